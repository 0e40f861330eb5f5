/*
 * Binds one color entry from JSON, pairing the Color and ColorCN strings with a nested list that
 * Jackson fills with SizeList objects from the SizeList array.
 */
package com.pelretix.android.bean.response.showapp;

import java.io.Serializable;
import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

public class ColorList implements Serializable
{

    @JsonProperty("Color")
    private String Color;

    @JsonProperty("ColorCN")
    private String ColorCN;

    @JsonProperty("SizeList")
    private List<SizeList> SizeList;

    public String getColor()
    {
        return Color;
    }

    public void setColor(String Color)
    {
        this.Color = Color;
    }

    public String getColorCN()
    {
        return ColorCN;
    }

    public void setColorCN(String ColorCN)
    {
        this.ColorCN = ColorCN;
    }

    public List<SizeList> getSizeList()
    {
        return SizeList;
    }

    /**
     * Stores the caller's list reference without copying it, so later changes to that list show
     * through getSizeList.
     */
    public void setSizeList(List<SizeList> SizeList)
    {
        this.SizeList = SizeList;
    }

    @Override
    public String toString()
    {
        // The list part comes from List.toString, which calls toString on each element.
        return "ColorList{" +
                "Color='" + Color + '\'' +
                ", ColorCN='" + ColorCN + '\'' +
                ", SizeList=" + SizeList +
                '}';
    }
}
