/*
 * Jackson 1.x maps the JSON "data" array onto a list of AddressListData. If the key is absent, the
 * list stays null, so callers must check for null before iterating.
 */
package com.pelretix.android.bean.response.address;

import com.pelretix.android.bean.ResponseBase;

import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * 收货地址列表返回
 */
public class AddressListResponse extends ResponseBase {

	@JsonProperty("data")
	private List<AddressListData> data;

	public List<AddressListData> getData() {
		return data;
	}

	public void setData(List<AddressListData> data) {
		this.data = data;
	}

	@Override
	public String toString() {
		return "AddressListResponse{" + super.toString()
				+ ", data=" + data + "}";
	}
}
