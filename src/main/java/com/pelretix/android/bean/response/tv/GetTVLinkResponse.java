/*
 * Adds the "url" string from the JSON body to the base response. It is null when the server leaves
 * that key out.
 */
package com.pelretix.android.bean.response.tv;

import com.pelretix.android.bean.ResponseBase;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * 电视二维码链接返回：扫描结果与 url 相同时查询正在播出的商品
 */
public class GetTVLinkResponse extends ResponseBase {

	@JsonProperty("url")
	private String url;

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	@Override
	public String toString() {
		return "GetTVLinkResponse{" + super.toString()
				+ ", url=" + url + "}";
	}
}
