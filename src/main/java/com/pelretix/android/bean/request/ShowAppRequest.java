/*
 * Builds the product-detail query for one pid. The path is set in the constructor, and the pid is
 * added in toString.
 */
package com.pelretix.android.bean.request;

import com.pelretix.android.bean.RequestBase;

/**
 * 商品详情
 */
public class ShowAppRequest extends RequestBase {

	private String pid;

	public ShowAppRequest() {
		super();
		url = "product/show_app?";
	}

	public String getPid() {
		return pid;
	}

	public void setPid(String pid) {
		this.pid = pid;
	}

	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		buffer.append(super.toString());
		// A null pid drops the key. Otherwise a value like "100" adds "&pid=100", unencoded.
		if (pid != null) {
			buffer.append("&pid=").append(pid);
		}
		return buffer.toString();
	}
}
