/*
 * Builds the TV programme-schedule query. Its only parameter beyond the base ones is date, and the
 * endpoint path is fixed in the constructor.
 */
package com.pelretix.android.bean.request;

import com.pelretix.android.bean.RequestBase;

/**
 * 电视节目单
 */
public class TvProgramRequest extends RequestBase {

	private String date;

	public TvProgramRequest() {
		super();
		url = "tv/program_app?";
	}

	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}

	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		buffer.append(super.toString());
		// The date string is sent exactly as set. This class neither formats nor checks it, and a
		// null date sends no key.
		if (date != null) {
			buffer.append("&date=").append(date);
		}
		return buffer.toString();
	}
}
