/*
 * Builds the order-list query. This request keys the user by uid rather than the ucode used by the
 * other list requests, then appends p and s.
 */
package com.pelretix.android.bean.request;

import com.pelretix.android.bean.RequestBase;

/**
 * 订单列表
 */
public class OrderListRequest extends RequestBase {

	private String uid;
	private String p;
	private String s;

	public OrderListRequest() {
		super();
		url = "order/list_app?";
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getP() {
		return p;
	}

	public void setP(String p) {
		this.p = p;
	}

	public String getS() {
		return s;
	}

	public void setS(String s) {
		this.s = s;
	}

	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		buffer.append(super.toString());
		// Fields are added in the order uid, p, s, and only when non-null, all without encoding.
		// For uid "9" and s "20" the tail is "&uid=9&s=20".
		if (uid != null) {
			buffer.append("&uid=").append(uid);
		}
		if (p != null) {
			buffer.append("&p=").append(p);
		}
		if (s != null) {
			buffer.append("&s=").append(s);
		}
		return buffer.toString();
	}
}
