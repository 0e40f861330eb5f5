/*
 * Jackson 1.x binds the JSON "data" array to CitiesData items. A response without "data" leaves
 * the list null rather than empty.
 */
package com.pelretix.android.bean.response.address;

import com.pelretix.android.bean.ResponseBase;

import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * 城市列表返回
 */
public class CitiesResponse extends ResponseBase {

	@JsonProperty("data")
	private List<CitiesData> data;

	public List<CitiesData> getData() {
		return data;
	}

	public void setData(List<CitiesData> data) {
		this.data = data;
	}

	@Override
	public String toString() {
		return "CitiesResponse{" + super.toString()
				+ ", data=" + data + "}";
	}
}
