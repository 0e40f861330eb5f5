/*
 * Holds the details of one coupon type read from JSON by Jackson 1, with each field bound to its
 * exact key by @JsonProperty and exposed through unchecked getters and setters. It implements
 * Serializable, so it can travel inside the serializable coupon record that refers to it.
 */
package com.pelretix.android.bean.response.cart;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Description: 订单优惠券详情
 */
public class ChangeconsigneeCTypeData implements Serializable{

    @JsonProperty("ID")
    private String ID;
    @JsonProperty("Name")
    private String Name;
    @JsonProperty("Description")
    private String Description;
    /**
     * Both money amounts are kept as strings exactly as received, so any sum or comparison needs
     * parsing first; compared as text, "100" sorts before "20".
     */
    @JsonProperty("RequiredConsumeAmount")
    private String RequiredConsumeAmount;
    @JsonProperty("Amount")
    private String Amount;
    /**
     * ActiveStatus and ActiveStatusStr are stored independently, and nothing here keeps the text
     * in step with the status value.
     */
    @JsonProperty("ActiveStatus")
    private String ActiveStatus;
    @JsonProperty("ActiveStatusStr")
    private String ActiveStatusStr;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String Name) {
        this.Name = Name;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String Description) {
        this.Description = Description;
    }

    public String getRequiredConsumeAmount() {
        return RequiredConsumeAmount;
    }

    public void setRequiredConsumeAmount(String RequiredConsumeAmount) {
        this.RequiredConsumeAmount = RequiredConsumeAmount;
    }

    public String getAmount() {
        return Amount;
    }

    public void setAmount(String Amount) {
        this.Amount = Amount;
    }

    public String getActiveStatus() {
        return ActiveStatus;
    }

    public void setActiveStatus(String ActiveStatus) {
        this.ActiveStatus = ActiveStatus;
    }

    public String getActiveStatusStr() {
        return ActiveStatusStr;
    }

    public void setActiveStatusStr(String ActiveStatusStr) {
        this.ActiveStatusStr = ActiveStatusStr;
    }

    @Override
    public String toString() {
        // Every field prints inside quotes, so a null ID shows as ID='null' and cannot be told
        // apart from the literal string "null".
        return "ChangeconsigneeCTypeData{" +
                "ID='" + ID + '\'' +
                ", Name='" + Name + '\'' +
                ", Description='" + Description + '\'' +
                ", RequiredConsumeAmount='" + RequiredConsumeAmount + '\'' +
                ", Amount='" + Amount + '\'' +
                ", ActiveStatus='" + ActiveStatus + '\'' +
                ", ActiveStatusStr='" + ActiveStatusStr + '\'' +
                '}';
    }
}
