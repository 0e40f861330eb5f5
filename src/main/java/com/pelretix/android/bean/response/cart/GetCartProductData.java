/*
 * Holds one product entry of a cart response, filled by Jackson from JSON with capitalized keys;
 * every field carries an @JsonProperty naming its exact key. Numeric fields are primitives, so a
 * key missing from the JSON leaves 0 instead of null, while string and list fields stay null when
 * absent. The same type is used for the products and pricemarkupsales lists of GetCartResponse and
 * for the products list of QuickLoadResponse, so a field added here shows up in all three
 * payloads. The accessors only read and write fields, with no checks, conversions or derived
 * values, and toString gives a one-line dump for logging.
 */
package com.pelretix.android.bean.response.cart;

import java.io.Serializable;
import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Description:获取cart中具体商品数据
 */

public class GetCartProductData implements Serializable {
    /**
     * The JSON key must match "BuyCount" exactly, case included. As an int, an absent key leaves
     * 0, so a caller cannot tell a missing count from a real zero.
     */
    @JsonProperty("BuyCount")
    private int BuyCount;
    /**
     * FinalPrice and TotalPrice are binary doubles, so sums can drift (0.1 + 0.2 gives
     * 0.30000000000000004) and amounts should be rounded before display. Nothing here derives
     * TotalPrice from BuyCount and FinalPrice; both are stored as received.
     */
    @JsonProperty("FinalPrice")
    private double FinalPrice;
    @JsonProperty("TotalPrice")
    private double TotalPrice;

    @JsonProperty("DefaultImageFilename")
    private String DefaultImageFilename;

    /**
     * StockStr is kept as the raw string from the server and is not parsed into a number, so code
     * that needs a stock level must parse it and handle null.
     */
    @JsonProperty("StockStr")
    private String StockStr;
    /**
     * Chosen is a string, not a boolean, so callers compare its text themselves and must allow for
     * null when the key is absent.
     */
    @JsonProperty("Chosen")
    private String Chosen;
    @JsonProperty("InventoryItemID")
    private String InventoryItemID;
    @JsonProperty("SKN")
    private String SKN;
    @JsonProperty("SKU")
    private String SKU;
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
    @JsonProperty("BrandCode")
    private String BrandCode;
    @JsonProperty("BrandName")
    private String BrandName;
    @JsonProperty("DescCN")
    private String DescCN;
    /**
     * Each Level0, Level1 and Level2 code is stored beside its description as two separate
     * strings; the class keeps no link between a code and its text.
     */
    @JsonProperty("Level0Code")
    private String Level0Code;
    @JsonProperty("Level0Desc")
    private String Level0Desc;
    @JsonProperty("Level1Code")
    private String Level1Code;
    @JsonProperty("Level1Desc")
    private String Level1Desc;
    @JsonProperty("Level2Code")
    private String Level2Code;
    @JsonProperty("Level2Desc")
    private String Level2Desc;

    @JsonProperty("WebPrice")
    private double WebPrice;
    @JsonProperty("BasePrice")
    private double BasePrice;
    @JsonProperty("ItemBasePoint")
    private double ItemBasePoint;
    @JsonProperty("PackWeight")
    private double PackWeight;

    /**
     * OversellingFlag is a raw string and OversellingAmount an independent double; the class does
     * not tie one to the other, so an amount can be present whatever the flag says.
     */
    @JsonProperty("OversellingFlag")
    private String OversellingFlag;

    @JsonProperty("OversellingAmount")
    private double OversellingAmount;
    @JsonProperty("ShopID")
    private String ShopID;
    /**
     * AvailQTY and PurchaseLimit default to 0 when their keys are absent, the same value a server
     * would send for none, so a 0 here does not show whether the key was present.
     */
    @JsonProperty("AvailQTY")
    private int AvailQTY;
    @JsonProperty("ImageFilename")
    private String ImageFilename;
    @JsonProperty("WarehouseID")
    private String WarehouseID;
    @JsonProperty("PurchaseLimit")
    private int PurchaseLimit;

    /**
     * GiftsList and OptionalGiftList are null, not empty, when their keys are absent, so code that
     * loops over them needs a null check first.
     */
    @JsonProperty("GiftsList")
    private List<GetCartGiftsListData> GiftsList;
    @JsonProperty("OptionalGiftList")
    private List<GetCartOptionalGiftListData> OptionalGiftList;
    @JsonProperty("GiftDesc")
    private String GiftDesc;
    /**
     * ProductPoint is a string while ItemBasePoint is a double, so the two cannot be compared or
     * added without parsing ProductPoint first.
     */
    @JsonProperty("ProductPoint")
    private String ProductPoint;

    /**
     * DefaultImageFilename and ImageFilename are separate fields; neither getter falls back to the
     * other when one is null.
     */
    public String getDefaultImageFilename() {
        return DefaultImageFilename;
    }

    public void setDefaultImageFilename(String defaultImageFilename) {
        DefaultImageFilename = defaultImageFilename;
    }

    public int getBuyCount() {
        return BuyCount;
    }

    public void setBuyCount(int buyCount) {
        BuyCount = buyCount;
    }

    public double getFinalPrice() {
        return FinalPrice;
    }

    public void setFinalPrice(double finalPrice) {
        FinalPrice = finalPrice;
    }

    public double getTotalPrice() {
        return TotalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        TotalPrice = totalPrice;
    }

    public String getStockStr() {
        return StockStr;
    }

    public void setStockStr(String stockStr) {
        StockStr = stockStr;
    }

    public String getChosen() {
        return Chosen;
    }

    public void setChosen(String chosen) {
        Chosen = chosen;
    }

    public String getInventoryItemID() {
        return InventoryItemID;
    }

    public void setInventoryItemID(String inventoryItemID) {
        InventoryItemID = inventoryItemID;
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

    public String getBrandCode() {
        return BrandCode;
    }

    public void setBrandCode(String brandCode) {
        BrandCode = brandCode;
    }

    public String getBrandName() {
        return BrandName;
    }

    public void setBrandName(String brandName) {
        BrandName = brandName;
    }

    public String getDescCN() {
        return DescCN;
    }

    public void setDescCN(String descCN) {
        DescCN = descCN;
    }

    public String getLevel0Code() {
        return Level0Code;
    }

    public void setLevel0Code(String level0Code) {
        Level0Code = level0Code;
    }

    public String getLevel0Desc() {
        return Level0Desc;
    }

    public void setLevel0Desc(String level0Desc) {
        Level0Desc = level0Desc;
    }

    public String getLevel1Code() {
        return Level1Code;
    }

    public void setLevel1Code(String level1Code) {
        Level1Code = level1Code;
    }

    public String getLevel1Desc() {
        return Level1Desc;
    }

    public void setLevel1Desc(String level1Desc) {
        Level1Desc = level1Desc;
    }

    public String getLevel2Code() {
        return Level2Code;
    }

    public void setLevel2Code(String level2Code) {
        Level2Code = level2Code;
    }

    public String getLevel2Desc() {
        return Level2Desc;
    }

    public void setLevel2Desc(String level2Desc) {
        Level2Desc = level2Desc;
    }

    public double getWebPrice() {
        return WebPrice;
    }

    public void setWebPrice(double webPrice) {
        WebPrice = webPrice;
    }

    public double getBasePrice() {
        return BasePrice;
    }

    public void setBasePrice(double basePrice) {
        BasePrice = basePrice;
    }

    public double getItemBasePoint() {
        return ItemBasePoint;
    }

    public void setItemBasePoint(double itemBasePoint) {
        ItemBasePoint = itemBasePoint;
    }

    public double getPackWeight() {
        return PackWeight;
    }

    public void setPackWeight(double packWeight) {
        PackWeight = packWeight;
    }

    public String getOversellingFlag() {
        return OversellingFlag;
    }

    public void setOversellingFlag(String oversellingFlag) {
        OversellingFlag = oversellingFlag;
    }

    public double getOversellingAmount() {
        return OversellingAmount;
    }

    public void setOversellingAmount(double oversellingAmount) {
        OversellingAmount = oversellingAmount;
    }

    public String getShopID() {
        return ShopID;
    }

    public void setShopID(String shopID) {
        ShopID = shopID;
    }

    public int getAvailQTY() {
        return AvailQTY;
    }

    public void setAvailQTY(int availQTY) {
        AvailQTY = availQTY;
    }

    public String getImageFilename() {
        return ImageFilename;
    }

    public void setImageFilename(String imageFilename) {
        ImageFilename = imageFilename;
    }

    public String getWarehouseID() {
        return WarehouseID;
    }

    public void setWarehouseID(String warehouseID) {
        WarehouseID = warehouseID;
    }

    public int getPurchaseLimit() {
        return PurchaseLimit;
    }

    public void setPurchaseLimit(int purchaseLimit) {
        PurchaseLimit = purchaseLimit;
    }

    /**
     * Returns the stored list itself, so adding or removing elements through the result changes
     * this object's state.
     */
    public List<GetCartGiftsListData> getGiftsList() {
        return GiftsList;
    }

    public void setGiftsList(List<GetCartGiftsListData> giftsList) {
        GiftsList = giftsList;
    }

    public List<GetCartOptionalGiftListData> getOptionalGiftList() {
        return OptionalGiftList;
    }

    public void setOptionalGiftList(List<GetCartOptionalGiftListData> optionalGiftList) {
        OptionalGiftList = optionalGiftList;
    }

    public String getGiftDesc() {
        return GiftDesc;
    }

    public void setGiftDesc(String giftDesc) {
        GiftDesc = giftDesc;
    }

    public String getProductPoint() {
        return ProductPoint;
    }

    public void setProductPoint(String productPoint) {
        ProductPoint = productPoint;
    }

    @Override
    public String toString() {
        // Lists every field except DefaultImageFilename. String values are wrapped in single
        // quotes, so a null string prints as 'null' while a null list prints bare null, and list
        // contents print through their elements' own toString.
        return "GetCartProductData{" +
                "BuyCount=" + BuyCount +
                ", FinalPrice=" + FinalPrice +
                ", TotalPrice=" + TotalPrice +
                ", StockStr='" + StockStr + '\'' +
                ", Chosen='" + Chosen + '\'' +
                ", InventoryItemID='" + InventoryItemID + '\'' +
                ", SKN='" + SKN + '\'' +
                ", SKU='" + SKU + '\'' +
                ", ProductName='" + ProductName + '\'' +
                ", Color='" + Color + '\'' +
                ", ColorCN='" + ColorCN + '\'' +
                ", Size='" + Size + '\'' +
                ", SizeCN='" + SizeCN + '\'' +
                ", BrandCode='" + BrandCode + '\'' +
                ", BrandName='" + BrandName + '\'' +
                ", DescCN='" + DescCN + '\'' +
                ", Level0Code='" + Level0Code + '\'' +
                ", Level0Desc='" + Level0Desc + '\'' +
                ", Level1Code='" + Level1Code + '\'' +
                ", Level1Desc='" + Level1Desc + '\'' +
                ", Level2Code='" + Level2Code + '\'' +
                ", Level2Desc='" + Level2Desc + '\'' +
                ", WebPrice=" + WebPrice +
                ", BasePrice=" + BasePrice +
                ", ItemBasePoint=" + ItemBasePoint +
                ", PackWeight=" + PackWeight +
                ", OversellingFlag='" + OversellingFlag + '\'' +
                ", OversellingAmount=" + OversellingAmount +
                ", ShopID='" + ShopID + '\'' +
                ", AvailQTY=" + AvailQTY +
                ", ImageFilename='" + ImageFilename + '\'' +
                ", WarehouseID='" + WarehouseID + '\'' +
                ", PurchaseLimit=" + PurchaseLimit +
                ", GiftsList=" + GiftsList +
                ", OptionalGiftList=" + OptionalGiftList +
                ", GiftDesc='" + GiftDesc + '\'' +
                ", ProductPoint='" + ProductPoint + '\'' +
                '}';
    }
}
