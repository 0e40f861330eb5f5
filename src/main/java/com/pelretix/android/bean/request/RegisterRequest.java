/*
 * Builds the registration query from uid, pwd, mobile, vcode and email. The constructor sets the
 * endpoint path, and toString appends the non-null fields in that order after the inherited
 * parameters.
 */
package com.pelretix.android.bean.request;

import com.pelretix.android.bean.RequestBase;
import com.pelretix.android.utils.HttpUtil;

/**
 * 注册
 */
public class RegisterRequest extends RequestBase {

	private String uid;
	private String pwd;
	private String mobile;
	private String vcode;
	private String email;

	public RegisterRequest() {
		super();
		url = "user/register_app?";
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getPwd() {
		return pwd;
	}

	public void setPwd(String pwd) {
		this.pwd = pwd;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getVcode() {
		return vcode;
	}

	public void setVcode(String vcode) {
		this.vcode = vcode;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		buffer.append(super.toString());
		// Uid, pwd and email go through HttpUtil.encode, while mobile and vcode are appended raw.
		// With uid "a" and mobile "138" set and the rest null, the tail is "&uid=" +
		// HttpUtil.encode("a") + "&mobile=138".
		if (uid != null) {
			buffer.append("&uid=").append(HttpUtil.encode(uid));
		}
		if (pwd != null) {
			buffer.append("&pwd=").append(HttpUtil.encode(pwd));
		}
		if (mobile != null) {
			buffer.append("&mobile=").append(mobile);
		}
		if (vcode != null) {
			buffer.append("&vcode=").append(vcode);
		}
		if (email != null) {
			buffer.append("&email=").append(HttpUtil.encode(email));
		}
		return buffer.toString();
	}
}
