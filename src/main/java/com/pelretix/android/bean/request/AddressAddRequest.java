/*
 * Builds the query for adding a delivery address. The constructor sets the path, the setters fill
 * the fields, and toString appends each non-null field after the shared parameters from
 * RequestBase. Only name and address go through HttpUtil.encode; the other fields are appended as
 * they are, so they must already be URL-safe.
 */
package com.pelretix.android.bean.request;

import com.pelretix.android.bean.RequestBase;
import com.pelretix.android.utils.HttpUtil;

/**
 * 新增收货地址
 */
public class AddressAddRequest extends RequestBase {

	private String name;
	private String gender;
	private String zipcode;
	private String province;
	private String city;
	private String district;
	private String address;
	private String mobile;
	private String ucode;

	public AddressAddRequest() {
		super();
		// Replaces the base path; a subclass constructor can overwrite it again after this runs.
		url = "user/address/add?";
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getGender() {
		return gender;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public String getZipcode() {
		return zipcode;
	}

	public void setZipcode(String zipcode) {
		this.zipcode = zipcode;
	}

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getDistrict() {
		return district;
	}

	public void setDistrict(String district) {
		this.district = district;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getUcode() {
		return ucode;
	}

	public void setUcode(String ucode) {
		this.ucode = ucode;
	}

	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		// The base part comes first, then each field as "&key=value" in declaration order. For
		// example, gender "1" and mobile "123" add "&gender=1&mobile=123".
		buffer.append(super.toString());
		if (name != null) {
			// Encoded because free text may contain spaces, "&" or "=", which would otherwise
			// break up the query.
			buffer.append("&name=").append(HttpUtil.encode(name));
		}
		if (gender != null) {
			buffer.append("&gender=").append(gender);
		}
		if (zipcode != null) {
			buffer.append("&zipcode=").append(zipcode);
		}
		if (province != null) {
			buffer.append("&province=").append(province);
		}
		if (city != null) {
			buffer.append("&city=").append(city);
		}
		if (district != null) {
			buffer.append("&district=").append(district);
		}
		if (address != null) {
			buffer.append("&address=").append(HttpUtil.encode(address));
		}
		if (mobile != null) {
			buffer.append("&mobile=").append(mobile);
		}
		if (ucode != null) {
			buffer.append("&ucode=").append(ucode);
		}
		return buffer.toString();
	}
}
