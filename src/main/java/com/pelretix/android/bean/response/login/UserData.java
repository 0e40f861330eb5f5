/*
 * Holds one user record parsed from JSON, with each field bound by a Jackson 1.x @JsonProperty
 * annotation to a key spelled exactly like the field. The same object is also marked for afinal's
 * SQLite mapping, with the @Id field as its key. Setters store what they are given and getters
 * return it unchanged, while toString renders the JSON-bound fields for logs.
 */
package com.pelretix.android.bean.response.login;

import net.tsz.afinal.annotation.sqlite.Id;

import org.codehaus.jackson.annotate.JsonProperty;

public class UserData{

    @Id
    private int id;

    /**
     * All other fields are boxed, so a key missing from the JSON or sent as null leaves the field
     * null, and unboxing it without a check throws NullPointerException.
     */
    @JsonProperty("Birth")
    private String Birth;
    /**
     * BlackListLag is an Integer, not a Boolean, so its value is compared as a number.
     */
    @JsonProperty("BlackListLag")
    private Integer BlackListLag;
    @JsonProperty("City")
    private String City;
    /**
     * The amount and count fields are Integer, so they hold whole numbers only, and a JSON number
     * beyond the 32-bit int range cannot be stored in them.
     */
    @JsonProperty("CouponIntegrationTotalAmount")
    private Integer CouponIntegrationTotalAmount;
    @JsonProperty("CouponTotalAmount")
    private Integer CouponTotalAmount;
    @JsonProperty("DeliveryAddressCount")
    private Integer DeliveryAddressCount;
    @JsonProperty("District")
    private String District;
    /**
     * Contact and address values such as EMail, HomeTel and HomeAddr are kept as raw strings, with
     * no format check in this class.
     */
    @JsonProperty("EMail")
    private String EMail;
    @JsonProperty("Gender")
    private String Gender;
    @JsonProperty("HomeAddr")
    private String HomeAddr;
    @JsonProperty("HomeTel")
    private String HomeTel;
    @JsonProperty("IntegrationTotalAmount")
    private Integer IntegrationTotalAmount;
    @JsonProperty("Loginname")
    private String Loginname;
    @JsonProperty("LoyaltyGroupID")
    private Integer LoyaltyGroupID;
    /**
     * MemberID is the only Long field, so it can hold values beyond the int range that the Integer
     * fields cannot.
     */
    @JsonProperty("MemberID")
    private Long MemberID;
    @JsonProperty("Mobile")
    private String Mobile;
    @JsonProperty("MyFavoritesProCount")
    private Integer MyFavoritesProCount;
    @JsonProperty("MyMsgCount")
    private Integer MyMsgCount;
    @JsonProperty("MyQuestionCount")
    private Integer MyQuestionCount;
    @JsonProperty("Province")
    private String Province;
    /**
     * ProvinceID is stored beside the Province text and nothing here keeps the two in step; each
     * setter changes only its own field.
     */
    @JsonProperty("ProvinceID")
    private Integer ProvinceID;
    @JsonProperty("ShowName")
    private String ShowName;
    @JsonProperty("Town")
    private String Town;
    @JsonProperty("Username")
    private String Username;
    @JsonProperty("WaitingDeliveryOrderCount")
    private Integer WaitingDeliveryOrderCount;


    public int getId() {
        return id;
    }

    /**
     * Changes the key value afinal reads from this object. No range or sign check is made, so 0
     * and negative numbers are stored as given.
     */
    public void setId(int id) {
        this.id = id;
    }

    public String getBirth() {
        return Birth;
    }

    public void setBirth(String birth) {
        Birth = birth;
    }

    public Integer getBlackListLag() {
        return BlackListLag;
    }

    public void setBlackListLag(Integer blackListLag) {
        BlackListLag = blackListLag;
    }

    public String getCity() {
        return City;
    }

    public void setCity(String city) {
        City = city;
    }


    public Integer getCouponIntegrationTotalAmount() {
        return CouponIntegrationTotalAmount;
    }

    public void setCouponIntegrationTotalAmount(Integer couponIntegrationTotalAmount) {
        CouponIntegrationTotalAmount = couponIntegrationTotalAmount;
    }

    public Integer getCouponTotalAmount() {
        return CouponTotalAmount;
    }

    public void setCouponTotalAmount(Integer couponTotalAmount) {
        CouponTotalAmount = couponTotalAmount;
    }

    public Integer getDeliveryAddressCount() {
        return DeliveryAddressCount;
    }

    public void setDeliveryAddressCount(Integer deliveryAddressCount) {
        DeliveryAddressCount = deliveryAddressCount;
    }

    public String getDistrict() {
        return District;
    }

    public void setDistrict(String district) {
        District = district;
    }

    public String getEMail() {
        return EMail;
    }

    /**
     * The parameter shares the field's name, so this. is required here. The other setters assign
     * to the capitalised field directly because their parameters start in lowercase.
     */
    public void setEMail(String EMail) {
        this.EMail = EMail;
    }

    public String getGender() {
        return Gender;
    }

    public void setGender(String gender) {
        Gender = gender;
    }

    public String getHomeAddr() {
        return HomeAddr;
    }

    public void setHomeAddr(String homeAddr) {
        HomeAddr = homeAddr;
    }

    public String getHomeTel() {
        return HomeTel;
    }

    public void setHomeTel(String homeTel) {
        HomeTel = homeTel;
    }

    public Integer getIntegrationTotalAmount() {
        return IntegrationTotalAmount;
    }

    public void setIntegrationTotalAmount(Integer integrationTotalAmount) {
        IntegrationTotalAmount = integrationTotalAmount;
    }

    public String getLoginname() {
        return Loginname;
    }

    public void setLoginname(String loginname) {
        Loginname = loginname;
    }

    public Integer getLoyaltyGroupID() {
        return LoyaltyGroupID;
    }

    public void setLoyaltyGroupID(Integer loyaltyGroupID) {
        LoyaltyGroupID = loyaltyGroupID;
    }

    public Long getMemberID() {
        return MemberID;
    }

    public void setMemberID(Long memberID) {
        MemberID = memberID;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String mobile) {
        Mobile = mobile;
    }

    public Integer getMyFavoritesProCount() {
        return MyFavoritesProCount;
    }

    public void setMyFavoritesProCount(Integer myFavoritesProCount) {
        MyFavoritesProCount = myFavoritesProCount;
    }

    public Integer getMyMsgCount() {
        return MyMsgCount;
    }

    public void setMyMsgCount(Integer myMsgCount) {
        MyMsgCount = myMsgCount;
    }

    public Integer getMyQuestionCount() {
        return MyQuestionCount;
    }

    public void setMyQuestionCount(Integer myQuestionCount) {
        MyQuestionCount = myQuestionCount;
    }

    public String getProvince() {
        return Province;
    }

    public void setProvince(String province) {
        Province = province;
    }

    public Integer getProvinceID() {
        return ProvinceID;
    }

    public void setProvinceID(Integer provinceID) {
        ProvinceID = provinceID;
    }

    public String getShowName() {
        return ShowName;
    }

    public void setShowName(String showName) {
        ShowName = showName;
    }

    public String getTown() {
        return Town;
    }

    public void setTown(String town) {
        Town = town;
    }

    public String getUsername() {
        return Username;
    }

    public void setUsername(String username) {
        Username = username;
    }

    public Integer getWaitingDeliveryOrderCount() {
        return WaitingDeliveryOrderCount;
    }

    public void setWaitingDeliveryOrderCount(Integer waitingDeliveryOrderCount) {
        WaitingDeliveryOrderCount = waitingDeliveryOrderCount;
    }

    /**
     * Builds a one-line dump labelled LoginData, not UserData, covering the JSON-bound fields in
     * declaration order and leaving out id. String values are quoted, so a null City prints as
     * City='null' while a null MemberID prints as MemberID=null.
     */
    @Override
    public String toString() {
        return "LoginData{" +
                "Birth='" + Birth + '\'' +
                ", BlackListLag=" + BlackListLag +
                ", City='" + City + '\'' +
                ", CouponIntegrationTotalAmount=" + CouponIntegrationTotalAmount +
                ", CouponTotalAmount=" + CouponTotalAmount +
                ", DeliveryAddressCount=" + DeliveryAddressCount +
                ", District='" + District + '\'' +
                ", EMail='" + EMail + '\'' +
                ", Gender='" + Gender + '\'' +
                ", HomeAddr='" + HomeAddr + '\'' +
                ", HomeTel='" + HomeTel + '\'' +
                ", IntegrationTotalAmount=" + IntegrationTotalAmount +
                ", Loginname='" + Loginname + '\'' +
                ", LoyaltyGroupID=" + LoyaltyGroupID +
                ", MemberID=" + MemberID +
                ", Mobile='" + Mobile + '\'' +
                ", MyFavoritesProCount=" + MyFavoritesProCount +
                ", MyMsgCount=" + MyMsgCount +
                ", MyQuestionCount=" + MyQuestionCount +
                ", Province='" + Province + '\'' +
                ", ProvinceID=" + ProvinceID +
                ", ShowName='" + ShowName + '\'' +
                ", Town='" + Town + '\'' +
                ", Username='" + Username + '\'' +
                ", WaitingDeliveryOrderCount=" + WaitingDeliveryOrderCount +
                '}';
    }
}
