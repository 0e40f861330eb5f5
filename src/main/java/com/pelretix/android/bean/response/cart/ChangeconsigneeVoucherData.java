/*
 * Holds one voucher entry from a JSON response. Jackson fills each field from the key in its
 * annotation, and the accessors expose the values unchanged. Amounts are doubles, while dates,
 * identifiers and flags all stay strings, so any date handling or flag test happens in the caller.
 * Instances are Serializable and serve as list elements in the response class.
 */
package com.pelretix.android.bean.response.cart;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Implements Serializable without a serialVersionUID, so the stream identifier is computed from
 * the class shape and changes whenever fields change.
 */
public class ChangeconsigneeVoucherData implements Serializable{
    @JsonProperty("VoucherType")
    private String VoucherType;
    @JsonProperty("VoucherTypeDesc")
    private String VoucherTypeDesc;
    @JsonProperty("VoucherDesc")
    private String VoucherDesc;
    @JsonProperty("ChannelID")
    private String ChannelID;
    /**
     * LeastSoAmount and VoucherTotalAmount are stored side by side with no check between them. A
     * voucher with LeastSoAmount 200.0 and VoucherTotalAmount 20.0 keeps both numbers exactly as
     * sent, and nothing is decided here.
     */
    @JsonProperty("LeastSoAmount")
    private double LeastSoAmount;
    @JsonProperty("VoucherTotalAmount")
    private double VoucherTotalAmount;
    @JsonProperty("ChannelName")
    private String ChannelName;
    /**
     * The start and end dates are raw strings, not parsed, so their format is whatever the JSON
     * holds. Comparing them as text orders them correctly only when that format sorts lexically.
     */
    @JsonProperty("StartAveDateS")
    private String StartAveDateS;
    @JsonProperty("EndAveDateS")
    private String EndAveDateS;
    @JsonProperty("VoucherAccountID")
    private String VoucherAccountID;
    /**
     * UniqueFlag, VoucherAvail and ActiveFlag are strings rather than booleans. A missing key
     * leaves null, so compare against the literal first or check for null.
     */
    @JsonProperty("UniqueFlag")
    private String UniqueFlag;
    @JsonProperty("VoucherAvail")
    private String VoucherAvail;
    @JsonProperty("ActiveFlag")
    private String ActiveFlag;

    public String getVoucherType() {
        return VoucherType;
    }

    public void setVoucherType(String voucherType) {
        VoucherType = voucherType;
    }

    public String getVoucherTypeDesc() {
        return VoucherTypeDesc;
    }

    public void setVoucherTypeDesc(String voucherTypeDesc) {
        VoucherTypeDesc = voucherTypeDesc;
    }

    public String getVoucherDesc() {
        return VoucherDesc;
    }

    public void setVoucherDesc(String voucherDesc) {
        VoucherDesc = voucherDesc;
    }

    public String getChannelID() {
        return ChannelID;
    }

    public void setChannelID(String channelID) {
        ChannelID = channelID;
    }

    public double getLeastSoAmount() {
        return LeastSoAmount;
    }

    public void setLeastSoAmount(double leastSoAmount) {
        LeastSoAmount = leastSoAmount;
    }

    public double getVoucherTotalAmount() {
        return VoucherTotalAmount;
    }

    public void setVoucherTotalAmount(double voucherTotalAmount) {
        VoucherTotalAmount = voucherTotalAmount;
    }

    public String getChannelName() {
        return ChannelName;
    }

    public void setChannelName(String channelName) {
        ChannelName = channelName;
    }

    public String getStartAveDateS() {
        return StartAveDateS;
    }

    public void setStartAveDateS(String startAveDateS) {
        StartAveDateS = startAveDateS;
    }

    public String getEndAveDateS() {
        return EndAveDateS;
    }

    public void setEndAveDateS(String endAveDateS) {
        EndAveDateS = endAveDateS;
    }

    public String getVoucherAccountID() {
        return VoucherAccountID;
    }

    public void setVoucherAccountID(String voucherAccountID) {
        VoucherAccountID = voucherAccountID;
    }

    public String getUniqueFlag() {
        return UniqueFlag;
    }

    public void setUniqueFlag(String uniqueFlag) {
        UniqueFlag = uniqueFlag;
    }

    public String getVoucherAvail() {
        return VoucherAvail;
    }

    public void setVoucherAvail(String voucherAvail) {
        VoucherAvail = voucherAvail;
    }

    public String getActiveFlag() {
        return ActiveFlag;
    }

    public void setActiveFlag(String activeFlag) {
        ActiveFlag = activeFlag;
    }

    @Override
    public String toString() {
        // Every field is printed here, doubles in Java's default form, so 20.0 shows as 20.0, and
        // a null string shows as 'null' between quotes.
        return "ChangeconsigneeVoucherData{" +
                "VoucherType='" + VoucherType + '\'' +
                ", VoucherTypeDesc='" + VoucherTypeDesc + '\'' +
                ", VoucherDesc='" + VoucherDesc + '\'' +
                ", ChannelID='" + ChannelID + '\'' +
                ", LeastSoAmount=" + LeastSoAmount +
                ", VoucherTotalAmount=" + VoucherTotalAmount +
                ", ChannelName='" + ChannelName + '\'' +
                ", StartAveDateS='" + StartAveDateS + '\'' +
                ", EndAveDateS='" + EndAveDateS + '\'' +
                ", VoucherAccountID='" + VoucherAccountID + '\'' +
                ", UniqueFlag='" + UniqueFlag + '\'' +
                ", VoucherAvail='" + VoucherAvail + '\'' +
                ", ActiveFlag='" + ActiveFlag + '\'' +
                '}';
    }
}
