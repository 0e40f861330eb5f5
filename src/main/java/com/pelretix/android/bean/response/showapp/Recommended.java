/*
 * Holds one recommended product entry deserialized from JSON, with thirty-three fields each bound
 * by JsonProperty to its exact capitalized key. Jackson fills the fields when the response is
 * read, and the getters and setters simply read and write them with no validation, defaults or
 * cross-field checks. Numeric values use Integer wrappers, so any key absent from the JSON leaves
 * a null that throws NullPointerException if unboxed into an int. The two gift lists are typed as
 * List of Object, so their elements are whatever Jackson builds for untyped JSON.
 */
package com.pelretix.android.bean.response.showapp;

import java.io.Serializable;
import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

public class Recommended implements Serializable
{

    /**
     * Stock count as an Integer. It is null when the key is missing, and nothing here stops it
     * from being zero or negative.
     */
    @JsonProperty("AvailQTY")
    private Integer AvailQTY;

    /**
     * BasePrice and WebPrice are both Integers, so they carry whole numbers only. No relation
     * between them, such as one not exceeding the other, is checked here.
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
     * DefaultImageFilename and ImageFilename are separate strings, and nothing here falls back
     * from one to the other when either is null.
     */
    @JsonProperty("DefaultImageFilename")
    private String DefaultImageFilename;

    @JsonProperty("DescCN")
    private String DescCN;

    @JsonProperty("GiftDesc")
    private String GiftDesc;

    /**
     * Elements have no declared type. For untyped JSON, Jackson produces maps for objects, lists
     * for arrays, and strings or numbers for scalars, so readers must cast each element.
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
     * Three code and description pairs follow. Each is a separate string, and nothing here checks
     * that a code matches its description.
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
     * Typed like GiftsList, so the same casting applies. The two lists are independent, and either
     * may be null when its key is absent.
     */
    @JsonProperty("OptionalGiftList")
    private List<Object> OptionalGiftList;

    /**
     * OversellingAmount and OversellingFlag are stored separately. The flag is a string, and no
     * code here ties the amount to its value.
     */
    @JsonProperty("OversellingAmount")
    private Integer OversellingAmount;

    @JsonProperty("OversellingFlag")
    private String OversellingFlag;

    /**
     * An Integer with no unit stated in the code. Zero, null and negative values all pass through
     * unchanged.
     */
    @JsonProperty("PackWeight")
    private Integer PackWeight;

    @JsonProperty("ProductName")
    private String ProductName;

    /**
     * Unlike ItemBasePoint, which is an Integer, ProductPoint is kept as a string, so comparing or
     * adding the two needs a conversion first.
     */
    @JsonProperty("ProductPoint")
    private String ProductPoint;

    /**
     * Null when absent. A caller that treats this as a cap must decide what null means, since this
     * class assigns no default.
     */
    @JsonProperty("PurchaseLimit")
    private Integer PurchaseLimit;

    @JsonProperty("SKN")
    private String SKN;

    /**
     * SKN and SKU are held as two distinct strings, and this class does not derive one from the
     * other.
     */
    @JsonProperty("SKU")
    private String SKU;

    @JsonProperty("ShopID")
    private Integer ShopID;

    /**
     * Size and SizeCN, like Color and ColorCN above, are separate strings set independently from
     * the JSON.
     */
    @JsonProperty("Size")
    private String Size;

    @JsonProperty("SizeCN")
    private String SizeCN;

    /**
     * ShopID and WarehouseID are Integer identifiers with no range checks, and either may be null.
     */
    @JsonProperty("WarehouseID")
    private Integer WarehouseID;

    @JsonProperty("WebPrice")
    private Integer WebPrice;

    /**
     * Returns the wrapper as stored. For example, int qty = getAvailQTY() throws
     * NullPointerException when the JSON lacked AvailQTY.
     */
    public Integer getAvailQTY()
    {
        return AvailQTY;
    }

    public void setAvailQTY(Integer AvailQTY)
    {
        this.AvailQTY = AvailQTY;
    }

    public Integer getBasePrice()
    {
        return BasePrice;
    }

    public void setBasePrice(Integer BasePrice)
    {
        this.BasePrice = BasePrice;
    }

    public String getBrandCode()
    {
        return BrandCode;
    }

    public void setBrandCode(String BrandCode)
    {
        this.BrandCode = BrandCode;
    }

    public String getBrandName()
    {
        return BrandName;
    }

    public void setBrandName(String BrandName)
    {
        this.BrandName = BrandName;
    }

    public String getColor()
    {
        return Color;
    }

    public void setColor(String Color)
    {
        this.Color = Color;
    }

    public String getColorCN()
    {
        return ColorCN;
    }

    public void setColorCN(String ColorCN)
    {
        this.ColorCN = ColorCN;
    }

    public String getDefaultImageFilename()
    {
        return DefaultImageFilename;
    }

    public void setDefaultImageFilename(String DefaultImageFilename)
    {
        this.DefaultImageFilename = DefaultImageFilename;
    }

    public String getDescCN()
    {
        return DescCN;
    }

    public void setDescCN(String DescCN)
    {
        this.DescCN = DescCN;
    }

    public String getGiftDesc()
    {
        return GiftDesc;
    }

    public void setGiftDesc(String GiftDesc)
    {
        this.GiftDesc = GiftDesc;
    }

    public List<Object> getGiftsList()
    {
        return GiftsList;
    }

    /**
     * Keeps the caller's list reference without copying it, so later changes to that list show
     * through getGiftsList.
     */
    public void setGiftsList(List<Object> GiftsList)
    {
        this.GiftsList = GiftsList;
    }

    public String getImageFilename()
    {
        return ImageFilename;
    }

    public void setImageFilename(String ImageFilename)
    {
        this.ImageFilename = ImageFilename;
    }

    public Integer getInventoryItemID()
    {
        return InventoryItemID;
    }

    public void setInventoryItemID(Integer InventoryItemID)
    {
        this.InventoryItemID = InventoryItemID;
    }

    public Integer getItemBasePoint()
    {
        return ItemBasePoint;
    }

    public void setItemBasePoint(Integer ItemBasePoint)
    {
        this.ItemBasePoint = ItemBasePoint;
    }

    public String getLevel0Code()
    {
        return Level0Code;
    }

    public void setLevel0Code(String Level0Code)
    {
        this.Level0Code = Level0Code;
    }

    public String getLevel0Desc()
    {
        return Level0Desc;
    }

    public void setLevel0Desc(String Level0Desc)
    {
        this.Level0Desc = Level0Desc;
    }

    public String getLevel1Code()
    {
        return Level1Code;
    }

    public void setLevel1Code(String Level1Code)
    {
        this.Level1Code = Level1Code;
    }

    public String getLevel1Desc()
    {
        return Level1Desc;
    }

    public void setLevel1Desc(String Level1Desc)
    {
        this.Level1Desc = Level1Desc;
    }

    public String getLevel2Code()
    {
        return Level2Code;
    }

    public void setLevel2Code(String Level2Code)
    {
        this.Level2Code = Level2Code;
    }

    public String getLevel2Desc()
    {
        return Level2Desc;
    }

    public void setLevel2Desc(String Level2Desc)
    {
        this.Level2Desc = Level2Desc;
    }

    public List<Object> getOptionalGiftList()
    {
        return OptionalGiftList;
    }

    public void setOptionalGiftList(List<Object> OptionalGiftList)
    {
        this.OptionalGiftList = OptionalGiftList;
    }

    public Integer getOversellingAmount()
    {
        return OversellingAmount;
    }

    public void setOversellingAmount(Integer OversellingAmount)
    {
        this.OversellingAmount = OversellingAmount;
    }

    public String getOversellingFlag()
    {
        return OversellingFlag;
    }

    public void setOversellingFlag(String OversellingFlag)
    {
        this.OversellingFlag = OversellingFlag;
    }

    public Integer getPackWeight()
    {
        return PackWeight;
    }

    public void setPackWeight(Integer PackWeight)
    {
        this.PackWeight = PackWeight;
    }

    public String getProductName()
    {
        return ProductName;
    }

    public void setProductName(String ProductName)
    {
        this.ProductName = ProductName;
    }

    public String getProductPoint()
    {
        return ProductPoint;
    }

    public void setProductPoint(String ProductPoint)
    {
        this.ProductPoint = ProductPoint;
    }

    public Integer getPurchaseLimit()
    {
        return PurchaseLimit;
    }

    public void setPurchaseLimit(Integer PurchaseLimit)
    {
        this.PurchaseLimit = PurchaseLimit;
    }

    public String getSKN()
    {
        return SKN;
    }

    public void setSKN(String SKN)
    {
        this.SKN = SKN;
    }

    public String getSKU()
    {
        return SKU;
    }

    public void setSKU(String SKU)
    {
        this.SKU = SKU;
    }

    public Integer getShopID()
    {
        return ShopID;
    }

    public void setShopID(Integer ShopID)
    {
        this.ShopID = ShopID;
    }

    public String getSize()
    {
        return Size;
    }

    public void setSize(String Size)
    {
        this.Size = Size;
    }

    public String getSizeCN()
    {
        return SizeCN;
    }

    public void setSizeCN(String SizeCN)
    {
        this.SizeCN = SizeCN;
    }

    public Integer getWarehouseID()
    {
        return WarehouseID;
    }

    public void setWarehouseID(Integer WarehouseID)
    {
        this.WarehouseID = WarehouseID;
    }

    public Integer getWebPrice()
    {
        return WebPrice;
    }

    /**
     * Accepts any Integer, including null, and applies no rounding or scaling.
     */
    public void setWebPrice(Integer WebPrice)
    {
        this.WebPrice = WebPrice;
    }

    @Override
    public String toString()
    {
        // Prints every field in declaration order, with strings single-quoted and numbers bare.
        // Each gift list is rendered by List.toString, so an empty list shows as [] while a
        // missing one shows as null, for example GiftsList=[], OptionalGiftList=null.
        return "Recommended{" +
                "AvailQTY=" + AvailQTY +
                ", BasePrice=" + BasePrice +
                ", BrandCode='" + BrandCode + '\'' +
                ", BrandName='" + BrandName + '\'' +
                ", Color='" + Color + '\'' +
                ", ColorCN='" + ColorCN + '\'' +
                ", DefaultImageFilename='" + DefaultImageFilename + '\'' +
                ", DescCN='" + DescCN + '\'' +
                ", GiftDesc='" + GiftDesc + '\'' +
                ", GiftsList=" + GiftsList +
                ", ImageFilename='" + ImageFilename + '\'' +
                ", InventoryItemID=" + InventoryItemID +
                ", ItemBasePoint=" + ItemBasePoint +
                ", Level0Code='" + Level0Code + '\'' +
                ", Level0Desc='" + Level0Desc + '\'' +
                ", Level1Code='" + Level1Code + '\'' +
                ", Level1Desc='" + Level1Desc + '\'' +
                ", Level2Code='" + Level2Code + '\'' +
                ", Level2Desc='" + Level2Desc + '\'' +
                ", OptionalGiftList=" + OptionalGiftList +
                ", OversellingAmount=" + OversellingAmount +
                ", OversellingFlag='" + OversellingFlag + '\'' +
                ", PackWeight=" + PackWeight +
                ", ProductName='" + ProductName + '\'' +
                ", ProductPoint='" + ProductPoint + '\'' +
                ", PurchaseLimit=" + PurchaseLimit +
                ", SKN='" + SKN + '\'' +
                ", SKU='" + SKU + '\'' +
                ", ShopID=" + ShopID +
                ", Size='" + Size + '\'' +
                ", SizeCN='" + SizeCN + '\'' +
                ", WarehouseID=" + WarehouseID +
                ", WebPrice=" + WebPrice +
                '}';
    }
}
