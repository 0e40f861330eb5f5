/*
 * Holds one payment option read by Jackson 1, bound field by field to JSON keys and exposed
 * through plain getters and setters; it implements Serializable, so it can be passed through Java
 * serialization.
 */
package com.pelretix.android.bean.response.cart;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Description: 支付方式详情
 */
public class ChangeconsigneePaymentData implements Serializable{

    @JsonProperty("PaymentTypeID")
    private String PaymentTypeID;
    @JsonProperty("PaymentTypeName")
    private String PaymentTypeName;
    @JsonProperty("PaymentTypeDesc")
    private String PaymentTypeDesc;
    /**
     * IconURL is kept as received, with no check that it is a usable address.
     */
    @JsonProperty("IconURL")
    private String IconURL;
    /**
     * Unlike the other keys, this one starts in lower case, and matching is case sensitive, so a
     * key sent as PaymentPrice would not bind here; the price is text and needs parsing before any
     * arithmetic.
     */
    @JsonProperty("paymentPrice")
    private String paymentPrice;

    public String getPaymentPrice() {
        return paymentPrice;
    }

    public void setPaymentPrice(String paymentPrice) {
        this.paymentPrice = paymentPrice;
    }

    public String getPaymentTypeID() {
        return PaymentTypeID;
    }

    public void setPaymentTypeID(String PaymentTypeID) {
        this.PaymentTypeID = PaymentTypeID;
    }

    public String getPaymentTypeName() {
        return PaymentTypeName;
    }

    public void setPaymentTypeName(String PaymentTypeName) {
        this.PaymentTypeName = PaymentTypeName;
    }

    public String getPaymentTypeDesc() {
        return PaymentTypeDesc;
    }

    public void setPaymentTypeDesc(String PaymentTypeDesc) {
        this.PaymentTypeDesc = PaymentTypeDesc;
    }

    public String getIconURL() {
        return IconURL;
    }

    public void setIconURL(String IconURL) {
        this.IconURL = IconURL;
    }

    @Override
    public String toString() {
        return "ChangeconsigneePaymentData{" +
                "PaymentTypeID='" + PaymentTypeID + '\'' +
                ", PaymentTypeName='" + PaymentTypeName + '\'' +
                ", PaymentTypeDesc='" + PaymentTypeDesc + '\'' +
                ", IconURL='" + IconURL + '\'' +
                '}';
    }
}
