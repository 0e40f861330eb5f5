/*
 * Jackson 1.x binds the JSON "data" object to one UserInfoData. A response without that key leaves
 * the field null.
 */
package com.pelretix.android.bean.response.userinfo;

import com.pelretix.android.bean.ResponseBase;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * 会员信息返回：data 为会员资料和各项计数
 */
public class UserInfoResponse extends ResponseBase {

	@JsonProperty("data")
	private UserInfoData data;

	public UserInfoData getData() {
		return data;
	}

	public void setData(UserInfoData data) {
		this.data = data;
	}

	@Override
	public String toString() {
		return "UserInfoResponse{" + super.toString()
				+ ", data=" + data + "}";
	}
}
