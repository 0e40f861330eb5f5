/*
 * Shows a quick-checkout order confirmation for the product ids passed in the launching intent,
 * fetches a priced quote from the server, fills in address, shipping, payment, points, coupon and
 * totals, and places the order. Logged-in users are quoted by user id and address id, and guests
 * by the address fields they typed in the address detail screen. Each address change sends
 * initCartData again, and its callback rebuilds the whole screen through initViewByData. Picking a
 * shipper, payment, voucher or coupon in a child screen only re-selects from the lists already
 * held and recomputes totals locally in initProductView. orderadd sends the selected ids with the
 * locally computed total and, on success, opens the success screen and closes this one.
 */
package com.pelretix.android.activity.cart;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.pelretix.R;
import com.pelretix.android.GlobalApplication;
import com.pelretix.android.activity.BaseActivity;
import com.pelretix.android.activity.user.AddressDetailActivity;
import com.pelretix.android.activity.user.AddressListActivity;
import com.pelretix.android.bean.request.QuickAddRequest;
import com.pelretix.android.bean.request.QuickChangeRequest;
import com.pelretix.android.bean.response.cart.ChangeconsigneeAddress;
import com.pelretix.android.bean.response.cart.ChangeconsigneeCouponData;
import com.pelretix.android.bean.response.cart.ChangeconsigneePaymentData;
import com.pelretix.android.bean.response.cart.ChangeconsigneeResponse;
import com.pelretix.android.bean.response.cart.ChangeconsigneeShipperData;
import com.pelretix.android.bean.response.cart.ChangeconsigneeVoucherData;
import com.pelretix.android.bean.response.cart.GetCartProductData;
import com.pelretix.android.bean.response.cart.OrderAddResponse;
import com.pelretix.android.bean.response.cart.OrderHeader;
import com.pelretix.android.bean.response.cart.OrderLine;
import com.pelretix.android.utils.ACache;
import com.pelretix.android.utils.HttpUtil;
import com.pelretix.android.utils.LoadingCallBack;

import java.io.Serializable;
import java.util.List;

import net.tsz.afinal.FinalBitmap;

/**
 * 快速购物 确认订单
 */
public class CartConfirmQuickActivity extends BaseActivity {

	/**
	 * Request codes for startActivityForResult. onActivityResult dispatches on them, so each child
	 * screen must be started with the code whose branch reads its result extras.
	 */
	private static final int INVOICE = 1;
	private static final int SHIPPER = 2;
	private static final int PAYMENT = 3;
	private static final int VOUCHER = 4;
	private static final int COUPON = 5;

	/**
	 * ADDRESS_LIST is used for logged-in users picking a saved address, and ADDRESS_SET for guests
	 * entering a new one.
	 */
	private static final int ADDRESS_LIST = 6;
	private static final int ADDRESS_SET = 7;

	TextView confirm_pro_name_text;
	TextView confirm_pro_count_text;
	TextView confirm_bottom_text_1;
	TextView confirm_bottom_text_2;
	TextView confirm_bottom_text_3;
	TextView confirm_bottom_text_4;
	TextView area;
	TextView address;
	TextView name;
	TextView phone;
	ImageView confirm_pro_img;
	TextView shipper_text;
	TextView payment_text;
	TextView voucher_text;
	TextView coupon_text;
	TextView invoice_text;
	TextView jifen_right;
	TextView youhui_right;

	TextView confirm_new_address_text;

	private LinearLayout info_layout;
	private ScrollView confirm_layout;
	private RelativeLayout confirm_address_layout;
	private RelativeLayout shipper_layout;
	private RelativeLayout payment_layout;
	private RelativeLayout voucher_layout;
	private RelativeLayout coupon_layout;
	private RelativeLayout invoice_layout;
	private RelativeLayout product_layout;

	/**
	 * Option lists from the latest server response. The init*View methods look selections up in
	 * them by id, and the row click handlers pass them whole to the choose screen.
	 */
	List<ChangeconsigneeShipperData> shipperDatas;
	List<ChangeconsigneePaymentData> paymentDatas;
	List<ChangeconsigneeVoucherData> voucherDatas;
	List<ChangeconsigneeCouponData> couponDatas;
	/**
	 * Latest quote. initProductView reads its amounts, so it must be set before any init*View
	 * method that recomputes totals runs.
	 */
	ChangeconsigneeResponse response;
	private FinalBitmap fb;

	private List<GetCartProductData> products;

	/**
	 * Stays false until an address screen returns a result. When true, initViewByData shows the
	 * locally held address fields instead of the server's address.
	 */
	boolean localAddress;
	private String localAddressee;
	private String localMobile;
	private String localDeliver;
	private String localAddressText;

	/**
	 * Guest address ids, filled only by an ADDRESS_SET result. They are sent in initCartData and
	 * packed into the conditions string in orderadd.
	 */
	private String cityId;
	private String districtID;
	private String stateID;

	/**
	 * Starts empty. For logged-in users it is filled from the server's address or from the address
	 * list result.
	 */
	private String addressid = "";
	private String zipcode;
	/**
	 * voucherids, shipperid, payid and couponid stay null until an option with a matching id is
	 * found in the current lists.
	 */
	private String voucherids;
	private String pidarray;
	private String invoicetitle;
	private String shipperid;
	private String payid;
	/**
	 * Text form of the total computed in initProductView. It is sent as the order amount and
	 * passed on to the success screen.
	 */
	private String totalamount;
	/**
	 * Deductions for the selected points voucher and coupon. initProductView adds them together.
	 */
	double voucher = 0;
	double coupone = 0;

	private ACache mCache;

	private String couponid;
	private String selgender;

	private String selCity;

	private String selDistrict;

	private String selState;

	private CartConfirmQuickActivity mConext;

	/**
	 * Kept in a field so the anonymous callback can dismiss its own loading indicator.
	 */
	private LoadingCallBack<ChangeconsigneeResponse> loading;

	public final static String CACHE_FLAG = "CartIndexCart";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Window features must be requested before setContentView.
		requestWindowFeature(Window.FEATURE_NO_TITLE);// 无标题

		requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);// 进度条
		setContentView(R.layout.shopping_confirm_cart_fast);
		((TextView) findViewById(R.id.carol_title)).setText("确认订单");
		mConext = this;
		initSlidingMenu(true, false);
		initTitle(true, false, false, false);

		fb = FinalBitmap.create(this);
		// Registers this screen in the application's shop activity list. onDestroy removes it
		// again.
		GlobalApplication.getInstance().addShopActivity(this);
		// 数据缓存
		mCache = ACache.get(this);
		// Product id string sent unchanged with every quote request and with the order.
		pidarray = getIntent().getStringExtra("pidarr");
		initView();
		// Logged-in users choose among saved addresses, and the current addressid is passed to
		// that screen. Guests go to the detail screen with the quick flag.
		confirm_address_layout.setOnClickListener(new OnClickListener() {

			public void onClick(View v) {
				if (GlobalApplication.getInstance().isLogin()) {
					Intent intent = new Intent(mConext,
							AddressListActivity.class);
					intent.putExtra("addressid", addressid);
					startActivityForResult(intent, ADDRESS_LIST);
					return;
				}
				Intent intent = new Intent(mConext, AddressDetailActivity.class);
				intent.putExtra("quick", true);
				startActivityForResult(intent, ADDRESS_SET);
			}
		});

		// 默认使用数据库里边的地址信息
		this.localAddress = false;
		// First quote request. Because localAddress is false, the screen shows whatever address
		// the server returns.
		initCartData();

		// Unchecked cast of the Serializable extra. The first product gives an immediate preview,
		// which initProductView later replaces using the order headers from the response.
		products = (List<GetCartProductData>) getIntent().getSerializableExtra(
				"products");
		if (products != null && products.size() > 0) {
			GetCartProductData firstLine = products.get(0);
			fb.display(confirm_pro_img, firstLine.getImageFilename());
			confirm_pro_name_text.setText(firstLine.getProductName());
			String total = getResources().getString(R.string.confirm_pro_count);
			confirm_pro_count_text.setText(String.format(total, ""
					+ firstLine.getBuyCount()));
		}
	}

	/**
	 * Binds views and the two click handlers that need no server data. The shipper, payment,
	 * voucher and coupon rows get their handlers only after a response has been loaded.
	 */
	private void initView() {
		confirm_pro_img = (ImageView) findViewById(R.id.confirm_pro_img);
		confirm_pro_name_text = (TextView) findViewById(R.id.confirm_pro_name_text);
		confirm_pro_count_text = (TextView) findViewById(R.id.confirm_pro_count_text);
		confirm_bottom_text_1 = (TextView) findViewById(R.id.confirm_bottom_text_1);
		confirm_bottom_text_2 = (TextView) findViewById(R.id.confirm_bottom_text_2);
		confirm_bottom_text_3 = (TextView) findViewById(R.id.confirm_bottom_text_3);
		confirm_bottom_text_4 = (TextView) findViewById(R.id.confirm_bottom_text_4);
		confirm_layout = (ScrollView) findViewById(R.id.confirm_layout);
		confirm_address_layout = (RelativeLayout) findViewById(R.id.confirm_address_layout);
		shipper_layout = (RelativeLayout) findViewById(R.id.shipper_layout);
		payment_layout = (RelativeLayout) findViewById(R.id.payment_layout);
		voucher_layout = (RelativeLayout) findViewById(R.id.voucher_layout);
		coupon_layout = (RelativeLayout) findViewById(R.id.coupon_layout);
		invoice_layout = (RelativeLayout) findViewById(R.id.invoice_layout);
		product_layout = (RelativeLayout) findViewById(R.id.product_layout);
		info_layout = (LinearLayout) findViewById(R.id.info_layout);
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
			public void onClick(View v) {
				Intent intent = new Intent(mConext, InvoiceTitleActivity.class);
				// Passes the current text so the invoice screen can start from it.
				intent.putExtra("title", invoice_text.getText().toString()
						.trim());
				startActivityForResult(intent, INVOICE);
			}
		});
		product_layout.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent intent = new Intent(mConext,
						ConfirmQuickProductDetailActivity.class);
				intent.putExtra("products", (Serializable) products);
				// Uses the INVOICE request code, so a result from this screen goes through the
				// invoice branch and changes the title only if it carries a title extra.
				startActivityForResult(intent, INVOICE);
			}
		});
	}

	/**
	 * Results without an intent are ignored entirely, and super is skipped too. Option results
	 * re-select from the current lists without a server call. Address results set localAddress and
	 * request a new quote.
	 */
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		if (data != null) {
			if (requestCode == INVOICE) {
				String title = data.getStringExtra("title");
				if (title != null) {
					invoice_text.setText(title);
					invoicetitle = title;
				}
			} else if (requestCode == SHIPPER) {
				String id = data.getStringExtra("id");
				if (id != null)
					initShipperView(id);
			} else if (requestCode == PAYMENT) {
				String id = data.getStringExtra("id");
				if (id != null)
					initPaymentView(id);
			} else if (requestCode == VOUCHER) {
				String id = data.getStringExtra("id");
				if (id != null)
					initVoucherView(id);
			} else if (requestCode == COUPON) {
				String id = data.getStringExtra("id");
				if (id != null)
					initCouponView(id);
			} else if (requestCode == ADDRESS_LIST) {
				// 使用用户选中的地址信息
				this.localAddress = true;
				// A logged-in user's chosen address id replaces the one the server supplied, and
				// the quote request that follows uses it.
				this.addressid = data.getStringExtra("addressid");
				this.localAddressee = data.getStringExtra("localAddressee");
				this.localMobile = data.getStringExtra("localMobile");
				this.localDeliver = data.getStringExtra("localDeliver");
				this.localAddressText = data.getStringExtra("localAddressText");
				initCartData();
			} else if (requestCode == ADDRESS_SET) {
				// 使用用户填写的地址信息
				this.localAddress = true;
				// Guest fields from the detail screen. Together with the ids below, they make up
				// the guest quote request and the order conditions string.
				this.localAddressee = data.getStringExtra("localAddressee");
				this.localMobile = data.getStringExtra("localMobile");
				this.localDeliver = data.getStringExtra("localDeliver");
				this.localAddressText = data.getStringExtra("localAddressText");

				this.cityId = data.getStringExtra("cityId");
				this.districtID = data.getStringExtra("districtID");
				this.stateID = data.getStringExtra("stateID");
				this.zipcode = data.getStringExtra("zipcode");
				this.selgender = data.getStringExtra("selgender");

				this.selCity = data.getStringExtra("selCity");
				this.selDistrict = data.getStringExtra("selDistrict");
				this.selState = data.getStringExtra("selState");

				initCartData();
			}
			super.onActivityResult(requestCode, resultCode, data);
		}
	}

	/**
	 * Builds the quote request. Logged-in users send uid and addressid. Guests send the address
	 * fields, which are all null before the first ADDRESS_SET result.
	 */
	private void initCartData() {
		QuickChangeRequest request = new QuickChangeRequest();
		if (GlobalApplication.getInstance().isLogin()) {
			request.setUid(GlobalApplication.getInstance().getLoginUserId());
			request.setAddressid(this.addressid);
		} else {
			request.setCid(this.cityId);
			request.setPhoneno(this.localMobile);
			request.setZipcode(this.zipcode);

			request.setSelgender(this.selgender);

			request.setSelCity(this.selCity);

			request.setSelDistrictID(this.districtID);
			request.setSelDistrict(this.selDistrict);

			request.setSelStateID(this.stateID);
			request.setSelState(this.selState);
			request.setAddressee(this.localAddressee);
			request.setAddress(this.localAddressText);

			request.setMobile(this.localMobile);
		}
		request.setPidarray(pidarray);
		request.setFlag(true);
		loading = new LoadingCallBack<ChangeconsigneeResponse>(this, true, false) {
			@Override
			public void onDataReceive(ChangeconsigneeResponse data) {
				// The response must be stored before initViewByData, because every view method
				// reads it.
				response = data;
				initViewByData();
				// Shows the info and confirm layouts once data has arrived.
				info_layout.setVisibility(View.VISIBLE);
				confirm_layout.setVisibility(View.VISIBLE);
				loading.dismissLoading();

			}
		};
		// A new response replaces all option lists, and initViewByData then selects the first
		// entry of each list, so earlier shipper, payment, voucher and coupon choices are not kept
		// across reloads.
		HttpUtil.doGet(request, loading);
	}

	/**
	 * Places the order with the current selections. The View parameter is not used.
	 */
	public void orderadd(View v) {
		QuickAddRequest request = new QuickAddRequest();

		if (GlobalApplication.getInstance().isLogin()) {
			request.setAddressid(this.addressid);
			request.setUid(GlobalApplication.getInstance().getLoginUserId());
		} else {
			// For guests the address id is "-1", and the address goes into one comma-separated
			// string in this fixed order: city id, state id, "-1", addressee, mobile, address
			// text, mobile again, zipcode, district id, gender.
			request.setAddressid("-1");
			request.setConditions(String.format(
					"%s,%s,%s,%s,%s,%s,%s,%s,%s,%s", this.cityId,
					this.stateID, "-1", this.localAddressee, this.localMobile,
					this.localAddressText, this.localMobile, this.zipcode,
					this.districtID, this.selgender));
		}
		request.setSource("android");
		request.setPidarray(pidarray);
		request.setFlag(true);

		request.setPayid(payid);
		request.setShipperid(shipperid);
		request.setCouponid(couponid);
		request.setInvoicetitle(invoicetitle);
		request.setVoucherids(voucherids);
		// The total comes from initProductView on this device, not from the server response.
		request.setTotalamount(totalamount);

		HttpUtil.doGet(request, new LoadingCallBack<OrderAddResponse>(this) {
			@Override
			public void onDataReceive(OrderAddResponse data) {
				// Only success is handled here. Otherwise this screen stays open with its
				// selections.
				if (data.getSuccess()) {
					Intent intent = new Intent(mConext,
							CommitSuccessActivity.class);
					intent.putExtra("quick", true);
					intent.putExtra("mainheaderid", data.getMainheaderid());
					intent.putExtra("payid", payid);
					intent.putExtra("totalamount", totalamount);
					startActivity(intent);
					// Finishing removes this screen, so going back from the success screen does
					// not return to the confirmed order.
					mConext.finish();
				}
			}
		});
	}

	private void initViewByData() {
		// The first response sets the invoice title to the default text. A title from the invoice
		// screen is kept through later reloads.
		if (invoicetitle == null) {
			invoicetitle = getResources()
					.getString(R.string.confirm_invoicetitle_text);
		}

		// Totals are computed first with the deductions left from before this response. The
		// voucher and coupon steps below recompute them.
		initProductView();
		// 地址
		ChangeconsigneeAddress pojo = response.getAddress();
		// The server address is used only when its ID is nonzero and the user has not picked one
		// locally, and its ID becomes the address id for the order. If neither applies, the
		// new-address prompt is shown and addressid keeps its value.
		if (pojo != null && pojo.getID() != 0 && !this.localAddress) {
			this.addressid = pojo.getID() + "";
			name.setText(pojo.getAddressee());
			phone.setText(pojo.getMobile());
			area.setText(pojo.getDeliveryProvince() + " "
					+ pojo.getDeliveryCity() + " " + pojo.getDeliveryDistrict());
			address.setText(pojo.getDeliveryAddress());
			confirm_new_address_text.setVisibility(View.INVISIBLE);
		} else if (this.localAddress) {
			name.setText(this.localAddressee);
			phone.setText(this.localMobile);
			area.setText(this.localDeliver);
			address.setText(this.localAddressText);
			confirm_new_address_text.setVisibility(View.INVISIBLE);
		} else {
			confirm_new_address_text.setVisibility(View.VISIBLE);
		}

		// 配送方式
		shipperDatas = response.getShipper();
		// The first shipper is selected by default. With an empty list, shipperid keeps its
		// previous value.
		if (shipperDatas != null && shipperDatas.size() > 0) {
			ChangeconsigneeShipperData shipperData = shipperDatas.get(0);
			initShipperView(shipperData.getShipperID());
		}

		// 支付方式
		paymentDatas = response.getPayment();
		// The first payment type is selected by default. With an empty list, payid keeps its
		// previous value.
		if (paymentDatas != null && paymentDatas.size() > 0) {
			ChangeconsigneePaymentData paymentData = paymentDatas.get(0);
			initPaymentView(paymentData.getPaymentTypeID());
		}

		// 积分抵现
		voucherDatas = response.getVouchers();
		if (voucherDatas != null && voucherDatas.size() > 0) {
			ChangeconsigneeVoucherData voucherData = voucherDatas.get(0);
			// Selecting the first voucher sets the deduction and recomputes totals.
			initVoucherView(voucherData.getVoucherAccountID());

		} else {
			// No voucher offered: an earlier one no longer applies.
			voucher = 0;
			voucherids = null;
			voucher_text.setText("");
			String text2 = getResources().getString(R.string.jifen_right);
			jifen_right.setText(String.format(text2, 0));
		}

		// 优惠券
		couponDatas = response.getCoupons();

		if (couponDatas != null && couponDatas.size() > 0) {
			ChangeconsigneeCouponData couponData = couponDatas.get(0);
			// The coupon step runs last, and both of its branches call initProductView, so the
			// totals shown reflect the final voucher and coupon amounts.
			initCouponView(couponData.getID());

		} else {
			// Clears a coupon from an earlier response so its amount is no longer deducted. The
			// initProductView call that follows then recomputes with zero.
			coupone = 0;
			couponid = null;
			coupon_text.setText("");
			initProductView();
			String text2 = getResources().getString(R.string.youhui_right);
			youhui_right.setText(String.format(text2, 0));
		}
	}

	/**
	 * Fills the four bottom amounts from the response plus the local deductions and stores
	 * totalamount. It then replaces the product preview with the first order line and a line
	 * count. It runs many times per response and throws if response is still null.
	 */
	private void initProductView() {
		String text1 = getResources().getString(R.string.confirm_bottom_text_1);
		double productsamount = response.getProductsamount();
		confirm_bottom_text_1
				.setText(String.format(text1, productsamount + ""));

		String text2 = getResources().getString(R.string.confirm_bottom_text_2);
		double discountamount = response.getDiscountamount();
		confirm_bottom_text_2.setText(String
				.format(text2, discountamount + ""));

		String text3 = getResources().getString(R.string.confirm_bottom_text_3);

		// voucher and coupone hold whatever the last initVoucherView and initCouponView calls set.
		// Both are 0 until a matching voucher or coupon is found, and after a response offers none.
		double youhui = Math.round((voucher + coupone) * 100) / 100.0;
		confirm_bottom_text_3.setText(String.format(text3, youhui + ""));

		String text4 = getResources().getString(R.string.confirm_bottom_text_4);
		// Payable total is product amount minus discount minus points and coupon, rounded to cents.
		// For example, 100.0 - 10.0 - (5.0 + 3.0) gives 82.0. This is stored as the text "82.0" and
		// later sent as totalamount.
		double totalCost = Math.round((productsamount - discountamount - youhui) * 100) / 100.0;
		this.totalamount = totalCost + "";

		confirm_bottom_text_4.setText(String.format(text4, totalCost + ""));

		List<OrderHeader> orderheaders = response.getOrderheaders();
		if (orderheaders != null && orderheaders.size() > 0) {
			OrderHeader firstHeader = orderheaders.get(0);
			List<OrderLine> orderLines = firstHeader.getOrderLines();
			// pCount counts order lines across all headers, not quantities. Two headers with 2 and
			// 1 lines give 3, whatever each line's QTY is.
			int pCount = 0;
			StringBuffer pId = new StringBuffer();
			for (OrderHeader header : orderheaders) {
				pCount += header.getOrderLines().size();
				for (OrderLine line : header.getOrderLines()) {

					pId.append("," + line.getInventoryItemID() + ":"
							+ line.getQTY());
				}
			}
			if (orderLines != null && orderLines.size() > 0) {
				OrderLine firstLine = orderLines.get(0);
				fb.display(confirm_pro_img, firstLine.getImageFilename());
				confirm_pro_name_text.setText(firstLine.getProductName());
				String total = getResources().getString(
						R.string.confirm_pro_count);
				confirm_pro_count_text.setText(String.format(total, pCount
						+ ""));
			}
		}

	}

	/**
	 * Records the shipper whose id matches and wires the row to reopen the choose screen with the
	 * full list. The loop has no break, so with repeated ids the last match wins. An unknown id
	 * leaves everything unchanged, and id must be non-null.
	 */
	private void initShipperView(String id) {
		if (shipperDatas != null) {
			for (final ChangeconsigneeShipperData data : shipperDatas) {
				if (id.equals(data.getShipperID())) {
					shipperid = data.getShipperID();
					shipper_text.setText(data.getShipperName());
					shipper_layout.setOnClickListener(new OnClickListener() {
						public void onClick(View v) {
							Intent intent = new Intent(mConext,
									CartChooseActivity.class);
							intent.putExtra("type", CartChooseActivity.TYPE_SHIPPER);
							intent.putExtra("list",
									(Serializable) shipperDatas);
							startActivityForResult(intent, SHIPPER);
						}
					});
				}
			}
		}
	}

	/**
	 * Same lookup as for the shipper, applied to payment types: the last matching id wins, and an
	 * unknown id keeps the old payid.
	 */
	private void initPaymentView(String id) {
		if (paymentDatas != null) {
			for (final ChangeconsigneePaymentData data : paymentDatas) {
				if (id.equals(data.getPaymentTypeID())) {
					payid = data.getPaymentTypeID();

					payment_text.setText(data.getPaymentTypeName());
					payment_layout.setOnClickListener(new OnClickListener() {
						public void onClick(View v) {
							Intent intent = new Intent(mConext,
									CartChooseActivity.class);
							intent.putExtra("type", CartChooseActivity.TYPE_PAY);
							intent.putExtra("list",
									(Serializable) paymentDatas);
							startActivityForResult(intent, PAYMENT);
						}
					});
				}
			}
		}
	}

	/**
	 * jifen_right shows how many vouchers are offered. On a match, this stores the id and amount
	 * and recomputes totals, and the row handler passes the chosen id so the choose screen can
	 * mark it.
	 */
	private void initVoucherView(final String id) {
		String text2 = getResources().getString(R.string.jifen_right);
		if (voucherDatas != null) {
			jifen_right.setText(String.format(text2, voucherDatas.size()));
			for (final ChangeconsigneeVoucherData data : voucherDatas) {
				if (id.equals(data.getVoucherAccountID())) {

					voucherids = data.getVoucherAccountID();
					voucher = data.getVoucherTotalAmount();
					initProductView();
					voucher_text.setText(data.getVoucherTypeDesc());
					voucher_layout.setOnClickListener(new OnClickListener() {
						public void onClick(View v) {
							Intent intent = new Intent(mConext,
									CartChooseActivity.class);
							intent.putExtra("type", CartChooseActivity.TYPE_VOUCHER);
							intent.putExtra("list",
									(Serializable) voucherDatas);
							intent.putExtra("choose", id);
							startActivityForResult(intent, VOUCHER);
						}
					});
				}
			}
		}
	}

	/**
	 * youhui_right shows how many coupons are offered. On a match, this stores the id and amount
	 * and recomputes totals, and passes the chosen id to the choose screen.
	 */
	private void initCouponView(final String id) {
		String text2 = getResources().getString(R.string.youhui_right);
		if (couponDatas != null) {
			youhui_right.setText(String.format(text2, couponDatas.size()));
			for (final ChangeconsigneeCouponData data : couponDatas) {
				if (id.equals(data.getID())) {
					couponid = data.getID();
					// The amount arrives as text. Double.parseDouble throws for non-numeric text
					// and for null.
					coupone = Double.parseDouble(data.getcType().getAmount());
					initProductView();
					coupon_text.setText(data.getcType().getName());
					coupon_layout.setOnClickListener(new OnClickListener() {
						public void onClick(View v) {
							Intent intent = new Intent(mConext,
									CartChooseActivity.class);
							intent.putExtra("type", CartChooseActivity.TYPE_COUPON);
							intent.putExtra("list", (Serializable) couponDatas);
							intent.putExtra("choose", id);
							startActivityForResult(intent, COUPON);
						}
					});
					// 只取第一个匹配的优惠券
					break;
				}
			}
		}
	}

	@Override
	protected void onDestroy() {
		// Removes the entry that onCreate added to the shop activity list.
		super.onDestroy();
		GlobalApplication.getInstance().delShopActivity(this);
	}
}
