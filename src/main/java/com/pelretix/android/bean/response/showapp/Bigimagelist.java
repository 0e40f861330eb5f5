/*
 * Holds one image record read from JSON. Jackson's JsonProperty binds each private field to the
 * JSON key with the same capitalized name, and the plain getters and setters read and write that
 * field with no checks or conversion. All six values are strings, so the flag and the size also
 * come through as text. A key missing from the JSON leaves its field null.
 */
package com.pelretix.android.bean.response.showapp;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

public class Bigimagelist implements Serializable
{

    @JsonProperty("Color")
    private String Color;

    @JsonProperty("DefaultFlag")
    private String DefaultFlag;

    @JsonProperty("ImageFilename")
    private String ImageFilename;

    @JsonProperty("ImageFolder")
    private String ImageFolder;

    @JsonProperty("ImageSize")
    private String ImageSize;

    @JsonProperty("SKN")
    private String SKN;

    public String getColor()
    {
        return Color;
    }

    public void setColor(String Color)
    {
        this.Color = Color;
    }

    public String getDefaultFlag()
    {
        return DefaultFlag;
    }

    public void setDefaultFlag(String DefaultFlag)
    {
        this.DefaultFlag = DefaultFlag;
    }

    public String getImageFilename()
    {
        return ImageFilename;
    }

    public void setImageFilename(String ImageFilename)
    {
        this.ImageFilename = ImageFilename;
    }

    public String getImageFolder()
    {
        return ImageFolder;
    }

    public void setImageFolder(String ImageFolder)
    {
        this.ImageFolder = ImageFolder;
    }

    public String getImageSize()
    {
        return ImageSize;
    }

    public void setImageSize(String ImageSize)
    {
        this.ImageSize = ImageSize;
    }

    public String getSKN()
    {
        return SKN;
    }

    public void setSKN(String SKN)
    {
        this.SKN = SKN;
    }

    @Override
    public String toString()
    {
        // Builds a debug string in declaration order with each value in single quotes. A null
        // field prints as 'null', so with only Color set to Red the result starts
        // Bigimagelist{Color='Red', DefaultFlag='null'.
        return "Bigimagelist{" +
                "Color='" + Color + '\'' +
                ", DefaultFlag='" + DefaultFlag + '\'' +
                ", ImageFilename='" + ImageFilename + '\'' +
                ", ImageFolder='" + ImageFolder + '\'' +
                ", ImageSize='" + ImageSize + '\'' +
                ", SKN='" + SKN + '\'' +
                '}';
    }
}
