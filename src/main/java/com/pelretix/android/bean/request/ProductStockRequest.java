/*
 * Builds the stock query for one product in one city. The constructor sets the endpoint path, and
 * toString appends pid and then cityid after the base parameters.
 */
package com.pelretix.android.bean.request;

import com.pelretix.android.bean.RequestBase;

/**
 * 商品库存
 */
public class ProductStockRequest extends RequestBase {

	private String pid;
	private String cityid;

	public ProductStockRequest() {
		super();
		url = "product/stock_app?";
	}

	public String getPid() {
		return pid;
	}

	public void setPid(String pid) {
		this.pid = pid;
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
		// Each field is optional here: a null pid or cityid simply drops that pair, and this class
		// does no validation. Both values are appended unencoded.
		if (pid != null) {
			buffer.append("&pid=").append(pid);
		}
		if (cityid != null) {
			buffer.append("&cityid=").append(cityid);
		}
		return buffer.toString();
	}
}
