/*
 * Builds GET query strings. Subclasses set url to their path and add their own fields, and this
 * toString joins the path with the shared fields. Only non-null fields are written.
 */
package com.pelretix.android.bean;

/**
 * 请求参数基类：url 为接口路径（以 "?" 结尾），toString() 拼出路径和公共参数，
 * 子类在其后追加 "&name=value"。
 */
public class RequestBase {

	protected String url;
	private String token;
	private String userid;
	private String devicetype;
	private String deviceinfo;
	private String appver;

	public void setUrl(String url) {
		this.url = url;
	}

	public void setToken(String token) {
		this.token = token;
	}

	public String getUserid() {
		return userid;
	}

	public void setUserid(String userid) {
		this.userid = userid;
	}

	public void setDevicetype(String devicetype) {
		this.devicetype = devicetype;
	}

	public void setDeviceinfo(String deviceinfo) {
		this.deviceinfo = deviceinfo;
	}

	public String getAppver() {
		return appver;
	}

	public void setAppver(String appver) {
		this.appver = appver;
	}

	@Override
	public String toString() {
		// For example, url "user/address/list?" with token "t" and appver "3" gives
		// "user/address/list?token=t&appver=3". With all five fields null, the result is the url
		// alone.
		StringBuilder buffer = new StringBuilder(url);
		// The separator stays empty until the first parameter is written, so no "&" follows the
		// "?" directly.
		String and = "";
		String[][] params = { { "token", token }, { "userid", getUserid() },
				{ "devicetype", devicetype }, { "deviceinfo", deviceinfo }, { "appver", appver } };
		for (String[] param : params) {
			if (param[1] != null) {
				buffer.append(and).append(param[0]).append("=").append(param[1]);
				and = "&";
			}
		}
		return buffer.toString();
	}
}
