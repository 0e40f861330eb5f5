/*
 * Jackson 1.x binds the JSON "data" array to DistrictsData items. A missing key gives null, not an
 * empty list, so callers must handle both.
 */
package com.pelretix.android.bean.response.address;

import com.pelretix.android.bean.ResponseBase;

import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * 区县列表返回（可以为空列表）
 */
public class DistrictsResponse extends ResponseBase {

	@JsonProperty("data")
	private List<DistrictsData> data;

	public List<DistrictsData> getData() {
		return data;
	}

	public void setData(List<DistrictsData> data) {
		this.data = data;
	}

	@Override
	public String toString() {
		return "DistrictsResponse{" + super.toString()
				+ ", data=" + data + "}";
	}
}
