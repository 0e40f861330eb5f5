/*
 * Holds one coupon entry from a list response, mapped from JSON keys by @JsonProperty, with its
 * type details nested as a CType object under the "cType" key. Times arrive as ready-made strings
 * (ExpirationDateStr, UseTimeStr, ValidStr) and are never parsed here. State is carried both as
 * the Boolean fields Expired and IsValid and as the Integer Used.
 */
package com.pelretix.android.bean.response.coupon;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

public class CouponData implements Serializable{
    @JsonProperty("ExpirationDateStr")
    private String ExpirationDateStr;
    /**
     * The Boolean and Integer wrappers stay null when their key is missing. Code that tests
     * getExpired() or getIsValid() directly in an if statement must check for null first, or the
     * unboxing throws NullPointerException.
     */
    @JsonProperty("Expired")
    private Boolean Expired;
    @JsonProperty("ID")
    private Integer ID;
    @JsonProperty("IsValid")
    private Boolean IsValid;
    @JsonProperty("OrderID")
    private Integer OrderID;
    @JsonProperty("TypeID")
    private Integer TypeID;
    @JsonProperty("UseTimeStr")
    private String UseTimeStr;
    @JsonProperty("Used")
    private Integer Used;
    @JsonProperty("ValidStr")
    private String ValidStr;
    /**
     * cType is a whole nested object, and CouponData can be serialized only because CType is
     * Serializable too. A missing cType stays null; no placeholder object is created.
     */
    @JsonProperty("cType")
    private CType cType;

    public String getExpirationDateStr() {
        return ExpirationDateStr;
    }

    public void setExpirationDateStr(String expirationDateStr) {
        ExpirationDateStr = expirationDateStr;
    }

    public Boolean getExpired() {
        return Expired;
    }

    public void setExpired(Boolean expired) {
        Expired = expired;
    }

    public Integer getID() {
        return ID;
    }

    public void setID(Integer ID) {
        this.ID = ID;
    }

    public Boolean getIsValid() {
        return IsValid;
    }

    public void setIsValid(Boolean isValid) {
        IsValid = isValid;
    }

    public Integer getOrderID() {
        return OrderID;
    }

    public void setOrderID(Integer orderID) {
        OrderID = orderID;
    }

    public Integer getTypeID() {
        return TypeID;
    }

    public void setTypeID(Integer typeID) {
        TypeID = typeID;
    }

    public String getUseTimeStr() {
        return UseTimeStr;
    }

    public void setUseTimeStr(String useTimeStr) {
        UseTimeStr = useTimeStr;
    }

    public Integer getUsed() {
        return Used;
    }

    public void setUsed(Integer used) {
        Used = used;
    }

    public String getValidStr() {
        return ValidStr;
    }

    public void setValidStr(String validStr) {
        ValidStr = validStr;
    }

    public CType getcType() {
        return cType;
    }

    public void setcType(CType cType) {
        this.cType = cType;
    }

    @Override
    public String toString() {
        // Embeds cType through CType.toString, so one coupon prints its nested type inline, or
        // "cType=null" when it is absent.
        return "CouponData{" +
                "ExpirationDateStr='" + ExpirationDateStr + '\'' +
                ", Expired=" + Expired +
                ", ID=" + ID +
                ", IsValid=" + IsValid +
                ", OrderID=" + OrderID +
                ", TypeID=" + TypeID +
                ", UseTimeStr='" + UseTimeStr + '\'' +
                ", Used=" + Used +
                ", ValidStr='" + ValidStr + '\'' +
                ", cType=" + cType +
                '}';
    }
}
