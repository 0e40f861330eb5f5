/*
 * Jackson 1.x binds the JSON "data" array to CollectData items. The list stays null if the key is
 * absent, so callers must check it before use.
 */
package com.pelretix.android.bean.response.collect;

import com.pelretix.android.bean.ResponseBase;

import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * 收藏列表返回
 */
public class CollectListResponse extends ResponseBase {

	@JsonProperty("data")
	private List<CollectData> data;

	public List<CollectData> getData() {
		return data;
	}

	public void setData(List<CollectData> data) {
		this.data = data;
	}

	@Override
	public String toString() {
		return "CollectListResponse{" + super.toString()
				+ ", data=" + data + "}";
	}
}
