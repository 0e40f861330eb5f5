/*
 * Remove-favourite response with no fields of its own. Its toString only labels the inherited
 * ResponseBase output.
 */
package com.pelretix.android.bean.response.collect;

import com.pelretix.android.bean.ResponseBase;

/**
 * 取消收藏返回，只有 success/msg
 */
public class CollectDeleteResponse extends ResponseBase {

	@Override
	public String toString() {
		return "CollectDeleteResponse{" + super.toString() + "}";
	}
}
