/*
 * Holds one address entry as Jackson maps it from JSON, with each private field bound by
 * @JsonProperty to the key of its exact capitalized name. It mixes String fields, such as
 * Addressee, Mobile and the Delivery* names, with Integer fields for the ProvinceID, CityID,
 * DistrictID, TownID and StreetID keys. Getters and setters expose each field, and toString lists
 * them all for logging.
 */
package com.pelretix.android.bean.response.address;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * 地址列表的单个数据项
 */
public class AddressListData {

	/**
	 * Key names must match the JSON exactly, case included, and a key missing from the JSON leaves
	 * its field null.
	 */
	@JsonProperty("Addressee")
	private String Addressee;
	@JsonProperty("AddresseeGender")
	private String AddresseeGender;
	/**
	 * CityID and the other location IDs are Integer rather than int, so an absent or JSON-null
	 * value stays null instead of becoming 0.
	 */
	@JsonProperty("CityID")
	private Integer CityID;
	@JsonProperty("CustomerID")
	private String CustomerID;
	/**
	 * The Delivery* fields are plain strings, stored as given with no checks on their content.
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
	 * Mobile and PhoneNo are separate keys, both kept as strings, so leading zeros or symbols in
	 * them are not lost.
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
	 * ZipCode is a string, unlike the numeric location IDs, so an empty value in the JSON stays an
	 * empty string.
	 */
	@JsonProperty("ZipCode")
	private String ZipCode;

	public String getAddressee() {
		return Addressee;
	}

	public void setAddressee(String addressee) {
		Addressee = addressee;
	}

	public String getAddresseeGender() {
		return AddresseeGender;
	}

	public void setAddresseeGender(String addresseeGender) {
		AddresseeGender = addresseeGender;
	}

	public Integer getCityID() {
		return CityID;
	}

	public void setCityID(Integer cityID) {
		CityID = cityID;
	}

	public String getCustomerID() {
		return CustomerID;
	}

	public void setCustomerID(String customerID) {
		CustomerID = customerID;
	}

	public String getDeliveryAddress() {
		return DeliveryAddress;
	}

	public void setDeliveryAddress(String deliveryAddress) {
		DeliveryAddress = deliveryAddress;
	}

	public String getDeliveryCity() {
		return DeliveryCity;
	}

	public void setDeliveryCity(String deliveryCity) {
		DeliveryCity = deliveryCity;
	}

	public String getDeliveryDistrict() {
		return DeliveryDistrict;
	}

	public void setDeliveryDistrict(String deliveryDistrict) {
		DeliveryDistrict = deliveryDistrict;
	}

	public String getDeliveryProvince() {
		return DeliveryProvince;
	}

	public void setDeliveryProvince(String deliveryProvince) {
		DeliveryProvince = deliveryProvince;
	}

	public String getDeliveryStreet() {
		return DeliveryStreet;
	}

	public void setDeliveryStreet(String deliveryStreet) {
		DeliveryStreet = deliveryStreet;
	}

	public String getDeliveryTown() {
		return DeliveryTown;
	}

	public void setDeliveryTown(String deliveryTown) {
		DeliveryTown = deliveryTown;
	}

	public Integer getDistrictID() {
		return DistrictID;
	}

	public void setDistrictID(Integer districtID) {
		DistrictID = districtID;
	}

	public Integer getID() {
		return ID;
	}

	/**
	 * The parameter shares the field's name, so this.ID is needed to reach the field.
	 */
	public void setID(Integer ID) {
		this.ID = ID;
	}

	public String getMobile() {
		return Mobile;
	}

	public void setMobile(String mobile) {
		Mobile = mobile;
	}

	public String getPhoneNo() {
		return PhoneNo;
	}

	public void setPhoneNo(String phoneNo) {
		PhoneNo = phoneNo;
	}

	public Integer getProvinceID() {
		return ProvinceID;
	}

	public void setProvinceID(Integer provinceID) {
		ProvinceID = provinceID;
	}

	public Integer getStreetID() {
		return StreetID;
	}

	public void setStreetID(Integer streetID) {
		StreetID = streetID;
	}

	public Integer getTownID() {
		return TownID;
	}

	public void setTownID(Integer townID) {
		TownID = townID;
	}

	public String getZipCode() {
		return ZipCode;
	}

	public void setZipCode(String zipCode) {
		ZipCode = zipCode;
	}

	/**
	 * String fields print inside single quotes and Integer fields print bare. A null prints as the
	 * word null, still inside quotes for String fields.
	 */
	@Override
	public String toString() {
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
