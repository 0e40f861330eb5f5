/*
 * Shows the shopping cart tab of MainActivity. Each onResume calls initCartData, which takes the
 * item id parameter kept by ShoppingCartUtils. With no items it shows the empty-cart panel;
 * otherwise it requests the cart from the server, and initViewByData builds one row per product,
 * the promotion lines and the totals. The quantity buttons write a new count into
 * ShoppingCartUtils and call initCartData again, so the locally stored counts drive each request
 * while the reply supplies names, prices and totals. The root view stays invisible until one of
 * these outcomes is drawn.
 */
package com.pelretix.android.ui.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelretix.R;
import com.pelretix.android.GlobalApplication;
import com.pelretix.android.activity.MainActivity;
import com.pelretix.android.activity.cart.CartConfirmActivity;
import com.pelretix.android.activity.login.LoginActivity;
import com.pelretix.android.bean.request.cart.GetCartRequest;
import com.pelretix.android.bean.response.cart.GetCartDiscountgpwpsData;
import com.pelretix.android.bean.response.cart.GetCartProductData;
import com.pelretix.android.bean.response.cart.GetCartResponse;
import com.pelretix.android.utils.HttpUtil;
import com.pelretix.android.utils.LoadingCallBack;
import com.pelretix.android.utils.ShoppingCartUtils;
import com.pelretix.android.utils.Utils;

import java.util.List;

import net.tsz.afinal.FinalBitmap;

public class FourthFragment extends Fragment   {

	private MainActivity mContext;
	private View root;
	private FinalBitmap fb;
	private Button gotoconfim;

	public FourthFragment(){
	}

	public FourthFragment(MainActivity context){
		this.mContext = context;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The host activity replaces any context passed to the constructor; the cast throws
		// ClassCastException if the fragment sits in another activity type.
		mContext = (MainActivity) getActivity();
		View view = inflater.inflate(R.layout.shopping_cart_layout, null);
		root = view;
		// Kept hidden until initCartData shows the empty panel or the server reply has been drawn,
		// so the bare layout is never seen.
		root.setVisibility(View.INVISIBLE);
		fb = FinalBitmap.create(mContext);

		// Only the checkout button is wired here; cart content loads in onResume, which runs after
		// this view exists, so root is set before initCartData uses it.
		initView();

		return view;
	}

	/**
	 * Reloading on every resume makes the page follow the stored counts each time the tab comes
	 * back into view.
	 */
	public void onResume(){
		super.onResume();
		initCartData();
	}

	/**
	 * Refreshes the activity's count badge, then chooses between the empty panel and a server
	 * request. Returns false for an empty cart and true once the request is sent, not when it
	 * succeeds; the callers here ignore the value.
	 */
	private boolean initCartData() {
		mContext.showGwcNumber();

		GetCartRequest request = new GetCartRequest();
		request.setIdarray(ShoppingCartUtils.getInstance(mContext).getParam());

		RelativeLayout cart_index = (RelativeLayout) root.findViewById(R.id.cart_index);
		RelativeLayout cart_blank = (RelativeLayout) root.findViewById(R.id.cart_blank);

		// A null parameter from ShoppingCartUtils is taken as an empty cart: the product panel is
		// hidden and the page is shown at once, with no request.
		if (request.getIdarray() == null) {
			cart_index.setVisibility(View.GONE);
			cart_blank.setVisibility(View.VISIBLE);
			root.setVisibility(View.VISIBLE);

			return false;
		}else{
			cart_index.setVisibility(View.VISIBLE);
			cart_blank.setVisibility(View.GONE);

			

			System.out.println("shoppingcartpara:  ->>>>>  "+ ShoppingCartUtils.getInstance(mContext).getParam());
			
			// The reply comes asynchronously through LoadingCallBack; the page is rebuilt and made
			// visible only when data is received.
			HttpUtil.doGet(request, new LoadingCallBack<GetCartResponse>(mContext) {

				@Override
				public void onDataReceive(GetCartResponse t) {
					initViewByData(t);
					root.setVisibility(View.VISIBLE);

				}
			});

			return true;
		}

	}

	/**
	 * Rebuilds every dynamic part of the page from one reply. The product and discount containers
	 * are emptied first, because each quantity change calls this again and would otherwise append
	 * duplicate rows.
	 */
	private void initViewByData(GetCartResponse response) {
		
		final List<GetCartProductData> pList = response.getProducts();
		List<GetCartDiscountgpwpsData> gList = response.getDiscountgpwps();
		
		LinearLayout product_layout = (LinearLayout) root.findViewById(R.id.product_layout);
		product_layout.removeAllViews();
		// pData is final so each row's button listeners capture their own item.
		for (final GetCartProductData pData : pList) {
			
			LinearLayout layout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.shopping_cart_pro_item, null);
			
			ImageView cart_pro_img = (ImageView) layout.findViewById(R.id.cart_pro_img);
			fb.display(cart_pro_img, pData.getImageFilename());
			
			TextView cart_pro_name_text = (TextView) layout.findViewById(R.id.cart_pro_name_text);
			cart_pro_name_text.setText(pData.getProductName());
			
			TextView cart_pro_total_price = (TextView) layout.findViewById(R.id.cart_pro_total_price);
			cart_pro_total_price.setText("￥"+pData.getTotalPrice());
			
			TextView show_number = (TextView) layout.findViewById(R.id.show_number);
			show_number.setText(""+pData.getBuyCount());
			
			TextView cart_pro_price = (TextView) layout.findViewById(R.id.cart_pro_price);
			cart_pro_price.setText(""+pData.getWebPrice());
			
			TextView cart_gift_desc = (TextView) layout.findViewById(R.id.cart_gift_desc);
			LinearLayout cart_gift_layout = (LinearLayout) layout.findViewById(R.id.cart_gift_layout);
			// A blank or whitespace-only gift description hides the whole gift row instead of
			// showing an empty label.
			if (pData.getGiftDesc().trim().equals("")) {
				cart_gift_layout.setVisibility(View.GONE);
			}else{
				cart_gift_desc.setText(pData.getGiftDesc());			}
			
			ImageButton show_num_reduce = (ImageButton) layout.findViewById(R.id.show_num_reduce);
			ImageButton show_num_plus = (ImageButton) layout.findViewById(R.id.show_num_plus);
			
			show_num_reduce.setOnClickListener(new  View.OnClickListener() {
				
				@Override
				public void onClick(View view) {
					// At a count of 1 a decrease would remove the item, so a dialog asks first;
					// only its positive button writes 0 and reloads, and dismissing it leaves the
					// cart unchanged.
					if (pData.getBuyCount()==1) {
						
						new AlertDialog.Builder(mContext).setMessage("确认要删除该商品吗?").setPositiveButton("确定", new DialogInterface.OnClickListener() {
							
							@Override
							public void onClick(DialogInterface dialog, int which) {
								ShoppingCartUtils.getInstance(mContext).updateProCount(pData.getInventoryItemID(), 0);
								initCartData();
							}
						}).show();
					}else {

						// For example, a count of 3 writes 2. pData itself is not changed; the
						// reload fetches fresh values and redraws the row.
						ShoppingCartUtils.getInstance(mContext).updateProCount(pData.getInventoryItemID(), pData.getBuyCount()-1);
						initCartData();
					}
					
				}
			});
			
			show_num_plus.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View view) {
					// Writes the count plus one, so 2 becomes 3, and reloads; no upper limit is
					// applied here.
					ShoppingCartUtils.getInstance(mContext).updateProCount(pData.getInventoryItemID(), pData.getBuyCount()+1);
					initCartData();
				}
			});
			
			
			product_layout.addView(layout);
		}
		
		
		LinearLayout discout_layout = (LinearLayout) root.findViewById(R.id.discout_layout);
		discout_layout.removeAllViews();
		
		View cart_cuxiao_title_1 = root.findViewById(R.id.cart_cuxiao_title_1);
		View cart_cuxiao_title_2 = root.findViewById(R.id.cart_cuxiao_title_2);
		
		// With no promotions both promotion headers are hidden; otherwise one line is added per
		// promotion description.
		if (gList.size()==0) {
			cart_cuxiao_title_1.setVisibility(View.GONE);
			cart_cuxiao_title_2.setVisibility(View.GONE);
		}else {
		
			for (GetCartDiscountgpwpsData gData : gList) {
				LinearLayout layout = (LinearLayout) LayoutInflater.from(mContext).inflate(R.layout.shopping_cart_youhui_item, null);
				TextView cart_discount_gpwps = (TextView) layout.findViewById(R.id.cart_discount_gpwps);
				cart_discount_gpwps.setText(gData.getDescription());
				
				discout_layout.addView(layout);
			}
			
		}
		
		
		TextView cart_discountamount = (TextView) root.findViewById(R.id.cart_discountamount);
		TextView cart_totalamount = (TextView) root.findViewById(R.id.cart_totalamount);
		
		// The totals come from format strings in resources, filled with the discount and product
		// amounts from the reply.
		String dis = mContext.getResources().getString(R.string.cart_discount_amount);
		cart_discountamount.setText(String.format(dis, response.getDiscountamount()));
		String total = mContext.getResources().getString(R.string.cart_total_amount);
		cart_totalamount.setText(String.format(total, response.getTotalproductsamount()));
	}

	private void initView() {
		gotoconfim = (Button) root.findViewById(R.id.gotoconfim);
		gotoconfim.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View view) {
				
				if (GlobalApplication.getInstance().isLogin()) {
					Utils.startAcitvity(CartConfirmActivity.class, mContext);
				}else {
					// For MainActivity's result: after logging in the user is back on the cart tab.
					Intent intent = new Intent(mContext, LoginActivity.class);
					intent.putExtra("status", "cart");
					mContext.startActivityForResult(intent, MainActivity.REQUEST_LOGIN);
				}
				
			}
		});
	}

}
