/*
 * Wraps the states reply, in which Jackson maps the "data" JSON array into a list of StatesData
 * entries next to the base response fields.
 */
package com.pelretix.android.bean.response.address;

import com.pelretix.android.bean.ResponseBase;

import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * bean:StatesResponse
 * State列表数据
 * 
 */
public class StatesResponse extends ResponseBase {

	@JsonProperty("data")
	private List<StatesData> data;

	public List<StatesData> getData() {
		return data;
	}

	public void setData(List<StatesData> data) {
		this.data = data;
	}
	
	
}
