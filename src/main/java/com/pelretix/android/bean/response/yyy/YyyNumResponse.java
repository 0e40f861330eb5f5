/*
 * Jackson response body whose "data" field carries one Integer count, in addition to the fields of
 * ResponseBase; toString appends it after the base class's text.
 */
package com.pelretix.android.bean.response.yyy;

import com.pelretix.android.bean.ResponseBase;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * 摇一摇剩余次数返回
 */
public class YyyNumResponse extends ResponseBase {

	@JsonProperty("data")
	private Integer data;

	public Integer getData() {
		return data;
	}

	public void setData(Integer data) {
		this.data = data;
	}

	@Override
	public String toString() {
		return "YyyNumResponse{" + super.toString()
				+ ", data=" + data + "}";
	}
}
