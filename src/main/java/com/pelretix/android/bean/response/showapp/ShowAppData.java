/*
 * Holds the detail record for one item, decoded by Jackson from the object under the "data" key of
 * ShowAppResponse: prices, stock counts, category codes and descriptions, plus nested lists of
 * colours, sizes, comments, questions, gifts and images. Jackson creates it through the public
 * no-argument constructor and fills each private field from the key named in that field's
 * @JsonProperty annotation. Callers then read it back through plain getters and setters, which
 * hand over and store references unchanged. No field has an initialiser, so any key missing from
 * the payload leaves its field null. toString flattens the record, nested lists included, into one
 * line.
 */
package com.pelretix.android.bean.response.showapp;

import java.io.Serializable;
import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Implements Serializable without a serialVersionUID, so the JVM derives one from the class's
 * members. Adding, removing or retyping a field changes that value, and copies serialized earlier
 * then fail to read back with InvalidClassException. Serializing an instance also walks every
 * list, so each element must itself be Serializable or writeObject throws
 * NotSerializableException. This includes whatever Jackson placed in the Object lists.
 */
public class ShowAppData implements Serializable {
    @JsonProperty("AppWebDescriptionURL")
    private String AppWebDescriptionURL;
    @JsonProperty("AskCount")
    private Integer AskCount; // 询问人数
    /**
     * This key is spelled AvailQTY, while Stock uses AvailQty. Jackson matches keys
     * case-sensitively by default, so the two spellings are not interchangeable.
     */
    @JsonProperty("AvailQTY")
    private Integer AvailQTY;
    /**
     * BasePrice is held as an Integer while WebPrice further down is a Double. The two prices are
     * therefore different types and need converting before they are compared or combined.
     */
    @JsonProperty("BasePrice")
    private Integer BasePrice;
    @JsonProperty("BrandCode")
    private String BrandCode;
    @JsonProperty("BrandName")
    private String BrandName;
    @JsonProperty("Color")
    private String Color;
    @JsonProperty("ColorCN")
    private String ColorCN;
    /**
     * The field ColorList shares its name with its element type ColorList. Java tells them apart
     * by context: in an expression the name means the field, and in a type position it means the
     * class. The same holds for Comments, Questions and SizeList.
     */
    @JsonProperty("ColorList")
    private List<ColorList> ColorList; // 颜色列表
    /**
     * CommentCount arrives as its own key, separate from the Comments list. Nothing here keeps the
     * two in step, so the count need not equal Comments.size().
     */
    @JsonProperty("CommentCount")
    private Integer CommentCount; // 评论数
    @JsonProperty("Comments")
    private List<Comments> Comments; // 评论列表
    @JsonProperty("DefaultImageFilename")
    private String DefaultImageFilename;
    @JsonProperty("DescCN")
    private String DescCN; // 商品描述
    @JsonProperty("GiftDesc")
    private String GiftDesc; // 赠品描述
    /**
     * This flag and the others below (FavorFlag, NewFlag, OversellingFlag, SpecialOfferFlag) are
     * kept as raw strings. A check written as "Y".equals(getGiftFlag()) simply yields false when
     * the key was absent and the field is null, rather than throwing.
     */
    @JsonProperty("GiftFlag")
    private String GiftFlag; // 购买商品后是否有赠品（Y 有，N 无）
    /**
     * The element type is Object, so Jackson decodes each entry into its untyped form (maps,
     * lists, strings or numbers) and readers must cast. The same applies to ImageList and
     * OptionalGiftList.
     */
    @JsonProperty("GiftsList")
    private List<Object> GiftsList; // 赠品列表
    @JsonProperty("FavorFlag")
    private String FavorFlag; // Y 已收藏、 N 未收藏
    @JsonProperty("ImageFilename")
    private String ImageFilename;
    @JsonProperty("ImageList")
    private List<Object> ImageList;
    /**
     * The same key, InventoryItemID, also appears on each SizeList entry.
     */
    @JsonProperty("InventoryItemID")
    private Integer InventoryItemID;
    @JsonProperty("ItemBasePoint")
    private Integer ItemBasePoint;
    @JsonProperty("ItemModel")
    private String ItemModel;
    @JsonProperty("ItemType")
    private String ItemType;
    /**
     * Level0 to Level2 each pair a code with a description. The six fields are independent, and
     * nothing here checks that a code and its description agree.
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
    @JsonProperty("NewFlag")
    private String NewFlag;
    @JsonProperty("OptionalGiftList")
    private List<Object> OptionalGiftList;
    @JsonProperty("OrderIndex")
    private Integer OrderIndex;
    @JsonProperty("OversellingAmount")
    private Integer OversellingAmount;
    @JsonProperty("OversellingFlag")
    private String OversellingFlag;
    @JsonProperty("PackWeight")
    private Integer PackWeight;
    @JsonProperty("ProductName")
    private String ProductName;
    @JsonProperty("ProductPoint")
    private String ProductPoint; // 商品爆点
    /**
     * Counts such as PurchaseLimit are boxed Integers. If the key was missing, a line like int
     * limit = getPurchaseLimit(); throws NullPointerException on unboxing.
     */
    @JsonProperty("PurchaseLimit")
    private Integer PurchaseLimit;
    @JsonProperty("Questions")
    private List<Questions> Questions; // 提问列表
    @JsonProperty("SKN")
    private String SKN;
    @JsonProperty("SKU")
    private String SKU;
    @JsonProperty("ShopID")
    private Integer ShopID;
    @JsonProperty("ShopItemCode")
    private String ShopItemCode;
    @JsonProperty("Size")
    private String Size;
    @JsonProperty("SizeCN")
    private String SizeCN;
    @JsonProperty("SizeList")
    private List<SizeList> SizeList; // 尺寸列表
    @JsonProperty("SpecialOfferFlag")
    private String SpecialOfferFlag;
    @JsonProperty("WarehouseID")
    private Integer WarehouseID;
    @JsonProperty("WebPrice")
    private Double WebPrice;
    @JsonProperty("WechatDescription")
    private String WechatDescription;

    /**
     * Jackson needs a public no-argument constructor to create the object before it fills the
     * fields. If this one were removed while another constructor was added, decoding would stop
     * working.
     */
    public ShowAppData() {
    }

    public String getAppWebDescriptionURL() {
        return AppWebDescriptionURL;
    }

    public void setAppWebDescriptionURL(String appWebDescriptionURL) {
        AppWebDescriptionURL = appWebDescriptionURL;
    }

    public Integer getAskCount() {
        return AskCount;
    }

    public void setAskCount(Integer askCount) {
        AskCount = askCount;
    }

    public Integer getAvailQTY() {
        return AvailQTY;
    }

    public void setAvailQTY(Integer availQTY) {
        AvailQTY = availQTY;
    }

    public Integer getBasePrice() {
        return BasePrice;
    }

    public void setBasePrice(Integer basePrice) {
        BasePrice = basePrice;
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

    public List<ColorList> getColorList() {
        return ColorList;
    }

    /**
     * Stores the caller's list itself, not a copy. Later edits to that list, or to the one
     * returned by getColorList, therefore change this object's state.
     */
    public void setColorList(List<ColorList> colorList) {
        ColorList = colorList;
    }

    public Integer getCommentCount() {
        return CommentCount;
    }

    public void setCommentCount(Integer commentCount) {
        CommentCount = commentCount;
    }

    public List<Comments> getComments() {
        return Comments;
    }

    public void setComments(List<Comments> comments) {
        Comments = comments;
    }

    public String getDefaultImageFilename() {
        return DefaultImageFilename;
    }

    public void setDefaultImageFilename(String defaultImageFilename) {
        DefaultImageFilename = defaultImageFilename;
    }

    public String getDescCN() {
        return DescCN;
    }

    public void setDescCN(String descCN) {
        DescCN = descCN;
    }

    public String getGiftDesc() {
        return GiftDesc;
    }

    public void setGiftDesc(String giftDesc) {
        GiftDesc = giftDesc;
    }

    public List<Object> getGiftsList() {
        return GiftsList;
    }

    public String getGiftFlag() {
        return GiftFlag;
    }

    public void setGiftFlag(String giftFlag) {
        GiftFlag = giftFlag;
    }

    public void setGiftsList(List<Object> giftsList) {
        GiftsList = giftsList;
    }

    public String getFavorFlag() {
        return FavorFlag;
    }

    public void setFavorFlag(String favorFlag) {
        FavorFlag = favorFlag;
    }

    public String getImageFilename() {
        return ImageFilename;
    }

    public void setImageFilename(String imageFilename) {
        ImageFilename = imageFilename;
    }

    public List<Object> getImageList() {
        return ImageList;
    }

    public void setImageList(List<Object> imageList) {
        ImageList = imageList;
    }

    public Integer getInventoryItemID() {
        return InventoryItemID;
    }

    public void setInventoryItemID(Integer inventoryItemID) {
        InventoryItemID = inventoryItemID;
    }

    public Integer getItemBasePoint() {
        return ItemBasePoint;
    }

    public void setItemBasePoint(Integer itemBasePoint) {
        ItemBasePoint = itemBasePoint;
    }

    public String getItemModel() {
        return ItemModel;
    }

    public void setItemModel(String itemModel) {
        ItemModel = itemModel;
    }

    public String getItemType() {
        return ItemType;
    }

    public void setItemType(String itemType) {
        ItemType = itemType;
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

    public String getNewFlag() {
        return NewFlag;
    }

    public void setNewFlag(String newFlag) {
        NewFlag = newFlag;
    }

    public List<Object> getOptionalGiftList() {
        return OptionalGiftList;
    }

    public void setOptionalGiftList(List<Object> optionalGiftList) {
        OptionalGiftList = optionalGiftList;
    }

    public Integer getOrderIndex() {
        return OrderIndex;
    }

    public void setOrderIndex(Integer orderIndex) {
        OrderIndex = orderIndex;
    }

    public Integer getOversellingAmount() {
        return OversellingAmount;
    }

    public void setOversellingAmount(Integer oversellingAmount) {
        OversellingAmount = oversellingAmount;
    }

    public String getOversellingFlag() {
        return OversellingFlag;
    }

    public void setOversellingFlag(String oversellingFlag) {
        OversellingFlag = oversellingFlag;
    }

    public Integer getPackWeight() {
        return PackWeight;
    }

    public void setPackWeight(Integer packWeight) {
        PackWeight = packWeight;
    }

    public String getProductName() {
        return ProductName;
    }

    public void setProductName(String productName) {
        ProductName = productName;
    }

    public String getProductPoint() {
        return ProductPoint;
    }

    public void setProductPoint(String productPoint) {
        ProductPoint = productPoint;
    }

    public Integer getPurchaseLimit() {
        return PurchaseLimit;
    }

    public void setPurchaseLimit(Integer purchaseLimit) {
        PurchaseLimit = purchaseLimit;
    }

    public List<Questions> getQuestions() {
        return Questions;
    }

    public void setQuestions(List<Questions> questions) {
        Questions = questions;
    }

    public String getSKN() {
        return SKN;
    }

    /**
     * The parameter has the same name as the field, so this. is required here. The other setters
     * skip it because their lower-case parameter differs in case from the capitalised field.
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

    public Integer getShopID() {
        return ShopID;
    }

    public void setShopID(Integer shopID) {
        ShopID = shopID;
    }

    public String getShopItemCode() {
        return ShopItemCode;
    }

    public void setShopItemCode(String shopItemCode) {
        ShopItemCode = shopItemCode;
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

    public List<SizeList> getSizeList() {
        return SizeList;
    }

    public void setSizeList(List<SizeList> sizeList) {
        SizeList = sizeList;
    }

    public String getSpecialOfferFlag() {
        return SpecialOfferFlag;
    }

    public void setSpecialOfferFlag(String specialOfferFlag) {
        SpecialOfferFlag = specialOfferFlag;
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

    public String getWechatDescription() {
        return WechatDescription;
    }

    public void setWechatDescription(String wechatDescription) {
        WechatDescription = wechatDescription;
    }

    /**
     * Builds one line by string concatenation. Each String field is wrapped in single quotes;
     * numbers and lists are not, and null prints as the word null. So an absent BrandName shows as
     * BrandName='null', while a null ColorList shows as ColorList=null. Lists render through their
     * own toString, pulling in every nested entry. The prefix is Data{, and AppWebDescriptionURL
     * and WechatDescription are not included.
     */
    @Override
    public String toString() {
        return "Data{" +
                "AskCount=" + AskCount +
                ", AvailQTY=" + AvailQTY +
                ", BasePrice=" + BasePrice +
                ", BrandCode='" + BrandCode + '\'' +
                ", BrandName='" + BrandName + '\'' +
                ", Color='" + Color + '\'' +
                ", ColorCN='" + ColorCN + '\'' +
                ", ColorList=" + ColorList +
                ", CommentCount=" + CommentCount +
                ", Comments=" + Comments +
                ", DefaultImageFilename='" + DefaultImageFilename + '\'' +
                ", DescCN='" + DescCN + '\'' +
                ", GiftDesc='" + GiftDesc + '\'' +
                ", GiftFlag='" + GiftFlag + '\'' +
                ", GiftsList=" + GiftsList +
                ", FavorFlag='" + FavorFlag + '\'' +
                ", ImageFilename='" + ImageFilename + '\'' +
                ", ImageList=" + ImageList +
                ", InventoryItemID=" + InventoryItemID +
                ", ItemBasePoint=" + ItemBasePoint +
                ", ItemModel='" + ItemModel + '\'' +
                ", ItemType='" + ItemType + '\'' +
                ", Level0Code='" + Level0Code + '\'' +
                ", Level0Desc='" + Level0Desc + '\'' +
                ", Level1Code='" + Level1Code + '\'' +
                ", Level1Desc='" + Level1Desc + '\'' +
                ", Level2Code='" + Level2Code + '\'' +
                ", Level2Desc='" + Level2Desc + '\'' +
                ", NewFlag='" + NewFlag + '\'' +
                ", OptionalGiftList=" + OptionalGiftList +
                ", OrderIndex=" + OrderIndex +
                ", OversellingAmount=" + OversellingAmount +
                ", OversellingFlag='" + OversellingFlag + '\'' +
                ", PackWeight=" + PackWeight +
                ", ProductName='" + ProductName + '\'' +
                ", ProductPoint='" + ProductPoint + '\'' +
                ", PurchaseLimit=" + PurchaseLimit +
                ", Questions=" + Questions +
                ", SKN='" + SKN + '\'' +
                ", SKU='" + SKU + '\'' +
                ", ShopID=" + ShopID +
                ", ShopItemCode='" + ShopItemCode + '\'' +
                ", Size='" + Size + '\'' +
                ", SizeCN='" + SizeCN + '\'' +
                ", SizeList=" + SizeList +
                ", SpecialOfferFlag='" + SpecialOfferFlag + '\'' +
                ", WarehouseID=" + WarehouseID +
                ", WebPrice=" + WebPrice +
                '}';
    }
}
