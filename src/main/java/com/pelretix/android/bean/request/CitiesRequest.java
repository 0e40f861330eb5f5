/*
 * Builds the cities query: the constructor stores the endpoint path in the inherited url field,
 * and toString appends the stateid filter after the base parameters.
 */
package com.pelretix.android.bean.request;

import com.pelretix.android.bean.RequestBase;

/**
 * 城市列表
 */
public class CitiesRequest extends RequestBase {

	private String stateid;

	public CitiesRequest() {
		super();
		url = "common/cities?";
	}

	public String getStateid() {
		return stateid;
	}

	public void setStateid(String stateid) {
		this.stateid = stateid;
	}

	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		buffer.append(super.toString());
		// A null stateid sends no key at all. For stateid "12" the result is the base string
		// followed by "&stateid=12".
		if (stateid != null) {
			buffer.append("&stateid=").append(stateid);
		}
		return buffer.toString();
	}
}
