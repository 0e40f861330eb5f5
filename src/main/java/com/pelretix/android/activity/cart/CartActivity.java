/*
 * Shows the shopping cart and keeps it in step with the locally stored cart. The item ids come
 * from ShoppingCartUtils. onCreate builds the layout and hides the inner container. Each onResume
 * rebinds the checkout button and calls initCartData, which either shows the empty-cart panel or
 * fetches the cart over HTTP and hands the response to initViewByData to draw product rows,
 * discount lines and totals. The plus and minus buttons on each row write a new count through
 * ShoppingCartUtils and call initCartData again, so every change refetches and redraws the whole
 * cart. The activity adds itself to the application's shop-activity list on creation and removes
 * itself on destroy.
 */
package com.pelretix.android.activity.cart;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pelretix.R;
import com.pelretix.android.GlobalApplication;
import com.pelretix.android.activity.BaseActivity;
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

public class CartActivity extends BaseActivity{
	
	/**
	 * Set to this in onCreate so the anonymous listeners and callbacks can use it as their
	 * Context.
	 */
	private CartActivity mContext;
	private Button gotoconfim;
	/**
	 * One image loader made in onCreate and shared by every product row for its picture.
	 */
	private FinalBitmap fb;
	/**
	 * Inner content container; all later view lookups go through it, and its visibility decides
	 * when the cart becomes visible.
	 */
	private View root;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.cart_layout);
		initTitle(true, false, false, false);
		initSlidingMenu(true, false);
		setTitleText("购物车");
		mContext=this;
		
		root=findViewById(R.id.inner);
		// Kept hidden until initCartData has either chosen the empty panel or the first response
		// has been drawn, so a half-filled layout is never seen.
		root.setVisibility(View.INVISIBLE);
		
		fb=FinalBitmap.create(mContext);
		// Paired with delShopActivity in onDestroy, so the application's list holds this activity
		// only while it exists.
		GlobalApplication.getInstance().addShopActivity(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on first display and on every return to this screen, so the cart reloads whenever
		// the activity comes back to the front.
		initView();
		initCartData(); 
	}

	/**
	 * Returns false when no ids are stored and the empty panel has already been shown, and true
	 * once the request is sent; true means the request has started, not that data has arrived.
	 */
	private boolean initCartData(){
		final GetCartRequest getCartRequest = new GetCartRequest();
		getCartRequest.setIdarray(ShoppingCartUtils.getInstance(mContext).getParam());
		
		RelativeLayout cart_index = (RelativeLayout)root.findViewById(R.id.cart_index);
		RelativeLayout cart_blank = (RelativeLayout)root.findViewById(R.id.cart_blank);
		// A null id parameter means the cart is empty, so no request is made and the container is
		// revealed at once.
		if(getCartRequest.getIdarray() == null){
			cart_index.setVisibility(View.GONE);
			cart_blank.setVisibility(View.VISIBLE);
			root.setVisibility(View.VISIBLE);
			return false;
		}else{
			cart_index.setVisibility(View.VISIBLE);
			cart_blank.setVisibility(View.GONE);	
			System.out.println("shoppingcartpara:  ->>>>>  "+ShoppingCartUtils.getInstance(mContext).getParam());
			// Asynchronous: the method returns before this callback runs, and the container is
			// shown only after initViewByData has finished.
			HttpUtil.doGet(getCartRequest, new LoadingCallBack<GetCartResponse>(mContext){
				@Override
				public void onDataReceive(GetCartResponse data) {
					initViewByData(data);
					root.setVisibility(View.VISIBLE);
				}
			}); 
		}
		return true;
		
	}
	

	/**
	 * Clears both row containers before inflating, so calling it again after each quantity change
	 * replaces the rows instead of adding duplicates.
	 */
	private void initViewByData(GetCartResponse data){
		List<GetCartProductData> pList = data.getProducts();
		List<GetCartDiscountgpwpsData> gList = data.getDiscountgpwps();
		final LinearLayout product_layout = (LinearLayout)root.findViewById(R.id.product_layout);
		product_layout.removeAllViews();
		// pData is final so each row's listeners act on that row's item, using the count from the
		// response that drew the row.
		for (final GetCartProductData pData : pList) {
			LinearLayout layout=(LinearLayout)LayoutInflater.from(mContext).inflate(R.layout.shopping_cart_pro_item, null);
			//购物车-商品信息 图片
			ImageView cart_pro_img=(ImageView)layout.findViewById(R.id.cart_pro_img);
			fb.display(cart_pro_img, pData.getImageFilename());
			//购物车-商品信息 名称
			TextView cart_pro_name_text = (TextView)layout.findViewById(R.id.cart_pro_name_text);
			cart_pro_name_text.setText(pData.getProductName());
			//购物车-商品总金额
			TextView cart_pro_total_price = (TextView)layout.findViewById(R.id.cart_pro_total_price);
			cart_pro_total_price.setText("￥"+pData.getTotalPrice());
			//商品数量
			TextView show_number=(TextView)layout.findViewById(R.id.show_number);
			show_number.setText(""+pData.getBuyCount());
			//商品单价
			TextView cart_pro_price = (TextView)layout.findViewById(R.id.cart_pro_price);
			cart_pro_price.setText(""+pData.getWebPrice());
			//商品赠品描述
			TextView cart_gift_desc = (TextView)layout.findViewById(R.id.cart_gift_desc);
			//商品赠品布局
			LinearLayout cart_gift_layout = (LinearLayout)layout.findViewById(R.id.cart_gift_layout);
			// Gift text must not be null here. A blank value hides the whole gift row.
			if(pData.getGiftDesc().trim().equals("")){
				cart_gift_layout.setVisibility(View.GONE);
			}else{
				cart_gift_desc.setText(pData.getGiftDesc());
			}
			
			//减数量
			ImageButton show_num_reduce=(ImageButton)layout.findViewById(R.id.show_num_reduce);
			//加数量
			ImageButton show_num_plus=(ImageButton)layout.findViewById(R.id.show_num_plus);
			
			//单条商品数量-，数量为1时确认后删除
			show_num_reduce.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					// At count 1 a confirmation dialog appears, and only its positive button sets
					// the count to 0; at any higher count, for example 3, the count becomes 2 at
					// once and the cart reloads.
					if(pData.getBuyCount() == 1){
						new AlertDialog.Builder(mContext).setMessage("确认要删除该商品吗?").setPositiveButton("确定", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int which) {
								ShoppingCartUtils.getInstance(mContext).updateProCount(pData.getInventoryItemID(), 0);
								initCartData();	
							}
						}).show();
					}else{
						ShoppingCartUtils.getInstance(mContext).updateProCount(pData.getInventoryItemID(), pData.getBuyCount() - 1);
						initCartData();
					}
				}
			});
			//单条商品数量+
			show_num_plus.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					// Adds one to the drawn count, for example 2 becomes 3, then refetches; no
					// upper limit is checked here.
					ShoppingCartUtils.getInstance(mContext).updateProCount(pData.getInventoryItemID(), pData.getBuyCount() + 1);
					initCartData();
				}
			});
			product_layout.addView(layout);
		}
		
		final LinearLayout discout_layout = (LinearLayout)root.findViewById(R.id.discout_layout);
		discout_layout.removeAllViews();
		 //购物车优惠label
		View cart_cuxiao_title_1 = root.findViewById(R.id.cart_cuxiao_title_1);
		View cart_cuxiao_title_2 = root.findViewById(R.id.cart_cuxiao_title_2);
		
		// With no discounts, both promotion headings are hidden; with some, they are shown again.
		if(gList.size() == 0 ){
			cart_cuxiao_title_1.setVisibility(View.GONE);
			cart_cuxiao_title_2.setVisibility(View.GONE);
		}else{
			cart_cuxiao_title_1.setVisibility(View.VISIBLE);
			cart_cuxiao_title_2.setVisibility(View.VISIBLE);
			for (final GetCartDiscountgpwpsData gData : gList) {
				LinearLayout layout=(LinearLayout)LayoutInflater.from(mContext).inflate(R.layout.shopping_cart_youhui_item, null);
				//优惠商品信息
				TextView cart_discount_gpwps = (TextView)layout.findViewById(R.id.cart_discount_gpwps);
				cart_discount_gpwps.setText(gData.getDescription());
				
				discout_layout.addView(layout);
			}
		}
		
		
		TextView cart_discountamount = (TextView)root.findViewById(R.id.cart_discountamount);
		TextView cart_totalamount = (TextView)root.findViewById(R.id.cart_totalamount);
		String dis = getResources().getString(R.string.cart_discount_amount);
		// Amounts go into placeholders held in the string resources, so the layout of the wording
		// lives in the resources.
		cart_discountamount.setText(String.format(dis, data.getDiscountamount()));
		String total = getResources().getString(R.string.cart_total_amount);
		cart_totalamount.setText(String.format(total, data.getTotalproductsamount()));
		
		
	}
	
	
	/**
	 * The login check runs at click time, so logging in after this screen opens takes effect
	 * without rebinding.
	 */
	private void initView(){
		//去结算
		gotoconfim=(Button)root.findViewById(R.id.gotoconfim);
		
		//去结算
		gotoconfim.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				if(GlobalApplication.getInstance().isLogin()){
					Utils.startAcitvity(CartConfirmActivity.class,mContext);
				}else{
					Utils.startAcitvity(LoginActivity.class,mContext);
				}
			}
		});
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		GlobalApplication.getInstance().delShopActivity(this);
	}
}
