/*
 * Update-check request: it only sets the endpoint path, so the query it sends is whatever
 * RequestBase.toString builds.
 */
package com.pelretix.android.bean.request;

import com.pelretix.android.bean.RequestBase;

/**
 * 检查更新（只用公共参数，appver 为 versionCode）
 */
public class CheckUpdateRequest extends RequestBase {

	public CheckUpdateRequest() {
		super();
		url = "common/checkupdate_app?";
	}
}
