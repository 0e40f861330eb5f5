/*
 * Holds one brand entry bound by Jackson 1.x from the keys BrandCode, BrandName and ProductCount,
 * with accessors and a debug toString.
 */
package com.pelretix.android.bean.response.searchapp;

import org.codehaus.jackson.annotate.JsonProperty;

public class Brand {

	@JsonProperty("BrandCode")
	private String BrandCode;
	@JsonProperty("BrandName")
	private String BrandName;
	/**
	 * Kept as the string received, so a caller needing a number must parse it and handle null or
	 * non-numeric text.
	 */
	@JsonProperty("ProductCount")
	private String ProductCount;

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

	public String getProductCount() {
		return ProductCount;
	}

	public void setProductCount(String productCount) {
		ProductCount = productCount;
	}

	@Override
	public String toString() {
		return "Brand{" +
				"BrandCode='" + BrandCode + '\'' +
				", BrandName='" + BrandName + '\'' +
				", ProductCount='" + ProductCount + '\'' +
				'}';
	}
}
