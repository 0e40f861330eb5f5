/*
 * Shows the number, payment type and, when present, the amount of an order that was just placed,
 * all read from the launching intent's extras in onCreate. The single button ends the flow: a
 * logged-in user goes through GlobalApplication.shopExit before this screen finishes, and a guest
 * only finishes it.
 */
package com.pelretix.android.activity.cart;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.pelretix.R;
import com.pelretix.android.GlobalApplication;
import com.pelretix.android.activity.BaseActivity;
import com.pelretix.android.utils.Utils;

/**
 * 提交成功: shown after an order is placed. Extras: "mainheaderid" (order number), "payid"
 * (payment type, shown as given) and, from the quick-buy flow, "totalamount".
 */
public class CommitSuccessActivity extends BaseActivity {
	/**
	 * These views are bound once in onCreate and filled from extras, and they are never updated
	 * afterwards.
	 */
	private TextView csOrder, csPay, csAmount;
	private Button csCenter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.commit_success_layout);
		initTitle(true, false, false, false);
		setTitleText("提交成功");

		csOrder = (TextView) findViewById(R.id.cs_order);
		csPay = (TextView) findViewById(R.id.cs_pay);
		csAmount = (TextView) findViewById(R.id.cs_amount);
		csCenter = (Button) findViewById(R.id.cs_center);

		csOrder.setText("订单号：" + getIntent().getStringExtra("mainheaderid"));
		csPay.setText("支付方式：" + getIntent().getStringExtra("payid"));
		// Only the quick-buy flow sends the amount.
		String totalamount = getIntent().getStringExtra("totalamount");
		if (totalamount != null) {
			csAmount.setText("订单金额：￥" + totalamount);
		} else {
			// GONE rather than INVISIBLE, so the layout closes the gap left by the hidden amount
			// row.
			csAmount.setVisibility(View.GONE);
		}

		csCenter.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// shopExit closes the shop screens and shows the account tab of MainActivity. That
				// tab needs a logged-in user, so a guest (quick buy) only leaves this screen.
				if (GlobalApplication.getInstance().isLogin()) {
					GlobalApplication.getInstance().shopExit();
				}
				// This runs in both branches, so a click always closes this screen, after shopExit
				// when the user is logged in.
				Utils.finishActivity(CommitSuccessActivity.this);
			}
		});
	}
}
