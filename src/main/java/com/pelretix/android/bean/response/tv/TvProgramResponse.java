/*
 * Binds a response whose data key is a JSON array, each element becoming a TvProgramData,
 * alongside the ResponseBase fields.
 */
package com.pelretix.android.bean.response.tv;

import com.pelretix.android.bean.ResponseBase;

import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

public class TvProgramResponse extends ResponseBase {
  @JsonProperty("data")
  private List<TvProgramData> data;
  
  public List<TvProgramData> getData() {
    return this.data;
  }
  
  public void setData(List<TvProgramData> data) {
    this.data = data;
  }
  
	@Override
	public String toString() {
		// List.toString calls each element's toString, giving data=[TvProgramData{...}, ...]; a
		// missing array prints as data=null.
		return "TvProgramResponse{" +
				super.toString() +
				", data=" + data +
				'}';
	}
}
