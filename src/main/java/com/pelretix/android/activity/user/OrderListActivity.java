/*
 * Shows orders that the launching screen already fetched and passed as a serializable extra;
 * nothing is loaded here. The title bar, sliding menu and user-screen setup come from
 * BaseActivity. OrderAdapter builds the rows.
 */
package com.pelretix.android.activity.user;

import android.os.Bundle;
import android.view.Window;
import android.widget.ListView;

import com.pelretix.R;
import com.pelretix.android.activity.BaseActivity;
import com.pelretix.android.activity.user.adapter.OrderAdapter;
import com.pelretix.android.bean.response.orderlist.OrderData;

import java.util.List;

import net.tsz.afinal.FinalBitmap;

/**
 * 我的订单: shows the orders passed in the "list" extra (List<OrderData>).
 */
public class OrderListActivity extends BaseActivity {
	private ListView listView;
	private OrderAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.order_list_layout);

		initTitle(true, false, false, false);
		initSlidingMenu(true, false);
		initUserActivity();
		setTitleText("我的订单");

		listView = (ListView) findViewById(R.id.listView);

		// Unchecked cast: the sender must put a List<OrderData> under "list".
		@SuppressWarnings("unchecked")
		List<OrderData> list = (List<OrderData>) getIntent()
				.getSerializableExtra("list");
		// A FinalBitmap created for this activity is passed to the adapter.
		adapter = new OrderAdapter(this, list, FinalBitmap.create(this));
		listView.setAdapter(adapter);
	}
}
