/*
 * Builds the order-confirmation screen for the items in the local shopping cart and submits the
 * order. initCartData asks the server for the cart's consignee data and stores the reply in
 * response. initViewByData then fills the address, shipper, payment, voucher and coupon rows,
 * picking the first entry of each list. initProductView recomputes the totals, totalamount and
 * pidarray from response and the current voucher and coupon amounts. The sub-screens return
 * through onActivityResult, which re-selects an entry or reloads for a new address, and orderadd
 * sends the collected fields as an order.
 */
package com.pelretix.android.activity.cart;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pelretix.R;
import com.pelretix.android.GlobalApplication;
import com.pelretix.android.activity.BaseActivity;
import com.pelretix.android.activity.user.AddressListActivity;
import com.pelretix.android.bean.request.OrderAddRequest;
import com.pelretix.android.bean.request.cart.ChangeConsigneeRequest;
import com.pelretix.android.bean.response.cart.ChangeconsigneeAddress;
import com.pelretix.android.bean.response.cart.ChangeconsigneeCouponData;
import com.pelretix.android.bean.response.cart.ChangeconsigneePaymentData;
import com.pelretix.android.bean.response.cart.ChangeconsigneeResponse;
import com.pelretix.android.bean.response.cart.ChangeconsigneeShipperData;
import com.pelretix.android.bean.response.cart.ChangeconsigneeVoucherData;
import com.pelretix.android.bean.response.cart.OrderAddResponse;
import com.pelretix.android.bean.response.cart.OrderHeader;
import com.pelretix.android.bean.response.cart.OrderLine;
import com.pelretix.android.utils.ACache;
import com.pelretix.android.utils.HttpUtil;
import com.pelretix.android.utils.JsonUtil;
import com.pelretix.android.utils.LoadingCallBack;
import com.pelretix.android.utils.ShoppingCartUtils;
import com.pelretix.android.utils.Utils;

import java.io.Serializable;
import java.util.List;

import net.tsz.afinal.FinalBitmap;

/**
 * @ClassName: CartConfirmActivity
 * @Description: 确认订单
 */
public class CartConfirmActivity extends BaseActivity {

	/**
	 * Request codes passed to startActivityForResult; onActivityResult compares requestCode
	 * against them to tell which sub-screen returned a result.
	 */
	private static final int INVOICE = 1;
	private static final int SHIPPER = 2;
	private static final int PAYMENT = 3;
	private static final int VOUCHER = 4;
	private static final int COUPON = 5;
	private static final int ADDRESS = 6;

	/**
	 * 发票
	 */
	private RelativeLayout invoice_layout;
	/**
	 * 商品列表
	 */
	private RelativeLayout product_layout;
	/**
	 * 收货地址
	 */
	private RelativeLayout confirm_address_layout;
	/**
	 * 送货方式
	 */
	private RelativeLayout shipper_layout;
	/**
	 * 支付方式
	 */
	private RelativeLayout payment_layout;
	/**
	 * 使用金币
	 */
	private RelativeLayout voucher_layout;
	/**
	 * 使用优惠券
	 */
	private RelativeLayout coupon_layout;
	/**
	 * 内容布局
	 */
	private ScrollView confirm_layout;
	/**
	 * 图片加载器
	 */
	private FinalBitmap fb;

	/**
	 * 本地缓存
	 */
	private ACache mCache;
	public static final String CACHE_FLAG = "CartIndexCart";

	/** 发票 */
	TextView invoice_text;
	/** 商品图片 */
	ImageView confirm_pro_img;
	/** 商品名称 */
	TextView confirm_pro_name_text;
	/** 商品数量 */
	TextView confirm_pro_count_text;

	/** 收货地址 */
	TextView name;
	TextView phone;
	TextView area;
	TextView address;
	TextView confirm_new_address_text;
	/**
	 * True once an address was picked in the address list; initViewByData then shows the four
	 * fields below instead of the address in the server reply.
	 */
	boolean localAddress;
	private String localAddressee;
	private String localMobile;
	private String localDeliver;
	private String localAddressText;

	/** 送货方式 */
	TextView shipper_text;
	/** 支付方式 */
	TextView payment_text;
	/** 使用金币 */
	TextView voucher_text;
	/** 使用优惠券 */
	TextView coupon_text;
	/** 金币数量 */
	TextView jifen_right;
	/** 优惠券数量 */
	TextView youhui_right;

	/** 总额 */
	TextView confirm_bottom_text_1;
	/** 折扣 */
	TextView confirm_bottom_text_2;
	/** 积分抵扣 */
	TextView confirm_bottom_text_3;
	/** 总计 */
	TextView confirm_bottom_text_4;

	private CartConfirmActivity mConext;
	ChangeconsigneeResponse response;

	/**
	 * Lists from the latest server reply. Each is handed whole to CartChooseActivity as a
	 * Serializable extra, so the cast needs the runtime list to be Serializable or it throws
	 * ClassCastException.
	 */
	List<ChangeconsigneeShipperData> shipperDatas;
	List<ChangeconsigneePaymentData> paymentDatas;
	List<ChangeconsigneeVoucherData> voucherDatas;
	List<ChangeconsigneeCouponData> couponDatas;

	/** 上送到订单的参数 */
	private String pidarray;
	/**
	 * These order fields are filled as rows are selected. orderadd sends them as they stand, so
	 * any row never selected is sent as null.
	 */
	private String invoicetitle;
	private String addressid;
	private String shipperid;
	private String payid;
	private String voucherids;
	private String couponid;
	private String totalamount;

	/**
	 * Amounts of the voucher and coupon currently applied. initProductView subtracts both from the
	 * total, and initViewByData resets each to 0 when its list comes back empty.
	 */
	double voucher = 0;
	double coupone = 0;
	private LoadingCallBack<ChangeconsigneeResponse> loading;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
		setContentView(R.layout.shopping_confirm_cart);
		((TextView) findViewById(R.id.carol_title)).setText("确认订单");
		mConext = CartConfirmActivity.this;
		initSlidingMenu(true, false);
		initTitle(true, false, false, false);
		fb = FinalBitmap.create(this);
		mCache = ACache.get(this);
		// Views are bound before the first load because the load callback writes into them.
		initView();
		// A null address id leaves the address out of the first request.
		initCartData(null);
		localAddress = false;
	}

	private void initView() {
		confirm_pro_img = (ImageView) findViewById(R.id.confirm_pro_img);
		confirm_pro_name_text = (TextView) findViewById(R.id.confirm_pro_name_text);
		confirm_pro_count_text = (TextView) findViewById(R.id.confirm_pro_count_text);
		confirm_bottom_text_1 = (TextView) findViewById(R.id.confirm_bottom_text_1);
		confirm_bottom_text_2 = (TextView) findViewById(R.id.confirm_bottom_text_2);
		confirm_bottom_text_3 = (TextView) findViewById(R.id.confirm_bottom_text_3);
		confirm_bottom_text_4 = (TextView) findViewById(R.id.confirm_bottom_text_4);
		confirm_layout = (ScrollView) findViewById(R.id.confirm_layout);
		confirm_layout.setVisibility(View.INVISIBLE);
		confirm_address_layout = (RelativeLayout) findViewById(R.id.confirm_address_layout);
		shipper_layout = (RelativeLayout) findViewById(R.id.shipper_layout);
		payment_layout = (RelativeLayout) findViewById(R.id.payment_layout);
		voucher_layout = (RelativeLayout) findViewById(R.id.voucher_layout);
		coupon_layout = (RelativeLayout) findViewById(R.id.coupon_layout);
		invoice_layout = (RelativeLayout) findViewById(R.id.invoice_layout);
		product_layout = (RelativeLayout) findViewById(R.id.product_layout);
		name = (TextView) findViewById(R.id.name);
		phone = (TextView) findViewById(R.id.phone);
		area = (TextView) findViewById(R.id.area);
		address = (TextView) findViewById(R.id.address);
		confirm_new_address_text = (TextView) findViewById(R.id.confirm_new_address_text);
		shipper_text = (TextView) findViewById(R.id.shipper_text);
		payment_text = (TextView) findViewById(R.id.payment_text);
		voucher_text = (TextView) findViewById(R.id.voucher_text);
		coupon_text = (TextView) findViewById(R.id.coupon_text);
		invoice_text = (TextView) findViewById(R.id.invoice_text);
		jifen_right = (TextView) findViewById(R.id.jifen_right);
		youhui_right = (TextView) findViewById(R.id.youhui_right);

		invoice_layout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent it = new Intent(mConext, InvoiceTitleActivity.class);
				it.putExtra("title", invoice_text.getText().toString().trim());
				startActivityForResult(it, INVOICE);
			}
		});
		product_layout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent it = new Intent(mConext, ConfirmProductDetailActivity.class);
				it.putExtra("json", JsonUtil.toJson(response));
				startActivityForResult(it, INVOICE);
			}
		});
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Results that carry no Intent are ignored entirely, and super is only called when data is
		// present.
		if (data != null) {
			if (requestCode == INVOICE) {
				String title = data.getStringExtra("title");
				if (title != null) {
					invoice_text.setText(title);
					invoicetitle = title;
				}
			} else if (requestCode == SHIPPER) {
				String id = data.getStringExtra("id");
				if (id != null) {
					initShipperView(id);
				}
			} else if (requestCode == PAYMENT) {
				String id = data.getStringExtra("id");
				if (id != null) {
					initPaymentView(id);
				}
			} else if (requestCode == VOUCHER) {
				String id = data.getStringExtra("id");
				if (id != null) {
					initVoucherView(id);
				}
			} else if (requestCode == COUPON) {
				String id = data.getStringExtra("id");
				if (id != null) {
					initCouponView(id);
				}
			} else if (requestCode == ADDRESS) {
				// A new address reloads all cart data for that id. The address fields returned by
				// the list are kept, so the next initViewByData shows them instead of the reply's
				// own address.
				localAddress = true;
				addressid = data.getStringExtra("addressid");
				localAddressee = data.getStringExtra("localAddressee");
				localMobile = data.getStringExtra("localMobile");
				localDeliver = data.getStringExtra("localDeliver");
				localAddressText = data.getStringExtra("localAddressText");
				initCartData(addressid);
			}
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	/**
	 * 初始化购物车数据
	 */
	private void initCartData(String addressId) {
		// 初始化数据
		ChangeConsigneeRequest request = new ChangeConsigneeRequest();
		// The same login user id is sent as both uid and userid.
		request.setUid(GlobalApplication.getInstance().getLoginUserId());
		request.setUserid(GlobalApplication.getInstance().getLoginUserId());
		request.setPidarray(ShoppingCartUtils.getInstance(this).getParam());
		if (addressId != null) {
			request.setAddressid(addressId);
		}
		loading = new LoadingCallBack<ChangeconsigneeResponse>(CartConfirmActivity.this, true, false) {
			@Override
			public void onDataReceive(ChangeconsigneeResponse response) {
				// A reply whose address ID is 0 opens the address list with state "zero" and
				// closes this screen. Any other reply fills the views and reveals the scroll view
				// that initView hid.
				CartConfirmActivity.this.response = response;
				if (CartConfirmActivity.this.response.getAddress().getID() == 0) {
					Utils.startAcitvity(AddressListActivity.class, mConext, new String[][] { { "state", "zero" } });
					finish();
				} else {
					initViewByData();
					confirm_layout.setVisibility(View.VISIBLE);
					loading.dismissLoading();
				}
			}
		};
		HttpUtil.doGet(request, loading);
	}

	/**
	 * 订单提交
	 * 
	 * @param v
	 */
	public void orderadd(View v) {
		OrderAddRequest request = new OrderAddRequest();
		request.setAddressid(addressid);
		request.setUid(GlobalApplication.getInstance().getLoginUserId());
		request.setPidarray(pidarray);
		request.setPayid(payid);
		request.setShipperid(shipperid);
		request.setCouponid(couponid);
		request.setInvoicetitle(invoicetitle);
		request.setVoucherids(voucherids);
		request.setTotalamount(totalamount);
		HttpUtil.doGet(request, new LoadingCallBack<OrderAddResponse>(this) {
			@Override
			public void onDataReceive(OrderAddResponse response) {
				if (response.getSuccess()) {
					Utils.startAcitvity(CommitSuccessActivity.class, mConext, new String[] { "payid", payid },
							new String[] { "mainheaderid", response.getMainheaderid() });
					ShoppingCartUtils.getInstance(mConext).deleteAll();
					mConext.finish();
				}
			}
		});
	}

	private void initViewByData() {
		// The first response sets the submitted invoice title to the default resource string; a title
		// from the invoice screen is kept through later reloads.
		if (invoicetitle == null) {
			invoicetitle = getResources().getString(R.string.confirm_invoicetitle_text);
		}
		initProductView();

		// Three address cases. A server address with no local pick sets addressid from its ID. A
		// local pick shows the stored fields, and addressid was already set in onActivityResult.
		// With neither, the new-address prompt is shown.
		final ChangeconsigneeAddress pojo = response.getAddress();
		if (pojo.getID() != 0 && !localAddress) {
			addressid = pojo.getID() + "";
			name.setText(pojo.getAddressee());
			phone.setText(pojo.getMobile());
			area.setText(pojo.getDeliveryProvince() + " " + pojo.getDeliveryCity() + " " + pojo.getDeliveryDistrict());
			address.setText(pojo.getDeliveryAddress());
			confirm_new_address_text.setVisibility(View.INVISIBLE);
		} else if (localAddress) {
			name.setText(localAddressee);
			phone.setText(localMobile);
			area.setText(localDeliver);
			address.setText(localAddressText);
			confirm_new_address_text.setVisibility(View.INVISIBLE);
		} else {
			confirm_new_address_text.setVisibility(View.VISIBLE);
		}
		// The listener captures this reply's address, so the list receives the server's address ID
		// even after a local pick.
		confirm_address_layout.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent it = new Intent(mConext, AddressListActivity.class);
				it.putExtra("addressid", pojo.getID() + "");
				startActivityForResult(it, ADDRESS);
			}
		});

		// Each list auto-selects its first entry. After every reload, including one caused by an
		// address change, an earlier shipper, payment, voucher or coupon choice falls back to the
		// first entry.
		shipperDatas = response.getShipper();
		if (shipperDatas != null && shipperDatas.size() > 0) {
			ChangeconsigneeShipperData shipperData = shipperDatas.get(0);
			initShipperView(shipperData.getShipperID());
		}
		paymentDatas = response.getPayment();
		if (paymentDatas != null && paymentDatas.size() > 0) {
			ChangeconsigneePaymentData paymentData = paymentDatas.get(0);
			initPaymentView(paymentData.getPaymentTypeID());
		}
		voucherDatas = response.getVouchers();
		if (voucherDatas != null && voucherDatas.size() > 0) {
			ChangeconsigneeVoucherData voucherData = voucherDatas.get(0);
			initVoucherView(voucherData.getVoucherAccountID());
		} else {
			// With no vouchers the count shows 0 and no earlier voucher stays applied.
			voucher = 0;
			// Totals are not recomputed here. The coupon step below always reaches
			// initProductView, either through initCouponView or its own else branch, so the zero
			// voucher shows in the totals.
			voucherids = null;
			voucher_text.setText("");
			String right = getResources().getString(R.string.jifen_right);
			jifen_right.setText(String.format(right, 0));
		}
		couponDatas = response.getCoupons();
		if (couponDatas != null && couponDatas.size() > 0) {
			ChangeconsigneeCouponData couponData = couponDatas.get(0);
			initCouponView(couponData.getID());
		} else {
			coupone = 0;
			couponid = null;
			coupon_text.setText("");
			// Recomputes the totals so the cleared coupon amount no longer counts.
			initProductView();
			String right = getResources().getString(R.string.youhui_right);
			youhui_right.setText(String.format(right, 0));
		}
	}

	/**
	 * Recomputes the whole bottom summary, totalamount and pidarray from the stored reply. It
	 * reads the voucher and coupon fields at call time, so callers must set those before calling.
	 */
	private void initProductView() {
		// 价格
		String total = getResources().getString(R.string.confirm_bottom_text_1);
		confirm_bottom_text_1.setText(String.format(total, response.getProductsamount() + ""));
		String zhekou = getResources().getString(R.string.confirm_bottom_text_2);
		confirm_bottom_text_2.setText(String.format(zhekou, response.getDiscountamount() + ""));
		String jifen = getResources().getString(R.string.confirm_bottom_text_3);
		// Total = products − discount − voucher − coupon, rounded to cents; for example 100 − 10 − 5
		// − 20 gives 65.0, sent as totalamount "65.0".
		double voucher_total = Math.round((voucher + coupone) * 100) / 100.0;
		confirm_bottom_text_3.setText(String.format(jifen, voucher_total + ""));
		String zong = getResources().getString(R.string.confirm_bottom_text_4);
		double total_f = Math.round((response.getProductsamount() - response.getDiscountamount() - voucher_total) * 100) / 100.0;
		totalamount = total_f + "";
		confirm_bottom_text_4.setText(String.format(zong, total_f + ""));

		// The count covers order lines in all headers, while the image and name come only from the
		// first line of the first header.
		List<OrderHeader> orderheaders = response.getOrderheaders();
		if (orderheaders != null && orderheaders.size() > 0) {
			OrderHeader header = orderheaders.get(0);
			List<OrderLine> orderLines = header.getOrderLines();
			int pCount = 0;
			StringBuffer pId = new StringBuffer();
			for (OrderHeader h : orderheaders) {
				pCount += h.getOrderLines().size();
				for (OrderLine o : h.getOrderLines()) {
					// Each line adds ",itemId:qty", and substring(1) drops the leading comma.
					// Items 12 with quantity 2 and 34 with quantity 1 give "12:2,34:1".
					pId.append("," + o.getInventoryItemID() + ":" + o.getQTY());
				}
			}
			pidarray = pId.toString().substring(1);
			if (orderLines != null && orderLines.size() > 0) {
				OrderLine line = orderLines.get(0);
				fb.display(confirm_pro_img, line.getImageFilename());
				confirm_pro_name_text.setText(line.getProductName());
				String count = getResources().getString(R.string.confirm_pro_count);
				confirm_pro_count_text.setText(String.format(count, pCount + ""));
			}
		}
	}

	/**
	 * Finds the shipper whose ID equals id, stores it and shows its name. The loop does not stop
	 * at a match, so with repeated IDs the last one wins. The row only becomes clickable once some
	 * entry matches.
	 */
	private void initShipperView(String id) {
		if (shipperDatas != null) {
			for (ChangeconsigneeShipperData data : shipperDatas) {
				if (id.equals(data.getShipperID())) {
					shipperid = data.getShipperID();
					shipper_text.setText(data.getShipperName());
					shipper_layout.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent it = new Intent(mConext, CartChooseActivity.class);
							it.putExtra("type", CartChooseActivity.TYPE_SHIPPER);
							it.putExtra("list", (Serializable) shipperDatas);
							startActivityForResult(it, SHIPPER);
						}
					});
				}
			}
		}
	}

	/**
	 * Same matching as the shipper row, applied to payment types. payid is set from the matching
	 * entry.
	 */
	private void initPaymentView(String id) {
		if (paymentDatas != null) {
			for (ChangeconsigneePaymentData data : paymentDatas) {
				if (id.equals(data.getPaymentTypeID())) {
					payid = data.getPaymentTypeID();
					payment_text.setText(data.getPaymentTypeName());
					payment_layout.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent it = new Intent(mConext, CartChooseActivity.class);
							it.putExtra("type", CartChooseActivity.TYPE_PAY);
							it.putExtra("list", (Serializable) paymentDatas);
							startActivityForResult(it, PAYMENT);
						}
					});
				}
			}
		}
	}

	/**
	 * The count label always shows the full list size. A match sets voucherids and the voucher
	 * amount, then recomputes totals before showing its description.
	 */
	private void initVoucherView(String id) {
		String right = getResources().getString(R.string.jifen_right);
		if (voucherDatas != null) {
			jifen_right.setText(String.format(right, voucherDatas.size()));
			for (ChangeconsigneeVoucherData data : voucherDatas) {
				if (id.equals(data.getVoucherAccountID())) {
					voucherids = data.getVoucherAccountID();
					voucher = data.getVoucherTotalAmount();
					initProductView();
					voucher_text.setText(data.getVoucherTypeDesc());
					voucher_layout.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent it = new Intent(mConext, CartChooseActivity.class);
							it.putExtra("type", CartChooseActivity.TYPE_VOUCHER);
							it.putExtra("list", (Serializable) voucherDatas);
							// The current id is passed as "choose" so the chooser receives the
							// active selection.
							it.putExtra("choose", id);
							startActivityForResult(it, VOUCHER);
						}
					});
				}
			}
		}
	}

	/**
	 * Like the voucher row, but the amount is a string parsed with Double.parseDouble, so a
	 * non-numeric amount throws NumberFormatException. The search stops at the first matching ID.
	 */
	private void initCouponView(String id) {
		String right = getResources().getString(R.string.youhui_right);
		if (couponDatas != null) {
			youhui_right.setText(String.format(right, couponDatas.size()));
			for (ChangeconsigneeCouponData data : couponDatas) {
				if (id.equals(data.getID())) {
					couponid = data.getID();
					coupone = Double.parseDouble(data.getcType().getAmount());
					initProductView();
					coupon_text.setText(data.getcType().getName());
					coupon_layout.setOnClickListener(new OnClickListener() {
						@Override
						public void onClick(View v) {
							Intent it = new Intent(mConext, CartChooseActivity.class);
							it.putExtra("type", CartChooseActivity.TYPE_COUPON);
							it.putExtra("list", (Serializable) couponDatas);
							it.putExtra("choose", id);
							startActivityForResult(it, COUPON);
						}
					});
					return;
				}
			}
		}
	}

}
