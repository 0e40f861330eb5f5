/*
 * Delete-address response with no fields of its own. Its toString only wraps the inherited
 * ResponseBase text in the class name.
 */
package com.pelretix.android.bean.response.address;

import com.pelretix.android.bean.ResponseBase;

/**
 * 删除收货地址返回，只有 success/msg
 */
public class AddressDeleteResponse extends ResponseBase {

	@Override
	public String toString() {
		return "AddressDeleteResponse{" + super.toString() + "}";
	}
}
