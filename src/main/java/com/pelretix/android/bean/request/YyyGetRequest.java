/*
 * Builds the shake-to-win draw query for one memberid. The endpoint path is fixed in the
 * constructor, and the memberid is added in toString.
 */
package com.pelretix.android.bean.request;

import com.pelretix.android.bean.RequestBase;

/**
 * 摇一摇：抽奖
 */
public class YyyGetRequest extends RequestBase {

	private String memberid;

	public YyyGetRequest() {
		super();
		url = "yyy/get_app?";
	}

	public String getMemberid() {
		return memberid;
	}

	public void setMemberid(String memberid) {
		this.memberid = memberid;
	}

	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		buffer.append(super.toString());
		// A null memberid sends only the base parameters. A value like "42" adds "&memberid=42"
		// without encoding.
		if (memberid != null) {
			buffer.append("&memberid=").append(memberid);
		}
		return buffer.toString();
	}
}
