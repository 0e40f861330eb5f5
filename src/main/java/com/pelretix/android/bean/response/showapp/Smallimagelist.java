/*
 * Describes one entry of ShowAppResponse's smallimagelist array: the colour and SKN it belongs to,
 * a default flag, and the image's file name, folder and size, all as text. Jackson creates it
 * through the no-argument constructor and fills each field from its capitalised key. The getters
 * return the values unchanged, with null wherever a key was absent.
 */
package com.pelretix.android.bean.response.showapp;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

public class Smallimagelist implements Serializable {
    @JsonProperty("Color")
    private String Color;
    /**
     * Kept as raw text rather than a boolean. Compare it with a literal's equals method, since a
     * missing key leaves this field null.
     */
    @JsonProperty("DefaultFlag")
    private String DefaultFlag;
    @JsonProperty("ImageFilename")
    private String ImageFilename;
    @JsonProperty("ImageFolder")
    private String ImageFolder;
    /**
     * ImageSize is a String, not a number. Any arithmetic on it needs parsing first, and
     * Integer.parseInt throws NumberFormatException on non-numeric or null text.
     */
    @JsonProperty("ImageSize")
    private String ImageSize;
    @JsonProperty("SKN")
    private String SKN;

    public Smallimagelist() {
    }

    public String getColor() {
        return Color;
    }

    public void setColor(String color) {
        Color = color;
    }

    public String getDefaultFlag() {
        return DefaultFlag;
    }

    public void setDefaultFlag(String defaultFlag) {
        DefaultFlag = defaultFlag;
    }

    public String getImageFilename() {
        return ImageFilename;
    }

    public void setImageFilename(String imageFilename) {
        ImageFilename = imageFilename;
    }

    public String getImageFolder() {
        return ImageFolder;
    }

    public void setImageFolder(String imageFolder) {
        ImageFolder = imageFolder;
    }

    public String getImageSize() {
        return ImageSize;
    }

    public void setImageSize(String imageSize) {
        ImageSize = imageSize;
    }

    public String getSKN() {
        return SKN;
    }

    public void setSKN(String SKN) {
        this.SKN = SKN;
    }

    @Override
    public String toString() {
        return "Smallimagelist{" +
                "Color='" + Color + '\'' +
                ", DefaultFlag='" + DefaultFlag + '\'' +
                ", ImageFilename='" + ImageFilename + '\'' +
                ", ImageFolder='" + ImageFolder + '\'' +
                ", ImageSize='" + ImageSize + '\'' +
                ", SKN='" + SKN + '\'' +
                '}';
    }
}
