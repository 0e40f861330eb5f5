/*
 * An empty Serializable element type for optional gift lists, holding no fields or values.
 */
package com.pelretix.android.bean.response.cart;

import java.io.Serializable;

public class GetCartOptionalGiftListData implements Serializable {
}
