/*
 * Registration response with no fields of its own. Its toString only wraps the inherited
 * ResponseBase text.
 */
package com.pelretix.android.bean.response.register;

import com.pelretix.android.bean.ResponseBase;

/**
 * 注册返回，只有 success/msg
 */
public class RegisterResponse extends ResponseBase {

	@Override
	public String toString() {
		return "RegisterResponse{" + super.toString() + "}";
	}
}
