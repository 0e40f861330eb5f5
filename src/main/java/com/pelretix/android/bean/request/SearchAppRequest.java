/*
 * Builds the product search query. The constructor derives the path from HttpUrlEnum.SEARCH_APP,
 * and toString appends the filter, sort, paging and keyword values that are non-null.
 */
package com.pelretix.android.bean.request;

import com.pelretix.android.bean.RequestBase;
import com.pelretix.android.enumerate.HttpUrlEnum;
import com.pelretix.android.utils.HttpUtil;

/**
 * 商品搜索
 */
public class SearchAppRequest extends RequestBase {

	private String path;
	private String brand;
	/**
	 * This request pages with lastpid and has no p field, unlike the list requests.
	 */
	private String lastpid;
	private String s;
	private String order;
	private String asc;
	private String keyword;

	public SearchAppRequest() {
		super();
		// String concatenation uses whatever HttpUrlEnum.SEARCH_APP.toString() returns, then adds
		// "?" so the path matches the other requests.
		url = HttpUrlEnum.SEARCH_APP + "?";
	}

	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public String getBrand() {
		return brand;
	}

	public void setBrand(String brand) {
		this.brand = brand;
	}

	public String getLastpid() {
		return lastpid;
	}

	public void setLastpid(String lastpid) {
		this.lastpid = lastpid;
	}

	public String getS() {
		return s;
	}

	public void setS(String s) {
		this.s = s;
	}

	public String getOrder() {
		return order;
	}

	public void setOrder(String order) {
		this.order = order;
	}

	public String getAsc() {
		return asc;
	}

	public void setAsc(String asc) {
		this.asc = asc;
	}

	public String getKeyword() {
		return keyword;
	}

	public void setKeyword(String keyword) {
		this.keyword = keyword;
	}

	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		buffer.append(super.toString());
		// Path, brand, lastpid, s, order and asc are appended raw in this fixed order. For brand
		// "7" and order "price", the tail is "&brand=7&order=price".
		if (path != null) {
			buffer.append("&path=").append(path);
		}
		if (brand != null) {
			buffer.append("&brand=").append(brand);
		}
		if (lastpid != null) {
			buffer.append("&lastpid=").append(lastpid);
		}
		if (s != null) {
			buffer.append("&s=").append(s);
		}
		if (order != null) {
			buffer.append("&order=").append(order);
		}
		if (asc != null) {
			buffer.append("&asc=").append(asc);
		}
		// Keyword is the only value passed through HttpUtil.encode, because it holds user-typed
		// text. It is always added last.
		if (keyword != null) {
			buffer.append("&keyword=").append(HttpUtil.encode(keyword));
		}
		return buffer.toString();
	}
}
