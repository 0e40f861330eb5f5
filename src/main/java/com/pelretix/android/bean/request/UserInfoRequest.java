/*
 * Builds the member-info query for one ucode. The endpoint path is set in the constructor, and the
 * ucode is appended in toString.
 */
package com.pelretix.android.bean.request;

import com.pelretix.android.bean.RequestBase;

/**
 * 会员信息
 */
public class UserInfoRequest extends RequestBase {

	private String ucode;

	public UserInfoRequest() {
		super();
		url = "user/userinfo_app?";
	}

	public String getUcode() {
		return ucode;
	}

	public void setUcode(String ucode) {
		this.ucode = ucode;
	}

	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		buffer.append(super.toString());
		// Skipped when null. A set ucode is appended without encoding after RequestBase's
		// parameters.
		if (ucode != null) {
			buffer.append("&ucode=").append(ucode);
		}
		return buffer.toString();
	}
}
