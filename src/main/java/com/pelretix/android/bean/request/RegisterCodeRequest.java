/*
 * Builds the query that requests a registration SMS code for one mobile number. The path is set in
 * the constructor, and the number is added in toString.
 */
package com.pelretix.android.bean.request;

import com.pelretix.android.bean.RequestBase;

/**
 * 注册：获取短信验证码
 */
public class RegisterCodeRequest extends RequestBase {

	private String mobile;

	public RegisterCodeRequest() {
		super();
		url = "user/registercode_app?";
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
		// A null mobile sends no key. Otherwise the number is appended exactly as set, with no
		// encoding and no format check in this class.
		if (mobile != null) {
			buffer.append("&mobile=").append(mobile);
		}
		return buffer.toString();
	}
}
