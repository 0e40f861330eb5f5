/*
 * Holds one tracking entry for an order as bound by Jackson from capitalised JSON keys, with
 * getters and setters that only read and write the fields.
 */
package com.pelretix.android.bean.response.orderdetail;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

public class Tracking implements Serializable {

	@JsonProperty("OrderHeaderID")
	private Integer OrderHeaderID;
	@JsonProperty("OrderStatusID")
	private Integer OrderStatusID;
	@JsonProperty("OrderTrackingID")
	private Integer OrderTrackingID;
	@JsonProperty("ProcessInfo")
	private String ProcessInfo;
	/**
	 * The time stays as text and is never parsed, so any ordering of entries must be done by the
	 * caller.
	 */
	@JsonProperty("ProcessTimeStr")
	private String ProcessTimeStr;

	public Integer getOrderHeaderID() {
		return OrderHeaderID;
	}

	public void setOrderHeaderID(Integer orderHeaderID) {
		OrderHeaderID = orderHeaderID;
	}

	public Integer getOrderStatusID() {
		return OrderStatusID;
	}

	public void setOrderStatusID(Integer orderStatusID) {
		OrderStatusID = orderStatusID;
	}

	public Integer getOrderTrackingID() {
		return OrderTrackingID;
	}

	public void setOrderTrackingID(Integer orderTrackingID) {
		OrderTrackingID = orderTrackingID;
	}

	public String getProcessInfo() {
		return ProcessInfo;
	}

	public void setProcessInfo(String processInfo) {
		ProcessInfo = processInfo;
	}

	public String getProcessTimeStr() {
		return ProcessTimeStr;
	}

	public void setProcessTimeStr(String processTimeStr) {
		ProcessTimeStr = processTimeStr;
	}

	@Override
	public String toString() {
		// Builds a one-line text form, quoting the two String fields and printing null for any
		// unset value.
		return "Tracking{" +
				"OrderHeaderID=" + OrderHeaderID +
				", OrderStatusID=" + OrderStatusID +
				", OrderTrackingID=" + OrderTrackingID +
				", ProcessInfo='" + ProcessInfo + '\'' +
				", ProcessTimeStr='" + ProcessTimeStr + '\'' +
				'}';
	}
}
