/*
 * Builds the query for a list of delivery addresses. ucode, p and s are appended as given after
 * the shared parameters, each only when it is non-null, in that order.
 */
package com.pelretix.android.bean.request;

import com.pelretix.android.bean.RequestBase;

/**
 * 收货地址列表
 */
public class AddressListRequest extends RequestBase {

	private String ucode;
	private String p;
	private String s;

	public AddressListRequest() {
		super();
		url = "user/address/list?";
	}

	public String getUcode() {
		return ucode;
	}

	public void setUcode(String ucode) {
		this.ucode = ucode;
	}

	public String getP() {
		return p;
	}

	public void setP(String p) {
		this.p = p;
	}

	public String getS() {
		return s;
	}

	public void setS(String s) {
		this.s = s;
	}

	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		buffer.append(super.toString());
		if (ucode != null) {
			buffer.append("&ucode=").append(ucode);
		}
		if (p != null) {
			buffer.append("&p=").append(p);
		}
		if (s != null) {
			buffer.append("&s=").append(s);
		}
		return buffer.toString();
	}
}
