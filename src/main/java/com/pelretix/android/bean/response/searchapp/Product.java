/*
 * Holds one product search result bound by Jackson 1.x, with each of its twenty-one fields filled
 * from the exactly spelled, case-sensitive key in its @JsonProperty. Every value, including
 * prices, points, quantities, flags and IDs, is kept as the string received, so nothing here
 * parses, validates or compares them; that falls to whoever reads the getters. The class only
 * carries data through plain getters and setters plus a toString, and unlike BrandHead it is not
 * Serializable.
 */
package com.pelretix.android.bean.response.searchapp;

import org.codehaus.jackson.annotate.JsonProperty;

public class Product {

	/**
	 * InventoryItemID and SKN are identifiers held as strings, so leading zeros or letters pass
	 * through unchanged.
	 */
	@JsonProperty("InventoryItemID")
	private String InventoryItemID;
	@JsonProperty("SKN")
	private String SKN;
	@JsonProperty("ProductName")
	private String ProductName;
	/**
	 * Prices arrive as text, so a caller comparing WebPrice with BasePrice must parse both first;
	 * comparing the strings would rank "9.0" above "10.0".
	 */
	@JsonProperty("WebPrice")
	private String WebPrice;
	@JsonProperty("BasePrice")
	private String BasePrice;
	@JsonProperty("ItemBasePoint")
	private String ItemBasePoint;
	@JsonProperty("ImageFilename")
	private String ImageFilename;
	@JsonProperty("PriceCut")
	private String PriceCut;
	/**
	 * Flags are raw strings, and nothing here defines which text means set, so callers must match
	 * whatever values the JSON carries.
	 */
	@JsonProperty("GiftFlag")
	private String GiftFlag;
	@JsonProperty("NewFlag")
	private String NewFlag;
	@JsonProperty("Color")
	private String Color;
	@JsonProperty("DescCN")
	private String DescCN;
	/**
	 * OversellingFlag and OversellingAmount are separate raw strings, and no check ties the amount
	 * to the flag.
	 */
	@JsonProperty("OversellingFlag")
	private String OversellingFlag;
	@JsonProperty("OversellingAmount")
	private String OversellingAmount;
	@JsonProperty("ShopID")
	private String ShopID;
	@JsonProperty("SalesQty")
	private String SalesQty;
	@JsonProperty("CommentCount")
	private String CommentCount;
	/**
	 * The available quantity is kept as text, so a null or non-numeric value reaches any caller
	 * that parses it, and that caller must handle the failure.
	 */
	@JsonProperty("AvailQTY")
	private String AvailQTY;
	@JsonProperty("CityID")
	private String CityID;
	/**
	 * A single string even though the key is plural; any splitting into separate IDs is left to
	 * the caller.
	 */
	@JsonProperty("AwardItemIDs")
	private String AwardItemIDs;
	@JsonProperty("ProductPoint")
	private String ProductPoint;

	public String getInventoryItemID() {
		return InventoryItemID;
	}

	public void setInventoryItemID(String inventoryItemID) {
		InventoryItemID = inventoryItemID;
	}

	public String getSKN() {
		return SKN;
	}

	/**
	 * Uses this. because the parameter keeps the field's exact name SKN, unlike the other setters.
	 */
	public void setSKN(String SKN) {
		this.SKN = SKN;
	}

	public String getProductName() {
		return ProductName;
	}

	public void setProductName(String productName) {
		ProductName = productName;
	}

	public String getWebPrice() {
		return WebPrice;
	}

	public void setWebPrice(String webPrice) {
		WebPrice = webPrice;
	}

	public String getBasePrice() {
		return BasePrice;
	}

	public void setBasePrice(String basePrice) {
		BasePrice = basePrice;
	}

	public String getItemBasePoint() {
		return ItemBasePoint;
	}

	public void setItemBasePoint(String itemBasePoint) {
		ItemBasePoint = itemBasePoint;
	}

	public String getImageFilename() {
		return ImageFilename;
	}

	public void setImageFilename(String imageFilename) {
		ImageFilename = imageFilename;
	}

	public String getPriceCut() {
		return PriceCut;
	}

	public void setPriceCut(String priceCut) {
		PriceCut = priceCut;
	}

	public String getGiftFlag() {
		return GiftFlag;
	}

	public void setGiftFlag(String giftFlag) {
		GiftFlag = giftFlag;
	}

	public String getNewFlag() {
		return NewFlag;
	}

	public void setNewFlag(String newFlag) {
		NewFlag = newFlag;
	}

	public String getColor() {
		return Color;
	}

	public void setColor(String color) {
		Color = color;
	}

	public String getDescCN() {
		return DescCN;
	}

	public void setDescCN(String descCN) {
		DescCN = descCN;
	}

	public String getOversellingFlag() {
		return OversellingFlag;
	}

	public void setOversellingFlag(String oversellingFlag) {
		OversellingFlag = oversellingFlag;
	}

	public String getOversellingAmount() {
		return OversellingAmount;
	}

	public void setOversellingAmount(String oversellingAmount) {
		OversellingAmount = oversellingAmount;
	}

	public String getShopID() {
		return ShopID;
	}

	public void setShopID(String shopID) {
		ShopID = shopID;
	}

	public String getSalesQty() {
		return SalesQty;
	}

	public void setSalesQty(String salesQty) {
		SalesQty = salesQty;
	}

	public String getCommentCount() {
		return CommentCount;
	}

	public void setCommentCount(String commentCount) {
		CommentCount = commentCount;
	}

	public String getAvailQTY() {
		return AvailQTY;
	}

	public void setAvailQTY(String availQTY) {
		AvailQTY = availQTY;
	}

	public String getCityID() {
		return CityID;
	}

	public void setCityID(String cityID) {
		CityID = cityID;
	}

	public String getAwardItemIDs() {
		return AwardItemIDs;
	}

	public void setAwardItemIDs(String awardItemIDs) {
		AwardItemIDs = awardItemIDs;
	}

	public String getProductPoint() {
		return ProductPoint;
	}

	public void setProductPoint(String productPoint) {
		ProductPoint = productPoint;
	}

	@Override
	public String toString() {
		// Each field prints quoted, so a null value shows as WebPrice='null' and cannot be told
		// apart from the literal text null.
		return "Product{" +
				"InventoryItemID='" + InventoryItemID + '\'' +
				", SKN='" + SKN + '\'' +
				", ProductName='" + ProductName + '\'' +
				", WebPrice='" + WebPrice + '\'' +
				", BasePrice='" + BasePrice + '\'' +
				", ItemBasePoint='" + ItemBasePoint + '\'' +
				", ImageFilename='" + ImageFilename + '\'' +
				", PriceCut='" + PriceCut + '\'' +
				", GiftFlag='" + GiftFlag + '\'' +
				", NewFlag='" + NewFlag + '\'' +
				", Color='" + Color + '\'' +
				", DescCN='" + DescCN + '\'' +
				", OversellingFlag='" + OversellingFlag + '\'' +
				", OversellingAmount='" + OversellingAmount + '\'' +
				", ShopID='" + ShopID + '\'' +
				", SalesQty='" + SalesQty + '\'' +
				", CommentCount='" + CommentCount + '\'' +
				", AvailQTY='" + AvailQTY + '\'' +
				", CityID='" + CityID + '\'' +
				", AwardItemIDs='" + AwardItemIDs + '\'' +
				", ProductPoint='" + ProductPoint + '\'' +
				'}';
	}
}
