/*
 * Builds the districts query for one cityid. The constructor sets the endpoint path, and toString
 * adds the cityid filter to the inherited parameters.
 */
package com.pelretix.android.bean.request;

import com.pelretix.android.bean.RequestBase;

/**
 * 区县列表
 */
public class DistrictsRequest extends RequestBase {

	private String cityid;

	public DistrictsRequest() {
		super();
		url = "common/districts?";
	}

	public String getCityid() {
		return cityid;
	}

	public void setCityid(String cityid) {
		this.cityid = cityid;
	}

	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		buffer.append(super.toString());
		// Omitted when null. A cityid of "5" adds "&cityid=5", appended exactly as set.
		if (cityid != null) {
			buffer.append("&cityid=").append(cityid);
		}
		return buffer.toString();
	}
}
