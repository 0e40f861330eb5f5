/*
 * Builds the query for the product currently on air. Its only parameter beyond the base ones is
 * source, and the endpoint path is set once in the constructor.
 */
package com.pelretix.android.bean.request;

import com.pelretix.android.bean.RequestBase;

/**
 * 电视正在播出的商品
 */
public class GetTVProductRequest extends RequestBase {

	private String source;

	public GetTVProductRequest() {
		super();
		url = "tv/product_app?";
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		buffer.append(super.toString());
		// A null source leaves the base string unchanged. A value such as "tv1" adds "&source=tv1"
		// without being encoded.
		if (source != null) {
			buffer.append("&source=").append(source);
		}
		return buffer.toString();
	}
}
