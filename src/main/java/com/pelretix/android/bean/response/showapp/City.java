/*
 * Maps one city entry from JSON onto six fields, each tied by JsonProperty to its exact
 * capitalized key, and exposes them through getters and setters that read and write them directly.
 * The two IDs are Integer wrappers rather than int, so a missing key leaves them null instead of
 * 0.
 */
package com.pelretix.android.bean.response.showapp;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

public class City implements Serializable
{

    @JsonProperty("CityCode")
    private String CityCode;

    @JsonProperty("CityID")
    private Integer CityID;

    @JsonProperty("CityName")
    private String CityName;

    @JsonProperty("StateID")
    private Integer StateID;

    @JsonProperty("StateNameShort")
    private String StateNameShort;

    @JsonProperty("ZipCode")
    private String ZipCode;

    public String getCityCode()
    {
        return CityCode;
    }

    public void setCityCode(String CityCode)
    {
        this.CityCode = CityCode;
    }

    /**
     * Returns null when the JSON had no CityID. Unboxing that null into an int throws
     * NullPointerException, so callers must check it first.
     */
    public Integer getCityID()
    {
        return CityID;
    }

    public void setCityID(Integer CityID)
    {
        this.CityID = CityID;
    }

    public String getCityName()
    {
        return CityName;
    }

    public void setCityName(String CityName)
    {
        this.CityName = CityName;
    }

    public Integer getStateID()
    {
        return StateID;
    }

    public void setStateID(Integer StateID)
    {
        this.StateID = StateID;
    }

    public String getStateNameShort()
    {
        return StateNameShort;
    }

    public void setStateNameShort(String StateNameShort)
    {
        this.StateNameShort = StateNameShort;
    }

    public String getZipCode()
    {
        return ZipCode;
    }

    public void setZipCode(String ZipCode)
    {
        this.ZipCode = ZipCode;
    }

    @Override
    public String toString()
    {
        // Numbers print bare and strings print in single quotes, so CityID 5 with a null name
        // gives CityID=5, CityName='null'.
        return "City{" +
                "CityCode='" + CityCode + '\'' +
                ", CityID=" + CityID +
                ", CityName='" + CityName + '\'' +
                ", StateID=" + StateID +
                ", StateNameShort='" + StateNameShort + '\'' +
                ", ZipCode='" + ZipCode + '\'' +
                '}';
    }
}
