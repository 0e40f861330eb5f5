/*
 * Builds the query that requests the SMS code for the TV-shopping member upgrade. Only mobile is
 * added beyond the base parameters, and the path is fixed in the constructor.
 */
package com.pelretix.android.bean.request;

import com.pelretix.android.bean.RequestBase;

/**
 * 电视购物会员升级：获取短信验证码
 */
public class RegisterTvCodeRequest extends RequestBase {

	private String mobile;

	public RegisterTvCodeRequest() {
		super();
		url = "user/registertvcode_app?";
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		buffer.append(super.toString());
		// A null mobile leaves the base string alone. A set value is appended unencoded, so it
		// must already be query-safe.
		if (mobile != null) {
			buffer.append("&mobile=").append(mobile);
		}
		return buffer.toString();
	}
}
