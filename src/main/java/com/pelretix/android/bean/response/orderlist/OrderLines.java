/*
 * Holds one line of an order decoded from JSON: a product with its colour, size, quantity, several
 * price figures, stock and warehouse identifiers and an optional gift list. Jackson binds each
 * field to the JSON key named in its @JsonProperty, and plain accessors read and replace the
 * values with no checks or derived results. OrderData keeps these objects in its orderLines list,
 * and its toString prints them through this class's toString.
 */
package com.pelretix.android.bean.response.orderlist;

import java.io.Serializable;
import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Serializable, so it can be written as part of a serialized OrderData. Java serialization also
 * needs every element of GiftsList to be serializable, which its Object element type does not
 * enforce.
 */
public class OrderLines implements Serializable {


    /**
     * Each price is a separate stored value: nothing in this class computes TotalPrice from
     * FinalPrice and QTY or relates BasePrice and WebPrice, so each holds whatever the JSON held.
     */
    @JsonProperty("BasePrice")
    private Integer BasePrice;
	@JsonProperty("Color")
    private String Color;
	@JsonProperty("ColorCN")
    private String ColorCN;
	@JsonProperty("FinalPrice")
    private Integer FinalPrice;
    @JsonProperty("GPWPID")
    private Integer GPWPID;
    @JsonProperty("GiftDesc")
    private String GiftDesc;
    /**
     * Typed List<Object>, so Jackson fills it with untyped values such as maps, lists, strings,
     * numbers and booleans rather than gift objects, and callers must cast each element.
     */
    @JsonProperty("GiftsList")
    private List<Object> GiftsList;
    @JsonProperty("ImageFilename")
    private String ImageFilename;
    @JsonProperty("InventoryItemID")
    private Integer InventoryItemID;
    @JsonProperty("ItemBasePoint")
    private Integer ItemBasePoint;
    /**
     * Repeats the owning order's header id under the same JSON key as OrderData's OrderHeaderID,
     * and nothing here checks that the two match.
     */
    @JsonProperty("OrderHeaderID")
    private Integer OrderHeaderID;
    /**
     * Unlike OrderHeaderID this id is a String, so it compares and sorts as text, with "10" coming
     * before "9".
     */
    @JsonProperty("OrderLineID")
    private String OrderLineID;
    @JsonProperty("ProductName")
    private String ProductName;
    @JsonProperty("ProductType")
    private String ProductType;
    @JsonProperty("ProductTypeDBCN")
    private String ProductTypeDBCN;
    /**
     * An Integer that is null when the JSON omits it, so handle that case before multiplying it by
     * a price.
     */
    @JsonProperty("QTY")
    private Integer QTY;
    @JsonProperty("SKN")
    private String SKN;
    @JsonProperty("SKU")
    private String SKU;
    @JsonProperty("Size")
    private String Size;
    @JsonProperty("SizeCN")
    private String SizeCN;
    @JsonProperty("TotalPrice")
    private Integer TotalPrice;
    @JsonProperty("WarehouseID")
    private Integer WarehouseID;
    /**
     * The only Double field, so it alone keeps a fractional value such as 12.5 as is.
     */
    @JsonProperty("WebPrice")
    private Double WebPrice;

    public Integer getBasePrice() {
        return BasePrice;
    }

    public void setBasePrice(Integer basePrice) {
        BasePrice = basePrice;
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

    public Integer getFinalPrice() {
        return FinalPrice;
    }

    public void setFinalPrice(Integer finalPrice) {
        FinalPrice = finalPrice;
    }

    public Integer getGPWPID() {
        return GPWPID;
    }

    public void setGPWPID(Integer GPWPID) {
        this.GPWPID = GPWPID;
    }

    /**
     * Returns the stored list itself, so changes made through it show up in this line.
     */
    public List<Object> getGiftsList() {
        return GiftsList;
    }

    public void setGiftsList(List<Object> giftsList) {
        GiftsList = giftsList;
    }

    public String getGiftDesc() {
        return GiftDesc;
    }

    public void setGiftDesc(String giftDesc) {
        GiftDesc = giftDesc;
    }

    public String getImageFilename() {
        return ImageFilename;
    }

    public void setImageFilename(String imageFilename) {
        ImageFilename = imageFilename;
    }

    public Integer getItemBasePoint() {
        return ItemBasePoint;
    }

    public void setItemBasePoint(Integer itemBasePoint) {
        ItemBasePoint = itemBasePoint;
    }

    public Integer getInventoryItemID() {
        return InventoryItemID;
    }

    public void setInventoryItemID(Integer inventoryItemID) {
        InventoryItemID = inventoryItemID;
    }

    public Integer getOrderHeaderID() {
        return OrderHeaderID;
    }

    public void setOrderHeaderID(Integer orderHeaderID) {
        OrderHeaderID = orderHeaderID;
    }

    public String getOrderLineID() {
        return OrderLineID;
    }

    public void setOrderLineID(String orderLineID) {
        OrderLineID = orderLineID;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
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

    public Integer getQTY() {
        return QTY;
    }

    public void setQTY(Integer QTY) {
        this.QTY = QTY;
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

    public Integer getTotalPrice() {
        return TotalPrice;
    }

    public void setTotalPrice(Integer totalPrice) {
        TotalPrice = totalPrice;
    }

    public Integer getWarehouseID() {
        return WarehouseID;
    }

    public void setWarehouseID(Integer warehouseID) {
        WarehouseID = warehouseID;
    }

    public Double getWebPrice() {
        return WebPrice;
    }

    public void setWebPrice(Double webPrice) {
        WebPrice = webPrice;
    }

    @Override
    public String toString() {
        // GiftDesc and OrderLineID print without quotes, unlike the other String fields. GiftsList
        // prints before GiftDesc even though it is declared after it. Any null value appears as
        // the word null.
        return "OrderLines{" +
                "BasePrice=" + BasePrice +
                ", Color='" + Color + '\'' +
                ", ColorCN='" + ColorCN + '\'' +
                ", FinalPrice=" + FinalPrice +
                ", GPWPID=" + GPWPID +
                ", GiftsList=" + GiftsList +
                ", GiftDesc=" + GiftDesc +
                ", ImageFilename='" + ImageFilename + '\'' +
                ", InventoryItemID=" + InventoryItemID +
                ", ItemBasePoint=" + ItemBasePoint +
                ", OrderHeaderID=" + OrderHeaderID +
                ", OrderLineID=" + OrderLineID +
                ", ProductName='" + ProductName + '\'' +
                ", ProductType='" + ProductType + '\'' +
                ", ProductTypeDBCN='" + ProductTypeDBCN + '\'' +
                ", QTY=" + QTY +
                ", SKN='" + SKN + '\'' +
                ", SKU='" + SKU + '\'' +
                ", Size='" + Size + '\'' +
                ", SizeCN='" + SizeCN + '\'' +
                ", TotalPrice=" + TotalPrice +
                ", WarehouseID=" + WarehouseID +
                ", WebPrice=" + WebPrice +
                '}';
    }


}
