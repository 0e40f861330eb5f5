package com.pelretix.android.bean.response.cart;

/**
 * Declares no fields, so an entry of GiftsList keeps none of its JSON content.
 */
public class GetCartGiftsListData {

}
