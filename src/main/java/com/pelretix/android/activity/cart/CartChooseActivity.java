/*
 * Lets the user pick one payment method, shipper, voucher or coupon from a list passed in by the
 * caller, then returns the choice as the "id" result extra with RESULT_OK. The Intent supplies the
 * list, the kind ("type", TYPE_PAY by default) and the current choice ("choose"). For payment and
 * shipper, tapping a row returns that row's id at once. For voucher and coupon, the adapter holds
 * the selection and onCommit returns it.
 */
package com.pelretix.android.activity.cart;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ListView;

import com.pelretix.R;
import com.pelretix.android.activity.BaseActivity;
import com.pelretix.android.activity.cart.adapter.CartCouponAdapter;
import com.pelretix.android.activity.cart.adapter.CartPayAdapter;
import com.pelretix.android.activity.cart.adapter.CartShipperAdapter;
import com.pelretix.android.activity.cart.adapter.CartVoucherAdapter;
import com.pelretix.android.bean.response.cart.ChangeconsigneeCouponData;
import com.pelretix.android.bean.response.cart.ChangeconsigneePaymentData;
import com.pelretix.android.bean.response.cart.ChangeconsigneeShipperData;
import com.pelretix.android.bean.response.cart.ChangeconsigneeVoucherData;

import java.io.Serializable;
import java.util.List;

public class CartChooseActivity extends BaseActivity implements AdapterView.OnItemClickListener {
	
	public static final int TYPE_PAY = 1,TYPE_SHIPPER = 2,TYPE_VOUCHER = 3,TYPE_COUPON = 4;
	private ListView listView;
	private Button cCommit;
	/**
	 * Cast in initViewByType to the list type that matches type, so the caller must send a list of
	 * the matching data class.
	 */
	private Serializable sList;
	private int type;
	/**
	 * chooseId is the incoming selection passed to the voucher and coupon adapters; selectId is
	 * what onCommit returns.
	 */
	private String chooseId,selectId;
	
	/**
	 * Only the adapter that matches type is created; the others stay null.
	 */
	private CartPayAdapter payAdapter;
	private CartShipperAdapter shiAdapter;
	private CartVoucherAdapter vouAdapter;
	private CartCouponAdapter couAdapter;
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.shopping_cart_choose_layout);
		initTitle(true, false, false, false);
		
		listView = (ListView) findViewById(R.id.listView);
		cCommit = (Button) findViewById(R.id.c_commit);
		
		Intent intent = getIntent();
		sList = intent.getSerializableExtra("list");
		type = intent.getIntExtra("type", TYPE_PAY);
		chooseId = intent.getStringExtra("choose");
		
		initViewByType();
	}
	
	@SuppressWarnings({ "unchecked", "rawtypes" })
	private void initViewByType(){
		String title = "";
		// If type matches none of the four constants, no adapter is set and the title stays empty.
		BaseAdapter adapter = null;
		if(type == TYPE_PAY){
			//支付方式选择
			cCommit.setVisibility(View.GONE);
			List<ChangeconsigneePaymentData> list = (List<ChangeconsigneePaymentData>) sList;
			payAdapter = new CartPayAdapter(this, list);
			adapter = payAdapter;
			title = "支付方式选择";
		}else if(type == TYPE_SHIPPER){
			cCommit.setVisibility(View.GONE);
			List<ChangeconsigneeShipperData> list = (List<ChangeconsigneeShipperData>) sList;
			shiAdapter = new CartShipperAdapter(this, list);
			adapter = shiAdapter;
			title = "配送方式选择";
		}else if(type == TYPE_VOUCHER){
			List<ChangeconsigneeVoucherData> list = (List<ChangeconsigneeVoucherData>) sList;
			// The voucher and coupon adapters receive the current choice and this activity as well
			// as the list.
			vouAdapter = new CartVoucherAdapter(this, list, chooseId,this);
			adapter = vouAdapter;
			title = "积分选择";
		}else if(type == TYPE_COUPON){
			List<ChangeconsigneeCouponData> list = (List<ChangeconsigneeCouponData>) sList;
			couAdapter = new CartCouponAdapter(this, list, chooseId,this);
			adapter = couAdapter;
			title = "优惠券选择";
		}
		setTitleText(title);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
		
	}
	
	public void onCommit(){
		Intent data = new Intent();
		// Only coupon and voucher assign selectId here; for the other types it is not set in this
		// method.
		if(type == TYPE_COUPON || type == TYPE_VOUCHER){
			if(type == TYPE_COUPON)
				selectId = couAdapter.getChooseId();
			else
				selectId = vouAdapter.getChooseId();
		}
		data.putExtra("id", selectId);
		setResult(RESULT_OK, data);
		finish();
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2,
			long arg3) {
		Intent data = new Intent();
		// Taps on voucher or coupon rows do nothing here; those choices return through onCommit.
		// arg2 is the tapped row's position in the adapter.
		if(type == TYPE_PAY || type == TYPE_SHIPPER){
			if(type == TYPE_PAY)
				data.putExtra("id",payAdapter.getItem(arg2).getPaymentTypeID());
			else
				data.putExtra("id",shiAdapter.getItem(arg2).getShipperID());
			
			setResult(RESULT_OK, data);
			finish();
		}
	}

}
