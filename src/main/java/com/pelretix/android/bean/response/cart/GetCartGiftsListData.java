/*
 * An empty Serializable element type for gift lists, so entries bound into it carry no field
 * values.
 */
package com.pelretix.android.bean.response.cart;

import java.io.Serializable;

public class GetCartGiftsListData implements Serializable {

}
