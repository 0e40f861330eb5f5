/*
 * Jackson 1.x binds the JSON "data" object to a single UserData. The field stays null when the key
 * is absent, for example on a failed login.
 */
package com.pelretix.android.bean.response.login;

import com.pelretix.android.bean.ResponseBase;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * 登录返回：data 为会员资料（登录后存入本地库）
 */
public class LoginResponse extends ResponseBase {

	@JsonProperty("data")
	private UserData data;

	public UserData getData() {
		return data;
	}

	public void setData(UserData data) {
		this.data = data;
	}

	@Override
	public String toString() {
		return "LoginResponse{" + super.toString()
				+ ", data=" + data + "}";
	}
}
