/*
 * Upgrade response with no fields of its own. Its toString only wraps the inherited ResponseBase
 * text.
 */
package com.pelretix.android.bean.response.register;

import com.pelretix.android.bean.ResponseBase;

/**
 * 电视购物会员升级返回，只有 success/msg
 */
public class RegisterTvResponse extends ResponseBase {

	@Override
	public String toString() {
		return "RegisterTvResponse{" + super.toString() + "}";
	}
}
