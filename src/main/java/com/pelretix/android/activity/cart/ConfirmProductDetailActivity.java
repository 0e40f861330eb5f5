/*
 * Builds the product list for order confirmation. The "json" extra is parsed into a
 * ChangeconsigneeResponse, and every order line of every header becomes a row of four strings that
 * showRows renders. showRows is shared with the quick-buy list screen, which builds its rows from
 * another source. The row layout (name, colour and size, quantity, price) is therefore the
 * contract between the two screens.
 */
package com.pelretix.android.activity.cart;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.pelretix.R;
import com.pelretix.android.activity.BaseActivity;
import com.pelretix.android.bean.response.cart.ChangeconsigneeResponse;
import com.pelretix.android.bean.response.cart.OrderHeader;
import com.pelretix.android.bean.response.cart.OrderLine;
import com.pelretix.android.utils.JsonUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 商品清单: lists the order lines of every order header of the order being confirmed. The "json"
 * extra holds the ChangeconsigneeResponse as JSON.
 */
public class ConfirmProductDetailActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Rows keep header order, then line order within each header, so lines from several
		// headers appear as one flat list.
		List<String[]> rows = new ArrayList<String[]>();
		ChangeconsigneeResponse response = JsonUtil.doResult(getIntent().getStringExtra("json"),
				ChangeconsigneeResponse.class);
		for (OrderHeader header : response.getOrderheaders()) {
			for (OrderLine line : header.getOrderLines()) {
				// For example, a line with colour 红, size M, QTY 2 and web price 99 gives {name,
				// "红 M", "x2", "￥99"}.
				rows.add(new String[] { line.getProductName(), line.getColorCN() + " " + line.getSizeCN(),
						"x" + line.getQTY(), "￥" + line.getWebPrice() });
			}
		}
		showRows(this, rows);
	}

	/**
	 * 商品清单页面：每行显示名称、颜色尺寸、数量和价格
	 */
	static void showRows(BaseActivity activity, List<String[]> rows) {
		// The caller runs this from onCreate after super.onCreate and before any content is set.
		// requestWindowFeature must come before setContentView, or Android throws.
		activity.requestWindowFeature(Window.FEATURE_NO_TITLE);
		activity.setContentView(R.layout.confirm_product_layout);
		activity.initTitle(true, false, false, false);
		activity.setTitleText("商品清单");
		ListView listView = (ListView) activity.findViewById(R.id.listView);
		// ArrayAdapter is given cp_name as its text view id, so its own getView fills that view
		// first. The override then overwrites all four views, so each row must hold at least four
		// entries, in the order of ids.
		listView.setAdapter(new ArrayAdapter<String[]>(activity, R.layout.confirm_product_item, R.id.cp_name, rows) {
			@Override
			public View getView(int position, View convertView, ViewGroup parent) {
				View view = super.getView(position, convertView, parent);
				String[] row = getItem(position);
				int[] ids = { R.id.cp_name, R.id.cp_spec, R.id.cp_count, R.id.cp_price };
				for (int i = 0; i < ids.length; i++) {
					((TextView) view.findViewById(ids[i])).setText(row[i]);
				}
				return view;
			}
		});
	}
}
