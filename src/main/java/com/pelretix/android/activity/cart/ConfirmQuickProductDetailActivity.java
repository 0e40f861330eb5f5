package com.pelretix.android.activity.cart;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.pelretix.R;
import com.pelretix.android.activity.BaseActivity;
import com.pelretix.android.bean.response.cart.GetCartProductData;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品清单 of the buy-now flow: lists the products passed in the "products" extra
 * (List<GetCartProductData>).
 */
public class ConfirmQuickProductDetailActivity extends BaseActivity {
	private ListView listView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.confirm_product_layout);
		initTitle(true, false, false, false);
		setTitleText("商品清单");

		listView = (ListView) findViewById(R.id.listView);

		@SuppressWarnings("unchecked")
		List<GetCartProductData> products = (List<GetCartProductData>) getIntent()
				.getSerializableExtra("products");
		if (products == null) {
			products = new ArrayList<GetCartProductData>();
		}
		listView.setAdapter(new ProductAdapter(this, products));
	}

	/**
	 * One product per row: name, colour/size, quantity and price.
	 */
	private static class ProductAdapter extends BaseAdapter {
		private final Context context;
		private final List<GetCartProductData> products;

		ProductAdapter(Context context, List<GetCartProductData> products) {
			this.context = context;
			this.products = products;
		}

		@Override
		public int getCount() {
			return products.size();
		}

		@Override
		public GetCartProductData getItem(int position) {
			return products.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View view = convertView != null ? convertView
					: LayoutInflater.from(context).inflate(R.layout.confirm_product_item, parent, false);
			GetCartProductData product = products.get(position);
			((TextView) view.findViewById(R.id.cp_name)).setText(product.getProductName());
			((TextView) view.findViewById(R.id.cp_spec)).setText(spec(product.getColorCN(), product.getSizeCN()));
			((TextView) view.findViewById(R.id.cp_count)).setText("x" + product.getBuyCount());
			((TextView) view.findViewById(R.id.cp_price)).setText("￥" + product.getWebPrice());
			return view;
		}

		/** "colour / size", leaving out a part the product does not have. */
		private static String spec(String color, String size) {
			if (color == null || "".equals(color))
				return size == null ? "" : size;
			if (size == null || "".equals(size))
				return color;
			return color + " / " + size;
		}
	}
}
