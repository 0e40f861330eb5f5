/*
 * Holds one email-or-phone value; toString appends it to the base class's string after passing it
 * through HttpUtil.encode.
 */
package com.pelretix.android.bean.request;

import com.pelretix.android.bean.RequestBase;
import com.pelretix.android.utils.HttpUtil;

/**
 * 忘记密码
 */
public class ForgotCodeRequest extends RequestBase {

	private String emailphone;

	public ForgotCodeRequest() {
		super();
		url = "user/forgetpwd_app?";
	}

	public String getEmailphone() {
		return emailphone;
	}

	public void setEmailphone(String emailphone) {
		this.emailphone = emailphone;
	}

	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		buffer.append(super.toString());
		// When the value is null, nothing is appended and the result is just the base string.
		if (emailphone != null) {
			buffer.append("&emailphone=").append(HttpUtil.encode(emailphone));
		}
		return buffer.toString();
	}

}
