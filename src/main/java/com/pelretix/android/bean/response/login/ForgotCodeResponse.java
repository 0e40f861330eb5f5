/*
 * Adds one string field bound from the JSON "userid" key to the base response. The field is null
 * when the server omits that key.
 */
package com.pelretix.android.bean.response.login;

import com.pelretix.android.bean.ResponseBase;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * 忘记密码获取验证码返回：userid 供重置密码时回传
 */
public class ForgotCodeResponse extends ResponseBase {

	@JsonProperty("userid")
	private String userid;

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	@Override
	public String toString() {
		return "ForgotCodeResponse{" + super.toString()
				+ ", userid=" + userid + "}";
	}
}
