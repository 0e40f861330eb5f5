/*
 * Holds one cart product line read from a JSON response. Jackson 1.x binds the key named in each
 * @JsonProperty annotation to the private field below it, and the getters and setters give other
 * code plain access to those values. Fields keep the values as sent, with no checks and no derived
 * values. A key absent from the JSON leaves its field at the Java default: 0 or 0.0 for numbers,
 * null for strings and lists. Two nested lists reuse the cart gift element types, and toString
 * puts almost every field into one string.
 */
package com.pelretix.android.bean.response.cart;

import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Unlike the gift element types held in its lists, this class does not implement Serializable, so
 * passing an instance to ObjectOutputStream throws NotSerializableException.
 */
public class ChangeconsigneeProductData {
    /**
     * The annotation value, not the field name, decides which JSON key fills the field. Fields can
     * therefore be renamed freely, but the quoted key must keep matching the server's spelling and
     * case exactly.
     */
    @JsonProperty("BuyCount")
    private int BuyCount;
    @JsonProperty("DefaultImageFilename")
    private String DefaultImageFilename;
    @JsonProperty("FinalPrice")
    private double FinalPrice;
    /**
     * TotalPrice is taken from the JSON as is, and nothing here ties it to FinalPrice and
     * BuyCount. For example, BuyCount 2 with FinalPrice 9.5 gives a TotalPrice of 19.0 only if the
     * response itself carries 19.0.
     */
    @JsonProperty("TotalPrice")
    private double TotalPrice;
    @JsonProperty("StockStr")
    private String StockStr;
    /**
     * Chosen is kept as text rather than a boolean, so callers test it by string comparison and
     * must allow for null when the key is missing.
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
     * Three category levels are stored flat, each as a separate code and description string pair
     * rather than as a nested object.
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
     * Prices are doubles, so amounts such as 0.1 are held as binary approximations, and sums of
     * several prices can show small rounding differences.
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
     * Like Chosen, the overselling flag arrives as a string, while OversellingAmount beside it is
     * numeric and stays 0.0 when absent.
     */
    @JsonProperty("OversellingFlag")
    private String OversellingFlag;
    @JsonProperty("OversellingAmount")
    private double OversellingAmount;
    @JsonProperty("ShopID")
    private String ShopID;
    /**
     * AvailQTY and PurchaseLimit are ints with no range checks. A missing key gives 0, which a
     * caller cannot tell apart from an explicit zero.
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
     * The element type comes from the generic parameter, so Jackson builds one
     * GetCartGiftsListData per array entry. A JSON null or a missing key leaves the list null
     * rather than empty.
     */
    @JsonProperty("GiftsList")
    private List<GetCartGiftsListData> GiftsList;
    @JsonProperty("OptionalGiftList")
    private List<GetCartOptionalGiftListData> OptionalGiftList;
    @JsonProperty("GiftDesc")
    private String GiftDesc;
    /**
     * ProductPoint is a string while ItemBasePoint above is a double, so the two cannot be
     * compared without parsing.
     */
    @JsonProperty("ProductPoint")
    private String ProductPoint;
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

    /**
     * The parameter shadows the field here, hence the this qualifier. Without it, the assignment
     * would write the parameter to itself and leave SKN unchanged.
     */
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
     * Returns the stored list itself, not a copy, so edits made through the result change this
     * object's gift list.
     */
    public List<GetCartGiftsListData> getGiftsList() {
        return GiftsList;
    }

    /**
     * Keeps the caller's list reference as given, so later changes to that list show up here too;
     * null is accepted.
     */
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
        // Concatenation prints null fields as the word null and each list through its own
        // toString. The gift element types declare no toString, so their entries print in Object's
        // class-name-and-hash form. DefaultImageFilename is the one field not included.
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
