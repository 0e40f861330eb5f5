/*
 * Builds the query for product categories: the shared parameters, then parentcategorycode when it
 * is set. Without that code, only the path and the shared parameters are sent.
 */
package com.pelretix.android.bean.request;

import com.pelretix.android.bean.RequestBase;

/**
 * 商品分类
 */
public class CategoryAppRequest extends RequestBase {

	private String parentcategorycode;

	public CategoryAppRequest() {
		super();
		url = "product/category_app?";
	}

	public String getParentcategorycode() {
		return parentcategorycode;
	}

	public void setParentcategorycode(String parentcategorycode) {
		this.parentcategorycode = parentcategorycode;
	}

	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		buffer.append(super.toString());
		if (parentcategorycode != null) {
			buffer.append("&parentcategorycode=").append(parentcategorycode);
		}
		return buffer.toString();
	}
}
