package com.pelretix.android.bean.response.cart;

/**
 * Declares no fields, so entries of OptionalGiftList hold no data from the JSON.
 */
public class GetCartOptionalGiftListData {
}
