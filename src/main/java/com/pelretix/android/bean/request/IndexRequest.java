/*
 * Takes no parameters; toString returns the base class's result unchanged, so the endpoint path
 * set in the constructor is its only difference.
 */
package com.pelretix.android.bean.request;

import com.pelretix.android.bean.RequestBase;

/**
 * 首页
 */
public class IndexRequest extends RequestBase {

	public IndexRequest() {
		super();
		url = "home/home_app?";
	}

	public String toString() {
		return super.toString();
	}

}
