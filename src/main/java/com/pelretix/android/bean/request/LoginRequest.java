/*
 * Builds the login query from uid and pwd. Unlike most sibling requests, both values go through
 * HttpUtil.encode before being appended after the inherited parameters.
 */
package com.pelretix.android.bean.request;

import com.pelretix.android.bean.RequestBase;
import com.pelretix.android.utils.HttpUtil;

/**
 * 登录
 */
public class LoginRequest extends RequestBase {

	private String uid;
	private String pwd;

	public LoginRequest() {
		super();
		url = "user/login_app?";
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

	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		buffer.append(super.toString());
		// A null field is skipped; an empty one is still encoded and sent. Because the query is
		// built in toString, the password is part of any printed form of this object.
		if (uid != null) {
			buffer.append("&uid=").append(HttpUtil.encode(uid));
		}
		if (pwd != null) {
			buffer.append("&pwd=").append(HttpUtil.encode(pwd));
		}
		return buffer.toString();
	}
}
