/*
 * Jackson 1.x binds the JSON "data" object to one CheckUpdateData. The field stays null when the
 * key is absent, so callers must check it before reading update details.
 */
package com.pelretix.android.bean.response.update;

import com.pelretix.android.bean.ResponseBase;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * 检查更新返回
 */
public class CheckUpdateResponse extends ResponseBase {

	@JsonProperty("data")
	private CheckUpdateData data;

	public CheckUpdateData getData() {
		return data;
	}

	public void setData(CheckUpdateData data) {
		this.data = data;
	}

	@Override
	public String toString() {
		return "CheckUpdateResponse{" + super.toString()
				+ ", data=" + data + "}";
	}
}
