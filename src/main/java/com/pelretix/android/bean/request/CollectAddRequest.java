/*
 * The constructor sets the endpoint path, and toString appends each non-null field to the base
 * class's string without encoding it.
 */
package com.pelretix.android.bean.request;

import com.pelretix.android.bean.RequestBase;

/**
 * 收藏商品
 */
public class CollectAddRequest extends RequestBase {

	private String ucode;
	private String itemid;

	public CollectAddRequest() {
		super();
		url = "user/collect/add?";
	}

	public String getUcode() {
		return ucode;
	}

	public void setUcode(String ucode) {
		this.ucode = ucode;
	}

	public String getItemid() {
		return itemid;
	}

	public void setItemid(String itemid) {
		this.itemid = itemid;
	}

	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		buffer.append(super.toString());
		// Null fields are left out: with ucode "u1" and itemid null, only "&ucode=u1" is added.
		if (ucode != null) {
			buffer.append("&ucode=").append(ucode);
		}
		if (itemid != null) {
			buffer.append("&itemid=").append(itemid);
		}
		return buffer.toString();
	}
}
