/*
 * Has no fields of its own; only the endpoint path is set, so toString is the base class's.
 */
package com.pelretix.android.bean.request;

import com.pelretix.android.bean.RequestBase;

public class FshRequest extends RequestBase {
	public FshRequest() {
		super();
		this.url = "common/fsh_app?";
	}
}
