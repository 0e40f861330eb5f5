/*
 * Jackson 1.x fills each field from the capitalised JSON key named in its annotation, because the
 * field names differ from the bean-style setter names.
 */
package com.pelretix.android.bean.response.address;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * 区县数据，所有字段都是字符串
 */
public class DistrictsData {

	/**
	 * CityID has a setter but no getter, so outside code can write it but only toString reads it
	 * back.
	 */
	@JsonProperty("CityID")
	private String CityID;
	@JsonProperty("DistrictID")
	private String DistrictID;
	@JsonProperty("DistrictName")
	private String DistrictName;

	public void setCityID(String cityID) {
		CityID = cityID;
	}

	public String getDistrictID() {
		return DistrictID;
	}

	public void setDistrictID(String districtID) {
		DistrictID = districtID;
	}

	public String getDistrictName() {
		return DistrictName;
	}

	public void setDistrictName(String districtName) {
		DistrictName = districtName;
	}

	@Override
	public String toString() {
		return "DistrictsData{" +
				"CityID='" + CityID + '\'' +
				", DistrictID='" + DistrictID + '\'' +
				", DistrictName='" + DistrictName + '\'' +
				'}';
	}
}
