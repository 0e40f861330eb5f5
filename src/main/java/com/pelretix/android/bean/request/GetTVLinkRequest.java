/*
 * Builds the query that asks for the TV QR-code link. Only the source value is added on top of the
 * inherited parameters, and the endpoint path is fixed in the constructor.
 */
package com.pelretix.android.bean.request;

import com.pelretix.android.bean.RequestBase;

/**
 * 电视二维码链接
 */
public class GetTVLinkRequest extends RequestBase {

	private String source;

	public GetTVLinkRequest() {
		super();
		url = "tv/link_app?";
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
		// When source is null the key is dropped, leaving only the base parameters. Otherwise the
		// value is appended raw, with no encoding.
		if (source != null) {
			buffer.append("&source=").append(source);
		}
		return buffer.toString();
	}
}
