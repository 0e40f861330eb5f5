/*
 * Holds the order list reply: the fields of ResponseBase, the data list of OrderData, and the
 * datacount and maxpage numbers, each bound by Jackson to its lower-case JSON key.
 */
package com.pelretix.android.bean.response.orderlist;

import com.pelretix.android.bean.ResponseBase;

import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

public class OrderListResponse extends ResponseBase {

    @JsonProperty("data")
	private List<OrderData> data;

    @JsonProperty("datacount")
	private Integer datacount;

    @JsonProperty("maxpage")
	private Integer maxpage;


    public List<OrderData> getData() {
		return data;
	}

	public void setData(List<OrderData> data) {
		this.data = data;
	}

	public Integer getDatacount() {
		return datacount;
	}

	public void setDatacount(Integer datacount) {
		this.datacount = datacount;
	}

	public Integer getMaxpage() {
		return maxpage;
	}

	public void setMaxpage(Integer maxpage) {
		this.maxpage = maxpage;
	}

	@Override
	public String toString() {
		// super.toString() is placed straight after the opening brace with no separator, so its
		// text runs into OrderListResponse{.
		return "OrderListResponse{" +
                super.toString() +
				", data=" + data +
				", datacount=" + datacount +
				", maxpage=" + maxpage +
				'}';
	}
}
