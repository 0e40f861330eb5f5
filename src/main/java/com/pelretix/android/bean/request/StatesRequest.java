/*
 * Targets the common/states endpoint and adds no query parameters itself.
 */
package com.pelretix.android.bean.request;

import com.pelretix.android.bean.RequestBase;

public class StatesRequest extends RequestBase {

	// 参数无
	
	public StatesRequest(){
		super();
		this.url = "common/states?";
	}
	
	
	
}
