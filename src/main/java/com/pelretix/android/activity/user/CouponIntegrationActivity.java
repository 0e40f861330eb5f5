/*
 * Shows two lists passed in by the launching Intent: IntegrationData entries in the first list
 * view and CouponData entries in the second, each with its own adapter. No request is made here.
 * The i_bline view is hidden when the first list is empty, and c_bline when the second is.
 */
package com.pelretix.android.activity.user;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ListView;

import com.pelretix.R;
import com.pelretix.android.GlobalApplication;
import com.pelretix.android.activity.BaseActivity;
import com.pelretix.android.activity.user.adapter.Couponadapter;
import com.pelretix.android.activity.user.adapter.Integrationadapter;
import com.pelretix.android.bean.response.coupon.CouponData;
import com.pelretix.android.bean.response.integration.IntegrationData;
import com.pelretix.android.bean.response.login.UserData;

import java.util.List;

public class CouponIntegrationActivity extends BaseActivity {
	private ListView listView1, listView2;
	private Integrationadapter adapter1;
	private Couponadapter adapter2;
	private View i_bline, c_bline;
	private UserData user;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.center_i_c_layout);

		initTitle(true, false, false, false);
		initSlidingMenu(true, false);
		initUserActivity();
		setTitleText("积分及优惠券");
		user = GlobalApplication.getInstance().getLoginUser();
		listView1 = (ListView) findViewById(R.id.listView1);
		listView2 = (ListView) findViewById(R.id.listView2);
		i_bline = findViewById(R.id.i_bline);
		c_bline = findViewById(R.id.c_bline);

		@SuppressWarnings("unchecked")
		List<IntegrationData> list1 = (List<IntegrationData>) getIntent()
				.getSerializableExtra("list1");
		@SuppressWarnings("unchecked")
		List<CouponData> list2 = (List<CouponData>) getIntent()
				.getSerializableExtra("list2");
		adapter1 = new Integrationadapter(this, list1);
		adapter2 = new Couponadapter(this, list2);
		listView1.setAdapter(adapter1);
		listView2.setAdapter(adapter2);

		// Only a list of size zero hides its view; a non-empty list leaves that view as the layout
		// sets it.
		if (list1.size() == 0)
			i_bline.setVisibility(View.GONE);
		if (list2.size() == 0)
			c_bline.setVisibility(View.GONE);
	}
}
