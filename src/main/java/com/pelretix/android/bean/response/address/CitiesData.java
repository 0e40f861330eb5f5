package com.pelretix.android.bean.response.address;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * bean:CitiesData
 * 城市数据列表对象: e.g: SUCCESS: {"Code":0,"Msg":"","data":[{"StateID":"39","StateNameShort":"北京市",
 * 	  "CityID":"1","CityCode":"321","CityName":"北京市","ZipCode":""},
 * 	  {"StateID":"39","StateNameShort":"北京市","CityID":"736","CityCode":"421","CityName":"北京市院辖",
 * 	  "ZipCode":""}]}}
 * 
 */
public class CitiesData {

	/**
	 * Every value arrives as a quoted string in the payload, e.g. "CityID":"1", so all fields are
	 * String. Compare IDs as text or parse them first.
	 */
	@JsonProperty("StateID")
	private String StateID;
	@JsonProperty("StateNameShort")
	private String StateNameShort;
	/**
	 * CityID is a String here but an Integer in AddressListData.
	 */
	@JsonProperty("CityID")
	private String CityID;
	@JsonProperty("CityCode")
	private String CityCode;
	@JsonProperty("CityName")
	private String CityName;
	/**
	 * ZipCode can arrive as an empty string, as in the example, rather than being absent.
	 */
	@JsonProperty("ZipCode")
	private String ZipCode;

	/**
	 * @return the stateID
	 */
	public String getStateID() {
		return StateID;
	}

	/**
	 * @param stateID
	 *            the stateID to set
	 */
	public void setStateID(String stateID) {
		StateID = stateID;
	}

	/**
	 * @return the stateNameShort
	 */
	public String getStateNameShort() {
		return StateNameShort;
	}

	/**
	 * @param stateNameShort
	 *            the stateNameShort to set
	 */
	public void setStateNameShort(String stateNameShort) {
		StateNameShort = stateNameShort;
	}

	/**
	 * @return the cityID
	 */
	public String getCityID() {
		return CityID;
	}

	/**
	 * @param cityID
	 *            the cityID to set
	 */
	public void setCityID(String cityID) {
		CityID = cityID;
	}

	/**
	 * @return the cityCode
	 */
	public String getCityCode() {
		return CityCode;
	}

	/**
	 * @param cityCode
	 *            the cityCode to set
	 */
	public void setCityCode(String cityCode) {
		CityCode = cityCode;
	}

	/**
	 * @return the cityName
	 */
	public String getCityName() {
		return CityName;
	}

	/**
	 * @param cityName
	 *            the cityName to set
	 */
	public void setCityName(String cityName) {
		CityName = cityName;
	}

	/**
	 * @return the zipCode
	 */
	public String getZipCode() {
		return ZipCode;
	}

	/**
	 * @param zipCode
	 *            the zipCode to set
	 */
	public void setZipCode(String zipCode) {
		ZipCode = zipCode;
	}

	@Override
	public String toString() {
		// Every field is printed in quotes, so a null shows as 'null'.
		return "CitiesData{" +
				"StateID='" + StateID + '\'' +
				", StateNameShort='" + StateNameShort + '\'' +
				", CityID='" + CityID + '\'' +
				", CityCode='" + CityCode + '\'' +
				", CityName='" + CityName + '\'' +
				", ZipCode='" + ZipCode + '\'' +
				'}';
	}
}
