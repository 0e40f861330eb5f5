/*
 * Holds one order line as Jackson binds it from JSON with capitalized keys, each field naming its
 * exact key through @JsonProperty. Many fields match GetCartProductData (name, color, size, SKN,
 * SKU, prices, warehouse, gifts). Quantity, however, is read from "QTY" rather than "BuyCount",
 * and this type adds header and line IDs, product type fields and GPWPID. It is not Serializable,
 * and its ItemBasePoint is an int rather than a double, so copying values between the two types
 * needs explicit conversion. The accessors are plain and do no validation.
 */
package com.pelretix.android.bean.response.cart;

import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

public class OrderLine {
    /**
     * OrderHeaderID and OrderLineID are strings that stay null when their keys are absent; the
     * class does not check that they are present or that they match each other.
     */
    @JsonProperty("OrderHeaderID")
    private String OrderHeaderID;
    @JsonProperty("OrderLineID")
    private String OrderLineID;
    /**
     * Uses the same GetCartGiftsListData element type as cart products, so a gift list can be
     * moved between the two types without mapping. It is null, not empty, when the key is absent.
     */
    @JsonProperty("GiftsList")
    private List<GetCartGiftsListData> GiftsList;
    @JsonProperty("InventoryItemID")
    private String InventoryItemID;
    @JsonProperty("ProductName")
    private String ProductName;
    @JsonProperty("Color")
    private String Color;
    @JsonProperty("ColorCN")
    private String ColorCN;
    @JsonProperty("Size")
    private String Size;
    @JsonProperty("SizeCN")
    private String SizeCN;
    @JsonProperty("ImageFilename")
    private String ImageFilename;
    @JsonProperty("SKN")
    private String SKN;
    @JsonProperty("SKU")
    private String SKU;
    /**
     * BasePrice, WebPrice, FinalPrice and TotalPrice are stored exactly as received. Nothing here
     * computes TotalPrice from QTY and FinalPrice, so QTY 2 with FinalPrice 49.5 gives a
     * TotalPrice of 99.0 only if the server sent that value.
     */
    @JsonProperty("BasePrice")
    private double BasePrice;
    @JsonProperty("WebPrice")
    private double WebPrice;
    @JsonProperty("WarehouseID")
    private String WarehouseID;
    /**
     * QTY is an int that falls back to 0 when the key is missing, the same as an explicit zero
     * quantity.
     */
    @JsonProperty("QTY")
    private int QTY;
    @JsonProperty("FinalPrice")
    private double FinalPrice;
    /**
     * Unlike the double ItemBasePoint in GetCartProductData, this one is an int, so assigning from
     * that type needs a cast that drops any fraction, e.g. 12.7 becomes 12.
     */
    @JsonProperty("ItemBasePoint")
    private int ItemBasePoint;
    /**
     * ProductType and ProductTypeDBCN are kept as raw strings; no mapping between them or into an
     * enum happens here.
     */
    @JsonProperty("ProductType")
    private String ProductType;
    @JsonProperty("ProductTypeDBCN")
    private String ProductTypeDBCN;
    @JsonProperty("GPWPID")
    private String GPWPID;
    @JsonProperty("TotalPrice")
    private double TotalPrice;
    @JsonProperty("GiftDesc")
    private String GiftDesc;

    public String getGiftDesc() {
        return GiftDesc;
    }

    public void setGiftDesc(String giftDesc) {
        GiftDesc = giftDesc;
    }

    public double getFinalPrice() {
        return FinalPrice;
    }

    public void setFinalPrice(double finalPrice) {
        FinalPrice = finalPrice;
    }

    public String getOrderHeaderID() {
        return OrderHeaderID;
    }

    public void setOrderHeaderID(String orderHeaderID) {
        OrderHeaderID = orderHeaderID;
    }

    public String getOrderLineID() {
        return OrderLineID;
    }

    public void setOrderLineID(String orderLineID) {
        OrderLineID = orderLineID;
    }

    /**
     * Returns the stored list itself, so changes made through the result affect this line.
     */
    public List<GetCartGiftsListData> getGiftsList() {
        return GiftsList;
    }

    public void setGiftsList(List<GetCartGiftsListData> giftsList) {
        GiftsList = giftsList;
    }

    public String getInventoryItemID() {
        return InventoryItemID;
    }

    public void setInventoryItemID(String inventoryItemID) {
        InventoryItemID = inventoryItemID;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public String getColor() {
        return Color;
    }

    public void setColor(String color) {
        Color = color;
    }

    public String getColorCN() {
        return ColorCN;
    }

    public void setColorCN(String colorCN) {
        ColorCN = colorCN;
    }

    public String getSize() {
        return Size;
    }

    public void setSize(String size) {
        Size = size;
    }

    public String getSizeCN() {
        return SizeCN;
    }

    public void setSizeCN(String sizeCN) {
        SizeCN = sizeCN;
    }

    public String getImageFilename() {
        return ImageFilename;
    }

    public void setImageFilename(String imageFilename) {
        ImageFilename = imageFilename;
    }

    public String getSKN() {
        return SKN;
    }

    public void setSKN(String SKN) {
        this.SKN = SKN;
    }

    public String getSKU() {
        return SKU;
    }

    public void setSKU(String SKU) {
        this.SKU = SKU;
    }

    public double getBasePrice() {
        return BasePrice;
    }

    public void setBasePrice(double basePrice) {
        BasePrice = basePrice;
    }

    public double getWebPrice() {
        return WebPrice;
    }

    public void setWebPrice(double webPrice) {
        WebPrice = webPrice;
    }

    public String getWarehouseID() {
        return WarehouseID;
    }

    public void setWarehouseID(String warehouseID) {
        WarehouseID = warehouseID;
    }

    public int getQTY() {
        return QTY;
    }

    public void setQTY(int QTY) {
        this.QTY = QTY;
    }

    public int getItemBasePoint() {
        return ItemBasePoint;
    }

    public void setItemBasePoint(int itemBasePoint) {
        ItemBasePoint = itemBasePoint;
    }

    public String getProductType() {
        return ProductType;
    }

    public void setProductType(String productType) {
        ProductType = productType;
    }

    public String getProductTypeDBCN() {
        return ProductTypeDBCN;
    }

    public void setProductTypeDBCN(String productTypeDBCN) {
        ProductTypeDBCN = productTypeDBCN;
    }

    public String getGPWPID() {
        return GPWPID;
    }

    public void setGPWPID(String GPWPID) {
        this.GPWPID = GPWPID;
    }

    public double getTotalPrice() {
        return TotalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        TotalPrice = totalPrice;
    }

    @Override
    public String toString() {
        // Leaves out FinalPrice and GiftDesc, so those two values do not appear in logged output
        // even when they are set.
        return "OrderLine{" +
                "OrderHeaderID='" + OrderHeaderID + '\'' +
                ", OrderLineID='" + OrderLineID + '\'' +
                ", GiftsList=" + GiftsList +
                ", InventoryItemID='" + InventoryItemID + '\'' +
                ", ProductName='" + ProductName + '\'' +
                ", Color='" + Color + '\'' +
                ", ColorCN='" + ColorCN + '\'' +
                ", Size='" + Size + '\'' +
                ", SizeCN='" + SizeCN + '\'' +
                ", ImageFilename='" + ImageFilename + '\'' +
                ", SKN='" + SKN + '\'' +
                ", SKU='" + SKU + '\'' +
                ", BasePrice=" + BasePrice +
                ", WebPrice=" + WebPrice +
                ", WarehouseID='" + WarehouseID + '\'' +
                ", QTY=" + QTY +
                ", ItemBasePoint=" + ItemBasePoint +
                ", ProductType='" + ProductType + '\'' +
                ", ProductTypeDBCN='" + ProductTypeDBCN + '\'' +
                ", GPWPID='" + GPWPID + '\'' +
                ", TotalPrice=" + TotalPrice +
                '}';
    }
}
