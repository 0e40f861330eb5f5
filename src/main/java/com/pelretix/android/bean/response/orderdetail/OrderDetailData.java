/*
 * Holds one order's detail as received from a JSON response, with Jackson 1.x binding each
 * capitalised key to the field annotated with that key. The class only stores values and never
 * computes or checks any of them, so totals, discounts and ID/name pairs are exactly as the server
 * sent them. Java serialisation of an instance also writes the orderLines list, which succeeds
 * only if that list and each OrderLines element are themselves serializable.
 */
package com.pelretix.android.bean.response.orderdetail;

import com.pelretix.android.bean.response.orderlist.OrderLines;

import java.io.Serializable;
import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

/** 订单详情响应实体 */
public class OrderDetailData implements Serializable {

	/**
	 * The annotation pins the JSON key to this exact spelling, so renaming the field does not
	 * change the key; a response without the key leaves the field null.
	 */
	@JsonProperty("Address")
	private String Address;
	/**
	 * Money and count fields are Integer wrappers rather than int, so an absent key yields null,
	 * and unboxing such a getter into an int throws NullPointerException.
	 */
	@JsonProperty("AmountPaid")
	private Integer AmountPaid;
	@JsonProperty("AmountToPay")
	private Integer AmountToPay;
	/**
	 * AmountToPayDB is bound to its own key, separate from AmountToPay, and nothing here ties the
	 * two values together.
	 */
	@JsonProperty("AmountToPayDB")
	private Integer AmountToPayDB;
	/**
	 * ID and name are stored independently, as with district, town, state, shipper, payment type
	 * and order status, so a caller can set one without the other and they may disagree.
	 */
	@JsonProperty("CityID")
	private Integer CityID;
	@JsonProperty("CityName")
	private String CityName;
	@JsonProperty("Consignee")
	private String Consignee;
	@JsonProperty("ConsigneeGender")
	private String ConsigneeGender;
	@JsonProperty("CouponAmount")
	private Integer CouponAmount;
	/**
	 * The date stays as raw text with no parsing, so its format is whatever the response contains.
	 */
	@JsonProperty("CreateDate")
	private String CreateDate;
	@JsonProperty("DistrictID")
	private Integer DistrictID;
	@JsonProperty("DistrictName")
	private String DistrictName;
	
	/** 发票抬头 */
	@JsonProperty("InvoiceTitle")
	private String InvoiceTitle;

	@JsonProperty("ItemBasePoint")
	private Integer ItemBasePoint;
	@JsonProperty("MemberID")
	private Integer MemberID;
	@JsonProperty("Memo")
	private String Memo;
	/**
	 * Tracking declares a field under the same OrderHeaderID key, so its entries can be matched
	 * against this value.
	 */
	@JsonProperty("OrderHeaderID")
	private Integer OrderHeaderID;
	
	/** 订单的产品信息 */
	@JsonProperty("OrderLines")
	private List<OrderLines> orderLines;

	/**
	 * Tracking also carries OrderStatusID under the same key, holding a status per tracking entry.
	 */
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
	 * Phone numbers are Strings, so leading zeros and symbols such as '+' or '-' survive binding.
	 */
	@JsonProperty("PrimaryTel")
	private String PrimaryTel;
	@JsonProperty("ProductTotalAmount")
	private Integer ProductTotalAmount;
	/**
	 * This is the only floating-point field; comparing it with the Integer ProductTotalAmount
	 * needs a conversion, and exact Double equality can fail on values such as 0.1 + 0.2.
	 */
	@JsonProperty("ProductTotalAmountDB")
	private Double ProductTotalAmountDB;
	@JsonProperty("PromotionAmount")
	private Integer PromotionAmount;
	@JsonProperty("SecondaryTel")
	private String SecondaryTel;
	@JsonProperty("ShipperID")
	private Integer ShipperID;
	@JsonProperty("ShipperName")
	private String ShipperName;
	@JsonProperty("ShippingFee")
	private Integer ShippingFee;
	@JsonProperty("ShopID")
	private Integer ShopID;
	@JsonProperty("Source")
	private String Source;
	@JsonProperty("StateID")
	private Integer StateID;
	@JsonProperty("StateName")
	private String StateName;
	/**
	 * No total is derived from the coupon, promotion or voucher amounts; each of these fields
	 * holds only the value read for its own key.
	 */
	@JsonProperty("TotalDiscountAmount")
	private Integer TotalDiscountAmount;
	@JsonProperty("TotalProductCount")
	private Integer TotalProductCount;
	/**
	 * TotalVoucherAmount and VoucherAmount come from different keys and are not reconciled here.
	 */
	@JsonProperty("TotalVoucherAmount")
	private Integer TotalVoucherAmount;
	@JsonProperty("TownID")
	private Integer TownID;
	@JsonProperty("TownName")
	private String TownName;
	@JsonProperty("VoucherAmount")
	private Integer VoucherAmount;
	@JsonProperty("WarehouseID")
	private Integer WarehouseID;
	@JsonProperty("Zipcode")
	private String Zipcode;

	
	
	/**
	 * Accessors read or write the field directly with no validation; every setter accepts null.
	 */
	public String getAddress() {
		return Address;
	}

	public void setAddress(String address) {
		Address = address;
	}

	public Integer getAmountPaid() {
		return AmountPaid;
	}

	public void setAmountPaid(Integer amountPaid) {
		AmountPaid = amountPaid;
	}

	public Integer getAmountToPay() {
		return AmountToPay;
	}

	public void setAmountToPay(Integer amountToPay) {
		AmountToPay = amountToPay;
	}

	public Integer getAmountToPayDB() {
		return AmountToPayDB;
	}

	public void setAmountToPayDB(Integer amountToPayDB) {
		AmountToPayDB = amountToPayDB;
	}

	public Integer getCityID() {
		return CityID;
	}

	public void setCityID(Integer cityID) {
		CityID = cityID;
	}

	public String getCityName() {
		return CityName;
	}

	public void setCityName(String cityName) {
		CityName = cityName;
	}

	public String getConsignee() {
		return Consignee;
	}

	public void setConsignee(String consignee) {
		Consignee = consignee;
	}

	public String getConsigneeGender() {
		return ConsigneeGender;
	}

	public void setConsigneeGender(String consigneeGender) {
		ConsigneeGender = consigneeGender;
	}

	public Integer getCouponAmount() {
		return CouponAmount;
	}

	public void setCouponAmount(Integer couponAmount) {
		CouponAmount = couponAmount;
	}

	public String getCreateDate() {
		return CreateDate;
	}

	public void setCreateDate(String createDate) {
		CreateDate = createDate;
	}

	public Integer getDistrictID() {
		return DistrictID;
	}

	public void setDistrictID(Integer districtID) {
		DistrictID = districtID;
	}

	public String getDistrictName() {
		return DistrictName;
	}

	public void setDistrictName(String districtName) {
		DistrictName = districtName;
	}

	public Integer getItemBasePoint() {
		return ItemBasePoint;
	}

	public void setItemBasePoint(Integer itemBasePoint) {
		ItemBasePoint = itemBasePoint;
	}
	
	public String getInvoiceTitle() {
		return InvoiceTitle;
	}

	public void setInvoiceTitle(String invoiceTitle) {
		InvoiceTitle = invoiceTitle;
	}

	public Integer getMemberID() {
		return MemberID;
	}

	public void setMemberID(Integer memberID) {
		MemberID = memberID;
	}

	public String getMemo() {
		return Memo;
	}

	public void setMemo(String memo) {
		Memo = memo;
	}

	public Integer getOrderHeaderID() {
		return OrderHeaderID;
	}

	public void setOrderHeaderID(Integer orderHeaderID) {
		OrderHeaderID = orderHeaderID;
	}

	/**
	 * Returns the stored list itself rather than a copy, so a caller's edits show up in this
	 * object; null when the response had no OrderLines key.
	 */
	public List<OrderLines> getOrderLines() {
		return orderLines;
	}

	/**
	 * Keeps the caller's list by reference, so later changes to that list are visible through
	 * getOrderLines.
	 */
	public void setOrderLines(List<OrderLines> orderLines) {
		this.orderLines = orderLines;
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

	public String getPrimaryTel() {
		return PrimaryTel;
	}

	public void setPrimaryTel(String primaryTel) {
		PrimaryTel = primaryTel;
	}

	public Integer getProductTotalAmount() {
		return ProductTotalAmount;
	}

	public void setProductTotalAmount(Integer productTotalAmount) {
		ProductTotalAmount = productTotalAmount;
	}

	/**
	 * May return null, so unboxing into a double needs a null check first.
	 */
	public Double getProductTotalAmountDB() {
		return ProductTotalAmountDB;
	}

	public void setProductTotalAmountDB(Double productTotalAmountDB) {
		ProductTotalAmountDB = productTotalAmountDB;
	}

	public Integer getPromotionAmount() {
		return PromotionAmount;
	}

	public void setPromotionAmount(Integer promotionAmount) {
		PromotionAmount = promotionAmount;
	}

	public String getSecondaryTel() {
		return SecondaryTel;
	}

	public void setSecondaryTel(String secondaryTel) {
		SecondaryTel = secondaryTel;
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

	public Integer getShopID() {
		return ShopID;
	}

	public void setShopID(Integer shopID) {
		ShopID = shopID;
	}

	public String getSource() {
		return Source;
	}

	public void setSource(String source) {
		Source = source;
	}

	public Integer getStateID() {
		return StateID;
	}

	public void setStateID(Integer stateID) {
		StateID = stateID;
	}

	public String getStateName() {
		return StateName;
	}

	public void setStateName(String stateName) {
		StateName = stateName;
	}

	public Integer getTotalDiscountAmount() {
		return TotalDiscountAmount;
	}

	public void setTotalDiscountAmount(Integer totalDiscountAmount) {
		TotalDiscountAmount = totalDiscountAmount;
	}

	public Integer getTotalProductCount() {
		return TotalProductCount;
	}

	public void setTotalProductCount(Integer totalProductCount) {
		TotalProductCount = totalProductCount;
	}

	public Integer getTotalVoucherAmount() {
		return TotalVoucherAmount;
	}

	public void setTotalVoucherAmount(Integer totalVoucherAmount) {
		TotalVoucherAmount = totalVoucherAmount;
	}

	public Integer getTownID() {
		return TownID;
	}

	public void setTownID(Integer townID) {
		TownID = townID;
	}

	public String getTownName() {
		return TownName;
	}

	public void setTownName(String townName) {
		TownName = townName;
	}

	public Integer getVoucherAmount() {
		return VoucherAmount;
	}

	public void setVoucherAmount(Integer voucherAmount) {
		VoucherAmount = voucherAmount;
	}

	public Integer getWarehouseID() {
		return WarehouseID;
	}

	public void setWarehouseID(Integer warehouseID) {
		WarehouseID = warehouseID;
	}

	public String getZipcode() {
		return Zipcode;
	}

	public void setZipcode(String zipcode) {
		Zipcode = zipcode;
	}

	/**
	 * Prints every field in declaration order under the label "Data", with String fields in single
	 * quotes and null values printed as null; orderLines is rendered through the list's own
	 * toString, which calls toString on each element.
	 */
	@Override
	public String toString() {
		return "Data{" +
				"Address='" + Address + '\'' +
				", AmountPaid=" + AmountPaid +
				", AmountToPay=" + AmountToPay +
				", AmountToPayDB=" + AmountToPayDB +
				", CityID=" + CityID +
				", CityName='" + CityName + '\'' +
				", Consignee='" + Consignee + '\'' +
				", ConsigneeGender='" + ConsigneeGender + '\'' +
				", CouponAmount=" + CouponAmount +
				", CreateDate='" + CreateDate + '\'' +
				", DistrictID=" + DistrictID +
				", DistrictName='" + DistrictName + '\'' +
				", InvoiceTitle='" + InvoiceTitle + '\'' +
				", ItemBasePoint=" + ItemBasePoint +
				", MemberID=" + MemberID +
				", Memo='" + Memo + '\'' +
				", OrderHeaderID=" + OrderHeaderID +
				", orderLines=" + orderLines +
				", OrderStatusID=" + OrderStatusID +
				", OrderStatusName='" + OrderStatusName + '\'' +
				", ParentOrderHeaderID=" + ParentOrderHeaderID +
				", PaymentTypeID=" + PaymentTypeID +
				", PaymentTypeName='" + PaymentTypeName + '\'' +
				", PrimaryTel='" + PrimaryTel + '\'' +
				", ProductTotalAmount=" + ProductTotalAmount +
				", ProductTotalAmountDB=" + ProductTotalAmountDB +
				", PromotionAmount=" + PromotionAmount +
				", SecondaryTel='" + SecondaryTel + '\'' +
				", ShipperID=" + ShipperID +
				", ShipperName='" + ShipperName + '\'' +
				", ShippingFee=" + ShippingFee +
				", ShopID=" + ShopID +
				", Source='" + Source + '\'' +
				", StateID=" + StateID +
				", StateName='" + StateName + '\'' +
				", TotalDiscountAmount=" + TotalDiscountAmount +
				", TotalProductCount=" + TotalProductCount +
				", TotalVoucherAmount=" + TotalVoucherAmount +
				", TownID=" + TownID +
				", TownName='" + TownName + '\'' +
				", VoucherAmount=" + VoucherAmount +
				", WarehouseID=" + WarehouseID +
				", Zipcode='" + Zipcode + '\'' +
				'}';
	}
}
