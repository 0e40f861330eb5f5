/*
 * Plain Jackson 1.x bean. The annotation maps the capitalised "OrderLines" key onto the list,
 * which is null when the key is absent.
 */
package com.pelretix.android.bean.response.cart;

import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * 结算时拆分出的一个订单头，OrderLines 为其中的商品行
 */
public class OrderHeader {

	@JsonProperty("OrderLines")
	private List<OrderLine> OrderLines;

	public List<OrderLine> getOrderLines() {
		return OrderLines;
	}

	public void setOrderLines(List<OrderLine> orderLines) {
		OrderLines = orderLines;
	}

	@Override
	public String toString() {
		return "OrderHeader{" +
				"OrderLines=" + OrderLines +
				'}';
	}
}
