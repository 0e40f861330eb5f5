/*
 * Carries one product entry mapped from JSON through @JsonProperty, mixing lowercase keys like
 * "itemid" with capitalized flag keys like "GiftFlag". It implements Serializable, so an instance
 * can be written with Java serialization. Every field is a String, so no other class has to be
 * serializable for that to work.
 */
package com.pelretix.android.bean.response.collect;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

public class CollectData implements Serializable{
    @JsonProperty("imagepath")
    private String imagepath;
    @JsonProperty("itemid")
    private String itemid;
    @JsonProperty("productname")
    private String productname;
    @JsonProperty("skn")
    private String skn;
    /**
     * webprice is stored as text. Any sum or comparison must parse it first, and a non-numeric
     * value such as an empty string fails at that parse, not during JSON mapping.
     */
    @JsonProperty("webprice")
    private String webprice;
    /**
     * The four flag fields are Strings too and hold whatever text the server sends. Nothing here
     * turns them into booleans.
     */
    @JsonProperty("GiftFlag")
    private String GiftFlag;
    @JsonProperty("NewFlag")
    private String NewFlag;
    @JsonProperty("ProductPoint")
    private String ProductPoint;
    @JsonProperty("SpecialOfferFlag")
    private String SpecialOfferFlag;

    public String getImagepath() {
        return imagepath;
    }

    public void setImagepath(String imagepath) {
        this.imagepath = imagepath;
    }

    public String getItemid() {
        return itemid;
    }

    public void setItemid(String itemid) {
        this.itemid = itemid;
    }

    public String getProductname() {
        return productname;
    }

    public void setProductname(String productname) {
        this.productname = productname;
    }

    public String getSkn() {
        return skn;
    }

    public void setSkn(String skn) {
        this.skn = skn;
    }

    public String getWebprice() {
        return webprice;
    }

    public void setWebprice(String webprice) {
        this.webprice = webprice;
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

    public String getProductPoint() {
        return ProductPoint;
    }

    public void setProductPoint(String productPoint) {
        ProductPoint = productPoint;
    }

    public String getSpecialOfferFlag() {
        return SpecialOfferFlag;
    }

    public void setSpecialOfferFlag(String specialOfferFlag) {
        SpecialOfferFlag = specialOfferFlag;
    }

    @Override
    public String toString() {
        // Lists the capitalized fields first and then the lowercase ones in alphabetical order,
        // not in declaration order. For example, an item with itemid "7" and GiftFlag "1" prints
        // GiftFlag='1' well before itemid='7'.
        return "CollectData{" +
                "GiftFlag='" + GiftFlag + '\'' +
                ", NewFlag='" + NewFlag + '\'' +
                ", ProductPoint='" + ProductPoint + '\'' +
                ", SpecialOfferFlag='" + SpecialOfferFlag + '\'' +
                ", imagepath='" + imagepath + '\'' +
                ", itemid='" + itemid + '\'' +
                ", productname='" + productname + '\'' +
                ", skn='" + skn + '\'' +
                ", webprice='" + webprice + '\'' +
                '}';
    }
}
