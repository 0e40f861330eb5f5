/*
 * Holds one order decoded from a JSON reply, with plain getters and setters and no checks or
 * derived values. Jackson binds each private field to the JSON key named in its @JsonProperty.
 * OrderListResponse keeps a list of these objects, and each one keeps a list of OrderLines, so the
 * decoder fills the three classes from the outside in. Whatever the JSON holds is what the getters
 * return, and a field stays null when its key is absent.
 */
package com.pelretix.android.bean.response.orderlist;

import java.io.Serializable;
import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Implements Serializable, so Java serialization of an order also writes its orderLines list and
 * every OrderLines element in it, and the list's own class must be serializable too.
 */
public class OrderData implements Serializable {

    /**
     * Every numeric field is a wrapper type, so a missing or null JSON value stays null, and
     * unboxing it into an int, as in getAmountToPay() + getShippingFee(), throws
     * NullPointerException.
     */
    @JsonProperty("AmountToPay")
	private Integer AmountToPay;
    @JsonProperty("Consignee")
	private String Consignee;
    @JsonProperty("CreateDateStr")
	private String CreateDateStr;
    @JsonProperty("MemberID")
	private Integer MemberID;
    @JsonProperty("OrderHeaderID")
	private Integer OrderHeaderID;
    /**
     * Only this field has a lower-case Java name, but the annotation still binds it to the JSON
     * key OrderLines.
     */
    @JsonProperty("OrderLines")
	private List<OrderLines> orderLines;
    @JsonProperty("OrderMainImg")
	private String OrderMainImg;
    @JsonProperty("OrderName")
	private String OrderName;
    @JsonProperty("OrderStatusID")
	private Integer OrderStatusID;
    @JsonProperty("OrderStatusName")
    private String OrderStatusName;
    @JsonProperty("ParentOrderHeaderID")
    private Integer ParentOrderHeaderID;
    @JsonProperty("PaymentTypeID")
    private Integer PaymentTypeID;
    @JsonProperty("PaymentTypeName")
    private String PaymentTypeName;
    /**
     * The blank line does not detach the annotation, which still applies to ShipperID below.
     */
    @JsonProperty("ShipperID")

	private Integer ShipperID;
    @JsonProperty("ShipperName")
    private String ShipperName;
    @JsonProperty("ShippingFee")
    private Integer ShippingFee;


    public Integer getAmountToPay() {
		return AmountToPay;
	}

	public void setAmountToPay(Integer amountToPay) {
		AmountToPay = amountToPay;
	}

	public String getConsignee() {
		return Consignee;
	}

	public void setConsignee(String consignee) {
		Consignee = consignee;
	}

	public String getCreateDateStr() {
		return CreateDateStr;
	}

	public void setCreateDateStr(String createDateStr) {
		CreateDateStr = createDateStr;
	}

	public Integer getMemberID() {
		return MemberID;
	}

	public void setMemberID(Integer memberID) {
		MemberID = memberID;
	}

	public Integer getOrderHeaderID() {
		return OrderHeaderID;
	}

	public void setOrderHeaderID(Integer orderHeaderID) {
		OrderHeaderID = orderHeaderID;
	}

	/**
	 * Returns the stored list itself, so adding to or removing from it changes this order.
	 */
	public List<OrderLines> getOrderLines() {
		return orderLines;
	}

	public void setOrderLines(List<OrderLines> orderLines) {
		this.orderLines = orderLines;
	}

	public String getOrderMainImg() {
		return OrderMainImg;
	}

	public void setOrderMainImg(String orderMainImg) {
		OrderMainImg = orderMainImg;
	}

	public String getOrderName() {
		return OrderName;
	}

	public void setOrderName(String orderName) {
		OrderName = orderName;
	}

	public Integer getOrderStatusID() {
		return OrderStatusID;
	}

	public void setOrderStatusID(Integer orderStatusID) {
		OrderStatusID = orderStatusID;
	}

	public String getOrderStatusName() {
		return OrderStatusName;
	}

	public void setOrderStatusName(String orderStatusName) {
		OrderStatusName = orderStatusName;
	}

	public Integer getParentOrderHeaderID() {
		return ParentOrderHeaderID;
	}

	public void setParentOrderHeaderID(Integer parentOrderHeaderID) {
		ParentOrderHeaderID = parentOrderHeaderID;
	}

	public Integer getPaymentTypeID() {
		return PaymentTypeID;
	}

	public void setPaymentTypeID(Integer paymentTypeID) {
		PaymentTypeID = paymentTypeID;
	}

	public String getPaymentTypeName() {
		return PaymentTypeName;
	}

	public void setPaymentTypeName(String paymentTypeName) {
		PaymentTypeName = paymentTypeName;
	}

	public Integer getShipperID() {
		return ShipperID;
	}

	public void setShipperID(Integer shipperID) {
		ShipperID = shipperID;
	}

	public String getShipperName() {
		return ShipperName;
	}

	public void setShipperName(String shipperName) {
		ShipperName = shipperName;
	}

	public Integer getShippingFee() {
		return ShippingFee;
	}

	public void setShippingFee(Integer shippingFee) {
		ShippingFee = shippingFee;
	}

	@Override
	public String toString() {
		// String fields are wrapped in single quotes and numbers are not, and a null value prints
		// as null, so a null Consignee shows as Consignee='null'. The orderLines list prints
		// through List.toString, which calls OrderLines.toString for each element.
		return "OrderData{" +
				"AmountToPay=" + AmountToPay +
				", Consignee='" + Consignee + '\'' +
				", CreateDateStr='" + CreateDateStr + '\'' +
				", MemberID=" + MemberID +
				", OrderHeaderID=" + OrderHeaderID +
				", orderLines=" + orderLines +
				", OrderMainImg='" + OrderMainImg + '\'' +
				", OrderName='" + OrderName + '\'' +
				", OrderStatusID=" + OrderStatusID +
				", OrderStatusName='" + OrderStatusName + '\'' +
				", ParentOrderHeaderID=" + ParentOrderHeaderID +
				", PaymentTypeID=" + PaymentTypeID +
				", PaymentTypeName='" + PaymentTypeName + '\'' +
				", ShipperID=" + ShipperID +
				", ShipperName='" + ShipperName + '\'' +
				", ShippingFee=" + ShippingFee +
				'}';
	}

}
