/*
 * Builds the TV-shopping member upgrade query from mobile, uname, pwd and vcode. The constructor
 * fixes the endpoint path, and toString appends the non-null fields in that order.
 */
package com.pelretix.android.bean.request;

import com.pelretix.android.bean.RequestBase;
import com.pelretix.android.utils.HttpUtil;

/**
 * 电视购物会员升级
 */
public class RegisterTvRequest extends RequestBase {

	private String mobile;
	private String uname;
	private String pwd;
	private String vcode;

	public RegisterTvRequest() {
		super();
		url = "user/registertv_app?";
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	public String getUname() {
		return uname;
	}

	public void setUname(String uname) {
		this.uname = uname;
	}

	public String getPwd() {
		return pwd;
	}

	public void setPwd(String pwd) {
		this.pwd = pwd;
	}

	public String getVcode() {
		return vcode;
	}

	public void setVcode(String vcode) {
		this.vcode = vcode;
	}

	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		buffer.append(super.toString());
		// Uname and pwd pass through HttpUtil.encode, while mobile and vcode are sent as given.
		// Each pair is dropped when its field is null, so a partly filled request still yields a
		// well-formed tail.
		if (mobile != null) {
			buffer.append("&mobile=").append(mobile);
		}
		if (uname != null) {
			buffer.append("&uname=").append(HttpUtil.encode(uname));
		}
		if (pwd != null) {
			buffer.append("&pwd=").append(HttpUtil.encode(pwd));
		}
		if (vcode != null) {
			buffer.append("&vcode=").append(vcode);
		}
		return buffer.toString();
	}
}
