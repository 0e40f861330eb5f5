/*
 * Holds one brand heading entry bound by Jackson 1.x. Each field is filled from the exactly
 * spelled key in its @JsonProperty and read back through plain getters and setters. All values
 * stay strings as received except SortId, which is a nullable Integer. Unlike Brand, this class is
 * Serializable, so an instance can go through Java serialization as a whole.
 */
package com.pelretix.android.bean.response.searchapp;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

public class BrandHead implements Serializable {

	@JsonProperty("BrandCode")
	private String BrandCode;
	@JsonProperty("BrandImgPath")
	private String BrandImgPath;
	@JsonProperty("CategoryId")
	private String CategoryId;
	@JsonProperty("GroupName")
	private String GroupName;
	@JsonProperty("ImgPath")
	private String ImgPath;
	@JsonProperty("Name")
	private String Name;
	/**
	 * A nullable Integer, so a missing key leaves it null; any code ordering entries by SortId
	 * must handle null before unboxing.
	 */
	@JsonProperty("SortId")
	private Integer SortId;
	@JsonProperty("Url")
	private String Url;

	public String getBrandCode() {
		return BrandCode;
	}

	public void setBrandCode(String brandCode) {
		BrandCode = brandCode;
	}

	public String getBrandImgPath() {
		return BrandImgPath;
	}

	public void setBrandImgPath(String brandImgPath) {
		BrandImgPath = brandImgPath;
	}

	public String getCategoryId() {
		return CategoryId;
	}

	public void setCategoryId(String categoryId) {
		CategoryId = categoryId;
	}

	public String getGroupName() {
		return GroupName;
	}

	public void setGroupName(String groupName) {
		GroupName = groupName;
	}

	public String getImgPath() {
		return ImgPath;
	}

	public void setImgPath(String imgPath) {
		ImgPath = imgPath;
	}

	public String getName() {
		return Name;
	}

	public void setName(String name) {
		Name = name;
	}

	public Integer getSortId() {
		return SortId;
	}

	public void setSortId(Integer sortId) {
		SortId = sortId;
	}

	public String getUrl() {
		return Url;
	}

	public void setUrl(String url) {
		Url = url;
	}

	@Override
	public String toString() {
		// SortId prints unquoted, as SortId=3, while string fields print quoted, with null ones
		// shown as 'null'.
		return "BrandHead{" +
				"BrandCode='" + BrandCode + '\'' +
				", BrandImgPath='" + BrandImgPath + '\'' +
				", CategoryId='" + CategoryId + '\'' +
				", GroupName='" + GroupName + '\'' +
				", ImgPath='" + ImgPath + '\'' +
				", Name='" + Name + '\'' +
				", SortId=" + SortId +
				", Url='" + Url + '\'' +
				'}';
	}
}
