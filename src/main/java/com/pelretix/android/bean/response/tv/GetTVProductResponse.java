/*
 * Binds a response whose data key holds plain text and whose isSkn key holds a flag, on top of the
 * fields inherited from ResponseBase.
 */
package com.pelretix.android.bean.response.tv;

import com.pelretix.android.bean.ResponseBase;

import org.codehaus.jackson.annotate.JsonProperty;

public class GetTVProductResponse extends ResponseBase {
	
	@JsonProperty("data")
	private String data;
	
	/**
	 * Primitive boolean, so a reply without the isSkn key leaves it false rather than null.
	 */
	@JsonProperty("isSkn")
	private boolean isSkn;
	
	public String getData() {
		return data;
	}

	public void setData(String data) {
		this.data = data;
	}

	public boolean isSkn() {
		return isSkn;
	}

	public void setSkn(boolean isSkn) {
		this.isSkn = isSkn;
	}

	@Override
	public String toString() {
		return "TvProgramResponse{" +
				super.toString() +
				", data=" + data +
				", isSkn=" + isSkn +
				'}';
	}
}
