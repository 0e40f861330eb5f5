/*
 * Holds one coupon record read by Jackson 1: its own ID, type and order references, usage and
 * validity text, an expired flag, and a nested coupon-type object carrying amounts and a
 * description. Jackson fills the nested object from the cType key, and the getters and setters
 * only store and return values. The class implements Serializable, and so does its nested type, so
 * the whole record can be written by Java serialization.
 */
package com.pelretix.android.bean.response.cart;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Description: 可用优惠券列表
 */
public class ChangeconsigneeCouponData implements Serializable {

    @JsonProperty("ID")
    private String ID;
    @JsonProperty("TypeID")
    private String TypeID;

    @JsonProperty("OrderID")
    private String OrderID;
    /**
     * The JSON key is lower-case cType; a missing key leaves the field null, and then
     * getcType().getAmount() throws NullPointerException.
     */
    @JsonProperty("cType")
    private ChangeconsigneeCTypeData cType;
    @JsonProperty("UseTimeStr")
    private String UseTimeStr;
    /**
     * Used is text, not a boolean, while Expired is a primitive boolean that reads false when its
     * key is absent, so a record with no Expired key looks like an unexpired coupon.
     */
    @JsonProperty("Used")
    private String Used;
    @JsonProperty("Expired")
    private boolean Expired;
    @JsonProperty("ValidStr")
    private String ValidStr;
    @JsonProperty("ExpirationDateStr")
    private String ExpirationDateStr;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getTypeID() {
        return TypeID;
    }

    public void setTypeID(String TypeID) {
        this.TypeID = TypeID;
    }

    public ChangeconsigneeCTypeData getcType() {
        return cType;
    }

    public void setcType(ChangeconsigneeCTypeData cType) {
        this.cType = cType;
    }

    public String getOrderID() {
        return OrderID;
    }

    public void setOrderID(String OrderID) {
        this.OrderID = OrderID;
    }

    public String getUseTimeStr() {
        return UseTimeStr;
    }

    public void setUseTimeStr(String UseTimeStr) {
        this.UseTimeStr = UseTimeStr;
    }

    public String getUsed() {
        return Used;
    }

    public void setUsed(String Used) {
        this.Used = Used;
    }

    public boolean isExpired() {
        return Expired;
    }

    public void setExpired(boolean Expired) {
        this.Expired = Expired;
    }

    public String getValidStr() {
        return ValidStr;
    }

    public void setValidStr(String ValidStr) {
        this.ValidStr = ValidStr;
    }

    public String getExpirationDateStr() {
        return ExpirationDateStr;
    }

    public void setExpirationDateStr(String ExpirationDateStr) {
        this.ExpirationDateStr = ExpirationDateStr;
    }

    @Override
    public String toString() {
        return "ChangeconsigneeCouponData{" +
                "ID='" + ID + '\'' +
                ", TypeID='" + TypeID + '\'' +
                ", cType=" + cType +
                ", OrderID='" + OrderID + '\'' +
                ", UseTimeStr='" + UseTimeStr + '\'' +
                ", Used='" + Used + '\'' +
                ", Expired=" + Expired +
                ", ValidStr=" + ValidStr +
                ", ExpirationDateStr='" + ExpirationDateStr + '\'' +
                '}';
    }
}
