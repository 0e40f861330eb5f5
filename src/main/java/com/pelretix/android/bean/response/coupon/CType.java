/*
 * Describes the type record nested in each CouponData under its cType field, mapped from JSON by
 * @JsonProperty. It gives the status both as a number and as text, along with an amount and a
 * required consume amount. It is Serializable, so a CouponData that holds one can be serialized
 * together with it.
 */
package com.pelretix.android.bean.response.coupon;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

public class CType implements Serializable{
    /**
     * The numeric fields are Integer wrappers, so a missing key stays null. Unboxing one into an
     * int, for example to compare Amount with RequiredConsumeAmount, would throw
     * NullPointerException.
     */
    @JsonProperty("ActiveStatus")
    private Integer ActiveStatus;
    /**
     * ActiveStatusStr arrives beside ActiveStatus and is stored on its own. The class never
     * derives one from the other, so the two can disagree.
     */
    @JsonProperty("ActiveStatusStr")
    private String ActiveStatusStr;
    @JsonProperty("Amount")
    private Integer Amount;
    @JsonProperty("Description")
    private String Description;
    @JsonProperty("ID")
    private Integer ID;
    @JsonProperty("Name")
    private String Name;
    @JsonProperty("RequiredConsumeAmount")
    private Integer RequiredConsumeAmount;

    public Integer getActiveStatus() {
        return ActiveStatus;
    }

    public void setActiveStatus(Integer activeStatus) {
        ActiveStatus = activeStatus;
    }

    public String getActiveStatusStr() {
        return ActiveStatusStr;
    }

    public void setActiveStatusStr(String activeStatusStr) {
        ActiveStatusStr = activeStatusStr;
    }

    public Integer getAmount() {
        return Amount;
    }

    public void setAmount(Integer amount) {
        Amount = amount;
    }

    public String getDescription() {
        return Description;
    }

    public void setDescription(String description) {
        Description = description;
    }

    public Integer getID() {
        return ID;
    }

    public void setID(Integer ID) {
        this.ID = ID;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public Integer getRequiredConsumeAmount() {
        return RequiredConsumeAmount;
    }

    public void setRequiredConsumeAmount(Integer requiredConsumeAmount) {
        RequiredConsumeAmount = requiredConsumeAmount;
    }

    @Override
    public String toString() {
        return "CType{" +
                "ActiveStatus=" + ActiveStatus +
                ", ActiveStatusStr='" + ActiveStatusStr + '\'' +
                ", Amount=" + Amount +
                ", Description='" + Description + '\'' +
                ", ID=" + ID +
                ", Name='" + Name + '\'' +
                ", RequiredConsumeAmount=" + RequiredConsumeAmount +
                '}';
    }
}
