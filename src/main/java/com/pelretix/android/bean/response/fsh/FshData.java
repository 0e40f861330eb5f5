/*
 * Has no setters: Jackson 1.x writes the annotated private fields directly from the "ImgPath" and
 * "Url" keys, and the two getters are the only way to read them.
 */
package com.pelretix.android.bean.response.fsh;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * 风尚惠活动：ImgPath 为图片地址，Url 为点击后打开的网页地址
 */
public class FshData {

	@JsonProperty("ImgPath")
	private String ImgPath;
	@JsonProperty("Url")
	private String Url;

	public String getImgPath() {
		return ImgPath;
	}

	public String getUrl() {
		return Url;
	}

	@Override
	public String toString() {
		return "FshData{" +
				"ImgPath='" + ImgPath + '\'' +
				", Url='" + Url + '\'' +
				'}';
	}
}
