/*
 * Holds one address record as Jackson 1 binds it from a JSON object: each private field is tied by
 * @JsonProperty to a capitalized key, and the getters and setters read and replace values without
 * any check. Place names for province, city, district, town and street are kept apart from their
 * numeric IDs, so the text and the ID of a place arrive and travel separately. Instances share no
 * state and need no call order, and toString prints every field on one line.
 */
package com.pelretix.android.bean.response.cart;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Description: 列表展示地址
 */
public class ChangeconsigneeAddress {

    /**
     * The quoted key, not the Java field name, is what must match the JSON, and matching is case
     * sensitive, so a key sent as "addressee" would not bind to this field.
     */
    @JsonProperty("Addressee")
    private String Addressee;
    @JsonProperty("AddresseeGender")
    private String AddresseeGender;
    /**
     * IDs are boxed Integer, so a missing key or a JSON null leaves them null rather than 0, and
     * unboxing such a value, as in int id = getCityID(), throws NullPointerException.
     */
    @JsonProperty("CityID")
    private Integer CityID;
    @JsonProperty("CustomerID")
    private String CustomerID;
    /**
     * Nothing ties DeliveryAddress to the separate province, city, district, town and street
     * parts; each is stored exactly as received, so code that shows a full address must choose
     * between this field and the joined parts.
     */
    @JsonProperty("DeliveryAddress")
    private String DeliveryAddress;
    @JsonProperty("DeliveryCity")
    private String DeliveryCity;
    @JsonProperty("DeliveryDistrict")
    private String DeliveryDistrict;
    @JsonProperty("DeliveryProvince")
    private String DeliveryProvince;
    @JsonProperty("DeliveryStreet")
    private String DeliveryStreet;
    @JsonProperty("DeliveryTown")
    private String DeliveryTown;
    @JsonProperty("DistrictID")
    private Integer DistrictID;
    @JsonProperty("ID")
    private Integer ID;
    /**
     * Mobile and PhoneNo are plain strings with no format check, and either may be null, empty or
     * hold separators exactly as sent.
     */
    @JsonProperty("Mobile")
    private String Mobile;
    @JsonProperty("PhoneNo")
    private String PhoneNo;
    @JsonProperty("ProvinceID")
    private Integer ProvinceID;
    @JsonProperty("StreetID")
    private Integer StreetID;
    @JsonProperty("TownID")
    private Integer TownID;
    /**
     * ZipCode is text, so leading zeros survive; a code such as "010000" held as a number would
     * become 10000.
     */
    @JsonProperty("ZipCode")
    private String ZipCode;

    /**
     * Getters return the stored references directly, and setters overwrite them without
     * validation, so null is accepted for every field.
     */
    public String getAddressee() {
        return Addressee;
    }

    public void setAddressee(String Addressee) {
        this.Addressee = Addressee;
    }

    public String getAddresseeGender() {
        return AddresseeGender;
    }

    public void setAddresseeGender(String AddresseeGender) {
        this.AddresseeGender = AddresseeGender;
    }

    public Integer getCityID() {
        return CityID;
    }

    public void setCityID(Integer CityID) {
        this.CityID = CityID;
    }

    public String getCustomerID() {
        return CustomerID;
    }

    public void setCustomerID(String CustomerID) {
        this.CustomerID = CustomerID;
    }

    public String getDeliveryAddress() {
        return DeliveryAddress;
    }

    public void setDeliveryAddress(String DeliveryAddress) {
        this.DeliveryAddress = DeliveryAddress;
    }

    public String getDeliveryCity() {
        return DeliveryCity;
    }

    public void setDeliveryCity(String DeliveryCity) {
        this.DeliveryCity = DeliveryCity;
    }

    public String getDeliveryDistrict() {
        return DeliveryDistrict;
    }

    public void setDeliveryDistrict(String DeliveryDistrict) {
        this.DeliveryDistrict = DeliveryDistrict;
    }

    public String getDeliveryProvince() {
        return DeliveryProvince;
    }

    public void setDeliveryProvince(String DeliveryProvince) {
        this.DeliveryProvince = DeliveryProvince;
    }

    public String getDeliveryStreet() {
        return DeliveryStreet;
    }

    public void setDeliveryStreet(String DeliveryStreet) {
        this.DeliveryStreet = DeliveryStreet;
    }

    public String getDeliveryTown() {
        return DeliveryTown;
    }

    public void setDeliveryTown(String DeliveryTown) {
        this.DeliveryTown = DeliveryTown;
    }

    public Integer getDistrictID() {
        return DistrictID;
    }

    public void setDistrictID(Integer DistrictID) {
        this.DistrictID = DistrictID;
    }

    public Integer getID() {
        return ID;
    }

    public void setID(Integer ID) {
        this.ID = ID;
    }

    public String getMobile() {
        return Mobile;
    }

    public void setMobile(String Mobile) {
        this.Mobile = Mobile;
    }

    public String getPhoneNo() {
        return PhoneNo;
    }

    public void setPhoneNo(String PhoneNo) {
        this.PhoneNo = PhoneNo;
    }

    public Integer getProvinceID() {
        return ProvinceID;
    }

    public void setProvinceID(Integer ProvinceID) {
        this.ProvinceID = ProvinceID;
    }

    public Integer getStreetID() {
        return StreetID;
    }

    public void setStreetID(Integer StreetID) {
        this.StreetID = StreetID;
    }

    public Integer getTownID() {
        return TownID;
    }

    public void setTownID(Integer TownID) {
        this.TownID = TownID;
    }

    public String getZipCode() {
        return ZipCode;
    }

    public void setZipCode(String ZipCode) {
        this.ZipCode = ZipCode;
    }

    @Override
    public String toString() {
        // The printed label is AddressListData rather than the class name, so log searches for
        // this object must use that text; a null field prints as, for example, Addressee='null'.
        return "AddressListData{" +
                "Addressee='" + Addressee + '\'' +
                ", AddresseeGender='" + AddresseeGender + '\'' +
                ", CityID=" + CityID +
                ", CustomerID='" + CustomerID + '\'' +
                ", DeliveryAddress='" + DeliveryAddress + '\'' +
                ", DeliveryCity='" + DeliveryCity + '\'' +
                ", DeliveryDistrict='" + DeliveryDistrict + '\'' +
                ", DeliveryProvince='" + DeliveryProvince + '\'' +
                ", DeliveryStreet='" + DeliveryStreet + '\'' +
                ", DeliveryTown='" + DeliveryTown + '\'' +
                ", DistrictID=" + DistrictID +
                ", ID=" + ID +
                ", Mobile='" + Mobile + '\'' +
                ", PhoneNo='" + PhoneNo + '\'' +
                ", ProvinceID=" + ProvinceID +
                ", StreetID=" + StreetID +
                ", TownID=" + TownID +
                ", ZipCode='" + ZipCode + '\'' +
                '}';
    }
}
