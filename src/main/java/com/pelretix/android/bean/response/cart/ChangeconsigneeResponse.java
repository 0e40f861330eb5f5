/*
 * Carries a cart response. Its JSON keys, lowercase here apart from LoyaltyGroupID, are bound by
 * Jackson annotations to fields holding an address, order headers, three order amounts, and lists
 * of coupons, shippers, payments, unbuyable items and vouchers. Anything further comes from
 * ResponseBase, which it extends. The class only stores and returns values; nothing here adds up
 * or checks the amounts.
 */
package com.pelretix.android.bean.response.cart;

import com.pelretix.android.bean.ResponseBase;

import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

public class ChangeconsigneeResponse extends ResponseBase{
    @JsonProperty("LoyaltyGroupID")
    private String LoyaltyGroupID;
    @JsonProperty("address")
    private ChangeconsigneeAddress address;
    @JsonProperty("orderheaders")
    private List<OrderHeader> orderheaders;
    /**
     * The three amounts are separate doubles from the JSON, and no total is formed here. For
     * example, productsamount 100.0, discountamount 10.0 and shippingfee 5.0 are simply three
     * stored values, and any payable sum is left to callers.
     */
    @JsonProperty("productsamount")
    private double productsamount;
    @JsonProperty("discountamount")
    private double discountamount;
    @JsonProperty("shippingfee")
    private double shippingfee;
    @JsonProperty("coupons")
    private List<ChangeconsigneeCouponData> coupons;
    /**
     * A missing key leaves the shipper list, like every list here, null rather than empty, so
     * callers should check for null before iterating.
     */
    @JsonProperty("shipper")
    private List<ChangeconsigneeShipperData> shipper;
    @JsonProperty("payment")
    private List<ChangeconsigneePaymentData> payment;
    @JsonProperty("cannotbuy")
    private List<ChangeconsigneeCannotbuyData> cannotbuy;
    @JsonProperty("vouchers")
    private List<ChangeconsigneeVoucherData> vouchers;

    public String getLoyaltyGroupID() {
        return LoyaltyGroupID;
    }

    public void setLoyaltyGroupID(String loyaltyGroupID) {
        LoyaltyGroupID = loyaltyGroupID;
    }

    public ChangeconsigneeAddress getAddress() {
        return address;
    }

    public void setAddress(ChangeconsigneeAddress address) {
        this.address = address;
    }

    /**
     * Returns the stored list itself. The setters likewise keep the caller's reference instead of
     * copying it.
     */
    public List<OrderHeader> getOrderheaders() {
        return orderheaders;
    }

    public void setOrderheaders(List<OrderHeader> orderheaders) {
        this.orderheaders = orderheaders;
    }

    public double getProductsamount() {
        return productsamount;
    }

    public void setProductsamount(double productsamount) {
        this.productsamount = productsamount;
    }

    public double getDiscountamount() {
        return discountamount;
    }

    public void setDiscountamount(double discountamount) {
        this.discountamount = discountamount;
    }

    public double getShippingfee() {
        return shippingfee;
    }

    public void setShippingfee(double shippingfee) {
        this.shippingfee = shippingfee;
    }

    public List<ChangeconsigneeCouponData> getCoupons() {
        return coupons;
    }

    public void setCoupons(List<ChangeconsigneeCouponData> coupons) {
        this.coupons = coupons;
    }

    public List<ChangeconsigneeShipperData> getShipper() {
        return shipper;
    }

    public void setShipper(List<ChangeconsigneeShipperData> shipper) {
        this.shipper = shipper;
    }

    public List<ChangeconsigneePaymentData> getPayment() {
        return payment;
    }

    public void setPayment(List<ChangeconsigneePaymentData> payment) {
        this.payment = payment;
    }

    public List<ChangeconsigneeCannotbuyData> getCannotbuy() {
        return cannotbuy;
    }

    public void setCannotbuy(List<ChangeconsigneeCannotbuyData> cannotbuy) {
        this.cannotbuy = cannotbuy;
    }

    public List<ChangeconsigneeVoucherData> getVouchers() {
        return vouchers;
    }

    public void setVouchers(List<ChangeconsigneeVoucherData> vouchers) {
        this.vouchers = vouchers;
    }

    @Override
    public String toString() {
        // LoyaltyGroupID and orderheaders are left out of this string, and the address is printed
        // through its own toString.
        return "ChangeconsigneeResponse{" +
                "productsamount=" + productsamount +
                ", discountamount=" + discountamount +
                ", shippingfee=" + shippingfee +
                ", address=" + address +
                ", coupons=" + coupons +
                ", shipper=" + shipper +
                ", payment=" + payment +
                ", cannotbuy=" + cannotbuy +
                ", vouchers=" + vouchers +
                '}';
    }
}
