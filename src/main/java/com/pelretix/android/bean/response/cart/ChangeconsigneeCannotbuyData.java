/*
 * Holds one product line as Jackson 1 binds it from JSON: quantity, prices, stock text, product
 * identity, category codes, brand, shop and warehouse references, a purchase limit and two nested
 * gift lists. Each field is bound to its exact key by @JsonProperty, and the getters and setters
 * store and return values with no checks and no derived fields, so every total and flag is
 * whatever the server sent. Numeric fields are primitives that default to 0 or 0.0 when a key is
 * missing, while strings and lists default to null.
 */
package com.pelretix.android.bean.response.cart;

import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Unlike the coupon and payment records, this class does not implement Serializable, so it cannot
 * be written with Java object serialization as it stands.
 */
public class ChangeconsigneeCannotbuyData {

    /**
     * BuyCount is a primitive int, so an absent key reads as 0, which cannot be told apart from a
     * real quantity of zero.
     */
    @JsonProperty("BuyCount")
    private int BuyCount;
    /**
     * Prices are binary doubles, so sums can show tiny errors; for example 0.1 + 0.2 gives
     * 0.30000000000000004, so round or format before display.
     */
    @JsonProperty("FinalPrice")
    private double FinalPrice;
    /**
     * TotalPrice is stored, not computed, and nothing here checks it against BuyCount times
     * FinalPrice; for 2 items at 49.9 the field holds whatever the JSON said, not necessarily
     * 99.8.
     */
    @JsonProperty("TotalPrice")
    private double TotalPrice;
    /**
     * StockStr and AvailQTY are filled from separate keys, and neither is updated when the other
     * changes.
     */
    @JsonProperty("StockStr")
    private String StockStr;
    /**
     * Chosen is a string, not a boolean, so callers must compare it against the exact text sent; a
     * missing key leaves it null.
     */
    @JsonProperty("Chosen")
    private String Chosen;
    @JsonProperty("InventoryItemID")
    private String InventoryItemID;
    /**
     * SKN and SKU are separate string fields, and neither is checked for presence or format.
     */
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
     * The Level0, Level1 and Level2 code and description pairs are independent fields, so setting
     * a code does not update its description.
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
    /**
     * WebPrice, BasePrice and FinalPrice are three unrelated stored values, and this class derives
     * none of them from another.
     */
    @JsonProperty("WebPrice")
    private double WebPrice;
    @JsonProperty("BasePrice")
    private double BasePrice;
    @JsonProperty("ItemBasePoint")
    private double ItemBasePoint;
    @JsonProperty("PackWeight")
    private double PackWeight;
    /**
     * OversellingFlag is text, while OversellingAmount reads 0.0 when absent, so a 0.0 amount
     * alone says nothing about the flag's state.
     */
    @JsonProperty("OversellingFlag")
    private String OversellingFlag;
    @JsonProperty("OversellingAmount")
    private double OversellingAmount;
    @JsonProperty("ShopID")
    private String ShopID;
    /**
     * AvailQTY and PurchaseLimit also default to 0 when their keys are missing, so a limit of 0
     * may mean the key was absent rather than that buying is capped at zero.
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
     * Both gift lists stay null when their keys are absent and may be empty when present, so check
     * for null before iterating; the getters return the stored list itself, so changes made to it
     * change this object.
     */
    @JsonProperty("GiftsList")
    private List<GetCartGiftsListData> GiftsList;
    @JsonProperty("OptionalGiftList")
    private List<GetCartOptionalGiftListData> OptionalGiftList;
    /**
     * GiftDesc is read from its own key and is not built from either gift list.
     */
    @JsonProperty("GiftDesc")
    private String GiftDesc;
    /**
     * ProductPoint is a string while ItemBasePoint is a double; they come from separate keys and
     * are never compared here.
     */
    @JsonProperty("ProductPoint")
    private String ProductPoint;

    /**
     * 默认图片
     */
    @JsonProperty("DefaultImageFilename")
    private String DefaultImageFilename;

    /**
     * DefaultImageFilename is read from a different key than ImageFilename, and nothing here falls
     * back from one to the other when one is null.
     */
    public String getDefaultImageFilename() {
        return DefaultImageFilename;
    }

    /**
     * The parameter starts with a lower-case letter, so the bare assignment reaches the field
     * without needing this.
     */
    public void setDefaultImageFilename(String defaultImageFilename) {
        DefaultImageFilename = defaultImageFilename;
    }

    public int getBuyCount() {
        return BuyCount;
    }

    public void setBuyCount(int BuyCount) {
        this.BuyCount = BuyCount;
    }

    public double getFinalPrice() {
        return FinalPrice;
    }

    public void setFinalPrice(double FinalPrice) {
        this.FinalPrice = FinalPrice;
    }

    public double getTotalPrice() {
        return TotalPrice;
    }

    public void setTotalPrice(double TotalPrice) {
        this.TotalPrice = TotalPrice;
    }

    public String getStockStr() {
        return StockStr;
    }

    public void setStockStr(String StockStr) {
        this.StockStr = StockStr;
    }

    public String getChosen() {
        return Chosen;
    }

    public void setChosen(String Chosen) {
        this.Chosen = Chosen;
    }

    public String getInventoryItemID() {
        return InventoryItemID;
    }

    public void setInventoryItemID(String InventoryItemID) {
        this.InventoryItemID = InventoryItemID;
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

    public void setProductName(String ProductName) {
        this.ProductName = ProductName;
    }

    public String getColor() {
        return Color;
    }

    public void setColor(String Color) {
        this.Color = Color;
    }

    public String getColorCN() {
        return ColorCN;
    }

    public void setColorCN(String ColorCN) {
        this.ColorCN = ColorCN;
    }

    public String getSize() {
        return Size;
    }

    public void setSize(String Size) {
        this.Size = Size;
    }

    public String getSizeCN() {
        return SizeCN;
    }

    public void setSizeCN(String SizeCN) {
        this.SizeCN = SizeCN;
    }

    public String getBrandCode() {
        return BrandCode;
    }

    public void setBrandCode(String BrandCode) {
        this.BrandCode = BrandCode;
    }

    public String getBrandName() {
        return BrandName;
    }

    public void setBrandName(String BrandName) {
        this.BrandName = BrandName;
    }

    public String getDescCN() {
        return DescCN;
    }

    public void setDescCN(String DescCN) {
        this.DescCN = DescCN;
    }

    public String getLevel0Code() {
        return Level0Code;
    }

    public void setLevel0Code(String Level0Code) {
        this.Level0Code = Level0Code;
    }

    public String getLevel0Desc() {
        return Level0Desc;
    }

    public void setLevel0Desc(String Level0Desc) {
        this.Level0Desc = Level0Desc;
    }

    public String getLevel1Code() {
        return Level1Code;
    }

    public void setLevel1Code(String Level1Code) {
        this.Level1Code = Level1Code;
    }

    public String getLevel1Desc() {
        return Level1Desc;
    }

    public void setLevel1Desc(String Level1Desc) {
        this.Level1Desc = Level1Desc;
    }

    public String getLevel2Code() {
        return Level2Code;
    }

    public void setLevel2Code(String Level2Code) {
        this.Level2Code = Level2Code;
    }

    public String getLevel2Desc() {
        return Level2Desc;
    }

    public void setLevel2Desc(String Level2Desc) {
        this.Level2Desc = Level2Desc;
    }

    public double getWebPrice() {
        return WebPrice;
    }

    public void setWebPrice(double WebPrice) {
        this.WebPrice = WebPrice;
    }

    public double getBasePrice() {
        return BasePrice;
    }

    public void setBasePrice(double BasePrice) {
        this.BasePrice = BasePrice;
    }

    public double getItemBasePoint() {
        return ItemBasePoint;
    }

    public void setItemBasePoint(double ItemBasePoint) {
        this.ItemBasePoint = ItemBasePoint;
    }

    public double getPackWeight() {
        return PackWeight;
    }

    public void setPackWeight(double PackWeight) {
        this.PackWeight = PackWeight;
    }

    public String getOversellingFlag() {
        return OversellingFlag;
    }

    public void setOversellingFlag(String OversellingFlag) {
        this.OversellingFlag = OversellingFlag;
    }

    public double getOversellingAmount() {
        return OversellingAmount;
    }

    public void setOversellingAmount(double OversellingAmount) {
        this.OversellingAmount = OversellingAmount;
    }

    public String getShopID() {
        return ShopID;
    }

    public void setShopID(String ShopID) {
        this.ShopID = ShopID;
    }

    public int getAvailQTY() {
        return AvailQTY;
    }

    public void setAvailQTY(int AvailQTY) {
        this.AvailQTY = AvailQTY;
    }

    public String getImageFilename() {
        return ImageFilename;
    }

    public void setImageFilename(String ImageFilename) {
        this.ImageFilename = ImageFilename;
    }

    public String getWarehouseID() {
        return WarehouseID;
    }

    public void setWarehouseID(String WarehouseID) {
        this.WarehouseID = WarehouseID;
    }

    public int getPurchaseLimit() {
        return PurchaseLimit;
    }

    public void setPurchaseLimit(int PurchaseLimit) {
        this.PurchaseLimit = PurchaseLimit;
    }

    public List<GetCartGiftsListData> getGiftsList() {
        return GiftsList;
    }

    public void setGiftsList(List<GetCartGiftsListData> GiftsList) {
        this.GiftsList = GiftsList;
    }

    public List<GetCartOptionalGiftListData> getOptionalGiftList() {
        return OptionalGiftList;
    }

    public void setOptionalGiftList(List<GetCartOptionalGiftListData> OptionalGiftList) {
        this.OptionalGiftList = OptionalGiftList;
    }

    public String getGiftDesc() {
        return GiftDesc;
    }

    public void setGiftDesc(String GiftDesc) {
        this.GiftDesc = GiftDesc;
    }

    public String getProductPoint() {
        return ProductPoint;
    }

    public void setProductPoint(String ProductPoint) {
        this.ProductPoint = ProductPoint;
    }

    @Override
    public String toString() {
        // The printed label is ChangeconsigneeProductData rather than this class's name, so log
        // searches must use that text; both gift lists print through their elements' own toString,
        // or as null.
        return "ChangeconsigneeProductData{" +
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
