/*
 * Holds one record of a JSON list response, with each field bound by a Jackson 1.x @JsonProperty
 * annotation to a key spelled exactly like the field, capital first letter included. Parsing fills
 * the fields, callers read them through plain getters, and toString renders them for logs. No
 * method checks or converts a value. Implementing Serializable lets the whole record go through
 * Java object serialization.
 */
package com.pelretix.android.bean.response.integration;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

public class IntegrationData implements Serializable{
    /**
     * Every field is a boxed type, so a key missing from the JSON or sent as null leaves the field
     * null. Code that unboxes ActiveFlag or any Integer here must check for null first, or it
     * throws NullPointerException.
     */
    @JsonProperty("ActiveFlag")
    private Boolean ActiveFlag;
    @JsonProperty("ChannelID")
    private Integer ChannelID;
    @JsonProperty("ChannelName")
    private String ChannelName;
    /**
     * EndAveDateS and StartAveDateS stay as the raw strings received; nothing in this class parses
     * or compares them.
     */
    @JsonProperty("EndAveDateS")
    private String EndAveDateS;
    /**
     * LeastSoAmount and the Voucher amount fields are Integer, so they hold whole numbers only,
     * and a JSON number outside the 32-bit int range cannot be stored in them.
     */
    @JsonProperty("LeastSoAmount")
    private Integer LeastSoAmount;
    @JsonProperty("StartAveDateS")
    private String StartAveDateS;
    /**
     * UniqueFlag is text, unlike the Boolean ActiveFlag, so callers test it by comparing strings
     * rather than by reading true or false.
     */
    @JsonProperty("UniqueFlag")
    private String UniqueFlag;
    @JsonProperty("VoucherAccountID")
    private Integer VoucherAccountID;
    @JsonProperty("VoucherAllTotalAmount")
    private Integer VoucherAllTotalAmount;
    @JsonProperty("VoucherAvail")
    private Integer VoucherAvail;
    @JsonProperty("VoucherDesc")
    private String VoucherDesc;
    @JsonProperty("VoucherTotalAmount")
    private Integer VoucherTotalAmount;
    @JsonProperty("VoucherType")
    private String VoucherType;
    @JsonProperty("VoucherTypeDesc")
    private String VoucherTypeDesc;

    public Boolean getActiveFlag() {
        return ActiveFlag;
    }

    public void setActiveFlag(Boolean activeFlag) {
        ActiveFlag = activeFlag;
    }

    public Integer getChannelID() {
        return ChannelID;
    }

    public void setChannelID(Integer channelID) {
        ChannelID = channelID;
    }

    public String getChannelName() {
        return ChannelName;
    }

    public void setChannelName(String channelName) {
        ChannelName = channelName;
    }

    public String getEndAveDateS() {
        return EndAveDateS;
    }

    public void setEndAveDateS(String endAveDateS) {
        EndAveDateS = endAveDateS;
    }

    public Integer getLeastSoAmount() {
        return LeastSoAmount;
    }

    public void setLeastSoAmount(Integer leastSoAmount) {
        LeastSoAmount = leastSoAmount;
    }

    public String getStartAveDateS() {
        return StartAveDateS;
    }

    public void setStartAveDateS(String startAveDateS) {
        StartAveDateS = startAveDateS;
    }

    public String getUniqueFlag() {
        return UniqueFlag;
    }

    public void setUniqueFlag(String uniqueFlag) {
        UniqueFlag = uniqueFlag;
    }

    public Integer getVoucherAccountID() {
        return VoucherAccountID;
    }

    public void setVoucherAccountID(Integer voucherAccountID) {
        VoucherAccountID = voucherAccountID;
    }

    public Integer getVoucherAllTotalAmount() {
        return VoucherAllTotalAmount;
    }

    public void setVoucherAllTotalAmount(Integer voucherAllTotalAmount) {
        VoucherAllTotalAmount = voucherAllTotalAmount;
    }

    public Integer getVoucherAvail() {
        return VoucherAvail;
    }

    public void setVoucherAvail(Integer voucherAvail) {
        VoucherAvail = voucherAvail;
    }

    public String getVoucherDesc() {
        return VoucherDesc;
    }

    public void setVoucherDesc(String voucherDesc) {
        VoucherDesc = voucherDesc;
    }

    public Integer getVoucherTotalAmount() {
        return VoucherTotalAmount;
    }

    public void setVoucherTotalAmount(Integer voucherTotalAmount) {
        VoucherTotalAmount = voucherTotalAmount;
    }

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

    @Override
    public String toString() {
        // Builds a one-line dump in field order. String values are wrapped in single quotes and
        // the rest are not, so a null ChannelName prints as ChannelName='null' while a null
        // ChannelID prints as ChannelID=null.
        return "IntegrationData{" +
                "ActiveFlag=" + ActiveFlag +
                ", ChannelID=" + ChannelID +
                ", ChannelName='" + ChannelName + '\'' +
                ", EndAveDateS='" + EndAveDateS + '\'' +
                ", LeastSoAmount=" + LeastSoAmount +
                ", StartAveDateS='" + StartAveDateS + '\'' +
                ", UniqueFlag='" + UniqueFlag + '\'' +
                ", VoucherAccountID=" + VoucherAccountID +
                ", VoucherAllTotalAmount=" + VoucherAllTotalAmount +
                ", VoucherAvail=" + VoucherAvail +
                ", VoucherDesc='" + VoucherDesc + '\'' +
                ", VoucherTotalAmount=" + VoucherTotalAmount +
                ", VoucherType='" + VoucherType + '\'' +
                ", VoucherTypeDesc='" + VoucherTypeDesc + '\'' +
                '}';
    }
}
