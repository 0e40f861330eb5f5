/*
 * Turns the buy-now products from the intent into the same four-column rows as the cart
 * confirmation screen. It hands them to ConfirmProductDetailActivity.showRows, which also sets up
 * the window and the title.
 */
package com.pelretix.android.activity.cart;

import android.os.Bundle;

import com.pelretix.android.activity.BaseActivity;
import com.pelretix.android.bean.response.cart.GetCartProductData;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品清单 of the buy-now flow: lists the products passed in the "products" extra
 * (List<GetCartProductData>).
 */
public class ConfirmQuickProductDetailActivity extends BaseActivity {

	@SuppressWarnings("unchecked")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		List<String[]> rows = new ArrayList<String[]>();
		// The cast is unchecked. The quantity column uses getBuyCount, the count the buyer chose.
		for (GetCartProductData product : (List<GetCartProductData>) getIntent().getSerializableExtra("products")) {
			rows.add(new String[] { product.getProductName(), product.getColorCN() + " " + product.getSizeCN(),
					"x" + product.getBuyCount(), "￥" + product.getWebPrice() });
		}
		ConfirmProductDetailActivity.showRows(this, rows);
	}
}
