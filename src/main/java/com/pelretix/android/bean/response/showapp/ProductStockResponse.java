/*
 * Jackson 1.x binds the JSON "data" array to Stock items. The list may be null or empty, so
 * callers must check both before reading index 0.
 */
package com.pelretix.android.bean.response.showapp;

import com.pelretix.android.bean.ResponseBase;

import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * 商品库存返回：只读取第一条的 StockStr
 */
public class ProductStockResponse extends ResponseBase {

	@JsonProperty("data")
	private List<Stock> data;

	public List<Stock> getData() {
		return data;
	}

	public void setData(List<Stock> data) {
		this.data = data;
	}

	@Override
	public String toString() {
		return "ProductStockResponse{" + super.toString()
				+ ", data=" + data + "}";
	}
}
