/*
 * Builds the query for today's remaining shake count for one memberid. It shares its only field
 * with the draw request but uses its own endpoint path.
 */
package com.pelretix.android.bean.request;

import com.pelretix.android.bean.RequestBase;

/**
 * 摇一摇：今天剩余次数
 */
public class YyyNumRequest extends RequestBase {

	private String memberid;

	public YyyNumRequest() {
		super();
		url = "yyy/num_app?";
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
		// Omitted when null, otherwise appended raw after the inherited parameters.
		if (memberid != null) {
			buffer.append("&memberid=").append(memberid);
		}
		return buffer.toString();
	}
}
