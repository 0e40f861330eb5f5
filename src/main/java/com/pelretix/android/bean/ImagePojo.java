/*
 * Carries one carousel slide: the image to show, and the page url and title to open when it is
 * tapped. It is Serializable, so it can be put in an Intent or Bundle as an extra.
 */
package com.pelretix.android.bean;

import java.io.Serializable;

/**
 * 轮播图片：imgurl 为图片地址，url 为点击后打开的网页地址，title 为网页标题
 */
public class ImagePojo implements Serializable {

	private static final long serialVersionUID = 1L;

	private String imgurl;
	private String url;
	private String title;

	public String getImgurl() {
		return imgurl;
	}

	public void setImgurl(String imgurl) {
		this.imgurl = imgurl;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}
}
