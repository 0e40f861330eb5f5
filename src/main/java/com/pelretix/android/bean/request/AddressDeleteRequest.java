/*
 * Builds the query for deleting one delivery address: the path and the shared parameters, then
 * "&aid=" when an address id is set.
 */
package com.pelretix.android.bean.request;

import com.pelretix.android.bean.RequestBase;

/**
 * 删除收货地址
 */
public class AddressDeleteRequest extends RequestBase {

	private String aid;

	public AddressDeleteRequest() {
		super();
		url = "user/address/delete?";
	}

	public String getAid() {
		return aid;
	}

	public void setAid(String aid) {
		this.aid = aid;
	}

	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		buffer.append(super.toString());
		if (aid != null) {
			buffer.append("&aid=").append(aid);
		}
		return buffer.toString();
	}
}
