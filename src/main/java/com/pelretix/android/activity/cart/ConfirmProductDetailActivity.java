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
	private ListView listView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.confirm_product_layout);
		initTitle(true, false, false, false);
		setTitleText("商品清单");

		listView = (ListView) findViewById(R.id.listView);

		List<OrderLine> lines = new ArrayList<OrderLine>();
		ChangeconsigneeResponse response = JsonUtil.doResult(getIntent().getStringExtra("json"),
				ChangeconsigneeResponse.class);
		if (response != null && response.getOrderheaders() != null) {
			for (OrderHeader header : response.getOrderheaders()) {
				if (header.getOrderLines() != null) {
					lines.addAll(header.getOrderLines());
				}
			}
		}
		listView.setAdapter(new LineAdapter(this, lines));
	}

	/**
	 * One order line per row: name, colour/size, quantity and price.
	 */
	private static class LineAdapter extends BaseAdapter {
		private final Context context;
		private final List<OrderLine> lines;

		LineAdapter(Context context, List<OrderLine> lines) {
			this.context = context;
			this.lines = lines;
		}

		@Override
		public int getCount() {
			return lines.size();
		}

		@Override
		public OrderLine getItem(int position) {
			return lines.get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View view = convertView != null ? convertView
					: LayoutInflater.from(context).inflate(R.layout.confirm_product_item, parent, false);
			OrderLine line = lines.get(position);
			((TextView) view.findViewById(R.id.cp_name)).setText(line.getProductName());
			((TextView) view.findViewById(R.id.cp_spec)).setText(spec(line.getColorCN(), line.getSizeCN()));
			((TextView) view.findViewById(R.id.cp_count)).setText("x" + line.getQTY());
			((TextView) view.findViewById(R.id.cp_price)).setText("￥" + line.getWebPrice());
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
