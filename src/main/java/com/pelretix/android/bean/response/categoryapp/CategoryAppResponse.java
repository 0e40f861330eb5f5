/*
 * Jackson 1.x binds the JSON "data" array to CategoryData items. The list is null when the key is
 * missing, and toString prints the base text followed by the list.
 */
package com.pelretix.android.bean.response.categoryapp;

import com.pelretix.android.bean.ResponseBase;

import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * 商品分类返回
 */
public class CategoryAppResponse extends ResponseBase {

	@JsonProperty("data")
	private List<CategoryData> data;

	public List<CategoryData> getData() {
		return data;
	}

	public void setData(List<CategoryData> data) {
		this.data = data;
	}

	@Override
	public String toString() {
		return "CategoryAppResponse{" + super.toString()
				+ ", data=" + data + "}";
	}
}
