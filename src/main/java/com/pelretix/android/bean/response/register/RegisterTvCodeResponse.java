/*
 * Adds the "uname" string from the JSON body to the base response. It stays null when that key is
 * not sent.
 */
package com.pelretix.android.bean.response.register;

import com.pelretix.android.bean.ResponseBase;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * 电视购物会员升级获取验证码返回：uname 为该会员的用户名
 */
public class RegisterTvCodeResponse extends ResponseBase {

	@JsonProperty("uname")
	private String uname;

	public String getUname() {
		return uname;
	}

	public void setUname(String uname) {
		this.uname = uname;
	}

	@Override
	public String toString() {
		return "RegisterTvCodeResponse{" + super.toString()
				+ ", uname=" + uname + "}";
	}
}
