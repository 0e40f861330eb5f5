/*
 * Adds no fields to ResponseBase; toString wraps the base text in this class name.
 */
package com.pelretix.android.bean.response.register;

import com.pelretix.android.bean.ResponseBase;

public class RegisterCodeResponse extends ResponseBase {
	@Override
	public String toString() {
		return "RegisterCodeResponse{" + super.toString() + "}";
	}
}
