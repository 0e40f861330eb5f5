/*
 * Runs the checkout screens end to end under Robolectric against the shop server that ShopTest
 * provides. Each test either seeds the local cart and opens the cart confirm screen through the
 * cart tab, or opens a product page and taps buy-now. It then checks three things: what the screen
 * shows, the request line the app logs, and what the server stored, read back over HTTP.
 * Robolectric does not hand a finished child's result to its parent, so back() does that step, and
 * only after the child has finished. sent() copies stdout to recover the logged request.
 */
package com.pelretix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.pelretix.android.activity.MainActivity;
import com.pelretix.android.activity.cart.CartChooseActivity;
import com.pelretix.android.activity.cart.CartConfirmActivity;
import com.pelretix.android.activity.cart.CartConfirmQuickActivity;
import com.pelretix.android.activity.cart.CommitSuccessActivity;
import com.pelretix.android.activity.cart.ConfirmProductDetailActivity;
import com.pelretix.android.activity.cart.ConfirmQuickProductDetailActivity;
import com.pelretix.android.activity.cart.InvoiceTitleActivity;
import com.pelretix.android.activity.shopping.ShowAppActivity;
import com.pelretix.android.activity.user.AddressDetailActivity;
import com.pelretix.android.activity.user.AddressListActivity;
import com.pelretix.android.bean.db.ShoppingCart;
import com.pelretix.android.bean.request.cart.AddRequest;
import com.pelretix.android.bean.response.cart.OrderAddResponse;
import com.pelretix.android.bean.response.showapp.ShowAppResponse;
import com.pelretix.android.utils.HttpUtil;
import com.pelretix.android.utils.JsonUtil;
import com.pelretix.android.utils.LoadingCallBack;
import com.pelretix.android.utils.ShoppingCartUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintStream;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

import org.codehaus.jackson.JsonNode;
import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Checkout (jobs J54–J61): the confirm screens of the cart and of buy-now, their choosers, the order
 * and the success screen, against the shop server.
 */
public class CheckoutTest extends ShopTest {

	/**
	 * First page of up to 100 orders for user 1001. Tests read data[0] right after placing their
	 * single order, so that entry is the order just placed.
	 */
	private static final String ORDERS = "order/list_app?uid=1001&p=1&s=100";

	@Test // J54
	public void confirmShowsServerPreviewWithDefaults() {
		// confirm() waits for confirm_layout to turn visible, so the server preview has arrived
		// before any text is read.
		CartConfirmActivity confirm = confirm("30201:1", "30801:2");
		assertEquals("张三", text(confirm, R.id.name));
		assertEquals("江西省 南昌市 东湖区", text(confirm, R.id.area));
		assertEquals("八一大道100号", text(confirm, R.id.address));
		assertEquals("风尚快递", text(confirm, R.id.shipper_text));
		assertEquals("货到付款", text(confirm, R.id.payment_text));
		assertEquals("30元积分抵用券", text(confirm, R.id.voucher_text));
		assertEquals("10元优惠券", text(confirm, R.id.coupon_text));
		assertEquals("修身针织开衫", text(confirm, R.id.confirm_pro_name_text));
		assertEquals("共2件商品", text(confirm, R.id.confirm_pro_count_text));
		// 189 + 2 x 99 = 387, less 20 (满200减20), 30 (voucher) and 10 (coupon)
		assertEquals("商品总额：￥387.0", text(confirm, R.id.confirm_bottom_text_1));
		// Only the voucher and coupon are counted here, 30 + 10 = 40. The 20 promotion comes off
		// separately, so 387 − 20 − 40 = 327.
		assertEquals("积分及优惠券抵扣：-￥40.0", text(confirm, R.id.confirm_bottom_text_3));
		assertEquals("应付总额：￥327.0", text(confirm, R.id.confirm_bottom_text_4));
	}

	@Test // J54
	public void confirmWithoutAddressSendsToAddressList() throws IOException {
		// Removes the member's only address before the screen opens, so the preview has no address
		// to use.
		assertTrue(get("user/address/delete?aid=1&userid=1001").path("success").asBoolean());
		CartConfirmActivity confirm = open("30201:1");
		Intent list = nextStarted(confirm, AddressListActivity.class);
		// The list is told through "state" that there are no addresses, and the confirm screen
		// closes itself instead of staying open without one.
		assertEquals("zero", list.getStringExtra("state"));
		assertTrue(confirm.isFinishing());
		launch(list);
		assertEquals("请先创建收货地址", toast());
	}

	@Test // J55
	public void pickedAddressReloadsThePreview() throws IOException {
		assertTrue(get("user/address/add?ucode=1001&name=" + enc("李四") + "&gender=F&zipcode=200000&province=31&city=3"
				+ "&district=301&address=" + enc("南京路1号") + "&mobile=13800000009").path("success").asBoolean());
		// SKU 30105 is out of stock in 南昌 (the default address) but not in 上海
		CartConfirmActivity confirm = confirm("30105:1");
		// 30105 cannot be had at the default address, so the preview lists no product and a zero
		// total until the address changes.
		assertEquals("", text(confirm, R.id.confirm_pro_name_text));
		assertEquals("应付总额：￥0.0", text(confirm, R.id.confirm_bottom_text_4));
		click(confirm, R.id.confirm_address_layout);
		Intent it = nextStarted(confirm, AddressListActivity.class);
		// The list receives the current address id so it knows which row is in use.
		assertEquals("1", it.getStringExtra("addressid"));
		AddressListActivity list = launch(it);
		ListView rows = (ListView) list.findViewById(R.id.listView);
		// Rows load asynchronously; wait until both the old and the newly added address are
		// present.
		waitFor(() -> rows.getAdapter().getCount() == 2);
		// Row 1 is the address added at the start of this test.
		row(rows, 1);
		back(confirm, list);
		// Handing back the picked address triggers a new preview request; the product name appears
		// only once that reload lands.
		waitFor(() -> "真丝印花连衣裙".equals(text(confirm, R.id.confirm_pro_name_text)));
		assertEquals("李四", text(confirm, R.id.name));
		assertEquals("上海市 上海市 黄浦区", text(confirm, R.id.area));
		assertEquals("南京路1号", text(confirm, R.id.address));
		assertEquals("应付总额：￥239.0", text(confirm, R.id.confirm_bottom_text_4));
	}

	@Test // J56, J61
	public void choosersReturnTheTappedRowAndTheOrderCarriesIt() throws IOException {
		CartConfirmActivity confirm = confirm("30201:1", "30801:2");
		click(confirm, R.id.shipper_layout);
		CartChooseActivity choose = launch(nextStarted(confirm, CartChooseActivity.class));
		// The shipper chooser has no commit button, so a row tap alone returns the choice.
		assertEquals(View.GONE, choose.findViewById(R.id.c_commit).getVisibility());
		row((ListView) choose.findViewById(R.id.listView), 1);
		back(confirm, choose);
		assertEquals("加急快递", text(confirm, R.id.shipper_text));
		click(confirm, R.id.payment_layout);
		choose = launch(nextStarted(confirm, CartChooseActivity.class));
		row((ListView) choose.findViewById(R.id.listView), 1);
		back(confirm, choose);
		assertEquals("支付宝", text(confirm, R.id.payment_text));
		// voucher and coupon: the current choice is checked; a row tap commits through the adapter
		for (int layout : new int[] { R.id.voucher_layout, R.id.coupon_layout }) {
			click(confirm, layout);
			Intent it = nextStarted(confirm, CartChooseActivity.class);
			// The voucher and coupon choosers are opened with "choose" set to "1".
			assertEquals("1", it.getStringExtra("choose"));
			choose = launch(it);
			ListView list = (ListView) choose.findViewById(R.id.listView);
			View row = list.getAdapter().getView(0, null, list);
			assertTrue(((RadioButton) row.findViewById(R.id.c_radio)).isChecked());
			row.performClick();
			// Tapping the already-checked row returns its id "1", so the shown voucher and coupon
			// stay as they were.
			assertEquals("1", shadowOf(choose).getResultIntent().getStringExtra("id"));
			back(confirm, choose);
		}
		assertEquals("30元积分抵用券", text(confirm, R.id.voucher_text));
		assertEquals("10元优惠券", text(confirm, R.id.coupon_text));
		submit(confirm);
		// The success screen starting shows that the server accepted the order, so the order list
		// can now be read.
		nextStarted(confirm, CommitSuccessActivity.class);
		JsonNode order = get(ORDERS).path("data").path(0);
		assertEquals("加急快递", order.path("ShipperName").asText());
		assertEquals("支付宝", order.path("PaymentTypeName").asText());
	}

	@Test // J57, J59: the title is shown, outlives an address reload and reaches the order whole
	public void invoiceTitleIsEditedAndShown() throws IOException {
		CartConfirmActivity confirm = confirm("30201:1");
		invoiceThenAddress(confirm);
		// TITLE holds spaces and '&', so a decoded match proves the title was encoded and not
		// split by the query.
		assertEquals(TITLE, param(sent(() -> submit(confirm), "order/add_app"), "invoicetitle"));
	}

	@Test // J58
	public void productListShowsTheOrderLines() {
		CartConfirmActivity confirm = confirm("30201:1", "30801:2");
		click(confirm, R.id.product_layout);
		ConfirmProductDetailActivity detail = launch(nextStarted(confirm, ConfirmProductDetailActivity.class));
		ListView list = (ListView) detail.findViewById(R.id.listView);
		assertEquals(2, list.getAdapter().getCount());
		assertLine(list, 0, "修身针织开衫", "x1");
		assertLine(list, 1, "丝绒口红", "x2");
	}

	@Test // J59
	public void submitStoresTheOrderAndEmptiesTheCart() throws IOException {
		CartConfirmActivity confirm = confirm("30201:1", "30801:2");
		assertEquals("应付总额：￥327.0", text(confirm, R.id.confirm_bottom_text_4));
		submit(confirm);
		Intent it = nextStarted(confirm, CommitSuccessActivity.class);
		// A successful submit closes the confirm screen and clears the local cart, unlike the
		// refused case below.
		assertTrue(confirm.isFinishing());
		assertTrue(ShoppingCartUtils.getInstance(app).getCartList().isEmpty());
		JsonNode orders = get(ORDERS);
		assertEquals(1, orders.path("datacount").asInt());
		String id = orders.path("data").path(0).path("OrderHeaderID").asText();
		// 327 after promotion, voucher and coupon, as the confirm screen showed it
		assertEquals(327, orders.path("data").path(0).path("AmountToPay").asInt());
		CommitSuccessActivity success = launch(it);
		assertEquals("订单号：" + id, text(success, R.id.cs_order));
	}

	@Test // J59
	public void refusedSubmitShowsMsgAndKeepsTheCart() throws IOException {
		CartConfirmActivity confirm = confirm("30201:1");
		// The address is deleted after the preview showed it, so the screen still sends address 1
		// and the server refuses the order.
		assertTrue(get("user/address/delete?aid=1&userid=1001").path("success").asBoolean());
		submit(confirm);
		// The toast carries the server's refusal message.
		assertEquals("请选择收货地址", toast());
		// No screen starts, the confirm screen stays open, the cart keeps its item and the server
		// stores no order.
		assertNull(shadowOf(confirm).getNextStartedActivity());
		assertFalse(confirm.isFinishing());
		assertEquals(1, ShoppingCartUtils.getInstance(app).getCartList().size());
		assertEquals(0, get(ORDERS).path("datacount").asInt());
	}

	@Test // J60
	public void guestBuyNowEntersAddressAndPlacesOrder() throws IOException {
		CartConfirmQuickActivity quick = buyNow();
		click(quick, R.id.product_layout);
		ConfirmQuickProductDetailActivity products = launch(nextStarted(quick, ConfirmQuickProductDetailActivity.class));
		ListView list = (ListView) products.findViewById(R.id.listView);
		assertEquals(1, list.getAdapter().getCount());
		assertLine(list, 0, "修身针织开衫", "x1");

		click(quick, R.id.confirm_address_layout);
		Intent it = nextStarted(quick, AddressDetailActivity.class);
		// The "quick" flag tells the address form that it serves a guest buy-now and not the
		// member's address book.
		assertTrue(it.getBooleanExtra("quick", false));
		AddressDetailActivity detail = launch(it);
		type(detail, R.id.address_detail_name, "李四");
		type(detail, R.id.address_detail_phone, "13800000009");
		// The spaces and '&' in the street check that it survives encoding in both the consignee
		// and order requests.
		String street = "南京路 88号 A&B座";
		type(detail, R.id.address_detail_address, street);
		type(detail, R.id.address_detail_postalcode, "200000");
		click(detail, R.id.address_detail_sex);
		// The first dialog is the gender picker. Each later pick waits for a dialog newer than the
		// one before, so the area chain goes province row 1, city row 0, district row 0.
		Dialog d = pick(null, 1);
		click(detail, R.id.address_detail_address_area);
		pick(pick(pick(d, 1), 0), 0);
		clickText(detail.getWindow().getDecorView(), "保存");
		// Delivering the form's result makes the quick screen post the new consignee; the logged
		// request is captured while that happens.
		String change = sent(() -> back(quick, detail), "order/QuickChangeconsignee_app");
		assertEquals(street, param(change, "address"));
		// the screen shows a preview from its opening: wait for the reload that the address started
		CatalogueTest.settle();
		waitFor(() -> quick.findViewById(R.id.info_layout).getVisibility() == View.VISIBLE);
		assertEquals("李四", text(quick, R.id.name));
		assertEquals("上海市 上海市 黄浦区", text(quick, R.id.area));
		assertEquals("风尚快递", text(quick, R.id.shipper_text));
		assertEquals("应付总额：￥189.0", text(quick, R.id.confirm_bottom_text_4));

		String sent = sent(() -> submit(quick), "order/QuickAdd_app");
		// A guest order carries addressid -1, with the address itself sent in the conditions
		// field.
		assertTrue(sent, sent.contains("&addressid=-1&"));
		// issue 10 mend 3: the street goes in the sixth field of conditions
		assertEquals(street, param(sent, "conditions").split(",")[5]);
		// The street sits at index 5 of the comma-split conditions.
		it = nextStarted(quick, CommitSuccessActivity.class);
		assertTrue(quick.isFinishing());
		// the order took the stock in the guest's city (上海, city 3)
		assertEquals(24, get("product/stock_app?pid=30201&cityid=3").path("data").path(0).path("AvailQty").asInt());
		CommitSuccessActivity success = launch(it);
		assertEquals("订单金额：￥189.0", text(success, R.id.cs_amount));
		assertTrue(text(success, R.id.cs_order).matches("订单号：\\d+"));
	}

	@Test // J60 (logged in), CommitSuccessActivity's account-centre button
	public void memberBuyNowOrdersAndAccountCentreClosesShopScreens() throws IOException {
		// Main is started before login so its tab bar can be checked after the account-centre tap.
		MainActivity main = startMain();
		login();
		CartConfirmQuickActivity quick = buyNow();
		// the screen shows a preview from its opening: the pick waits for the reload that it started
		pickOnlyAddress(quick);
		waitFor(() -> quick.findViewById(R.id.info_layout).getVisibility() == View.VISIBLE);
		assertEquals("张三", text(quick, R.id.name));
		// the preselected 30元 voucher and 10元 coupon are taken off the shown total and the stored order alike
		assertEquals("应付总额：￥149.0", text(quick, R.id.confirm_bottom_text_4));
		// The order is placed with the preselected voucher and coupon, so 149 must match both the
		// screen and the stored order.
		submit(quick);
		CommitSuccessActivity success = launch(nextStarted(quick, CommitSuccessActivity.class));
		assertEquals(149, get(ORDERS).path("data").path(0).path("AmountToPay").asInt());
		// The account-centre button closes both the success screen and the product screen stored
		// in show. It leaves main with tab 5 checked and the account title shown.
		click(success, R.id.cs_center);
		assertTrue(success.isFinishing());
		assertTrue(show.isFinishing());
		assertTrue(((RadioButton) main.findViewById(R.id.rg_tab_5)).isChecked());
		assertEquals("我的风尚", text(main, R.id.carol_title));
	}

	// ---------- helpers ----------

	private ShowAppActivity show;

	/** Opens product 101002 (one colour, one size: SKU 30201), picks both and taps 立即购买. */
	private CartConfirmQuickActivity buyNow() throws IOException {
		// The product screen expects a parsed ShowAppResponse extra, so the raw server JSON is
		// fetched and parsed here instead of letting the screen load it.
		String json = new String(read("product/show_app?pid=101002"), StandardCharsets.UTF_8);
		Intent intent = new Intent(app, ShowAppActivity.class);
		intent.putExtra("response", JsonUtil.doResult(json, ShowAppResponse.class));
		intent.putExtra("code", "101002");
		show = launch(intent);
		((ViewGroup) show.findViewById(R.id.show_colorlayout)).getChildAt(0).performClick();
		((ViewGroup) show.findViewById(R.id.show_sizelayout)).getChildAt(0).performClick();
		// The buy-now button is found by its text, since the search walks the whole window.
		clickText(show.getWindow().getDecorView(), "立即购买");
		Intent it = nextStarted(show, CartConfirmQuickActivity.class);
		// Buy-now passes its single line in the same "SKU:count" form the cart uses.
		assertEquals("30201:1", it.getStringExtra("pidarr"));
		return launch(it);
	}

	/** Logs in, fills the local cart ("SKU:count" each) and opens the confirm screen with its preview shown. */
	private CartConfirmActivity confirm(String... items) {
		CartConfirmActivity confirm = open(items);
		// Unlike open(), this waits for the preview, so callers can read totals straight away.
		waitFor(() -> confirm.findViewById(R.id.confirm_layout).getVisibility() == View.VISIBLE);
		return confirm;
	}

	/** Logs in, fills the local cart and taps the cart tab's checkout button. */
	private CartConfirmActivity open(String... items) {
		// Each item is "SKU:count", such as "30801:2" for two of SKU 30801. A malformed item
		// throws while parsing.
		for (String item : items) {
			ShoppingCart cart = new ShoppingCart();
			cart.setProid(item.split(":")[0]);
			cart.setCount(Integer.parseInt(item.split(":")[1]));
			ShoppingCartUtils.getInstance(app).addPro(cart);
		}
		MainActivity main = startMain();
		login();
		// Tab 4 is the cart; its checkout button exists only after the cart view has loaded, hence
		// the wait.
		click(main, R.id.rg_tab_4);
		waitFor(() -> main.findViewById(R.id.gotoconfim) != null);
		click(main, R.id.gotoconfim);
		return launch(nextStarted(main, CartConfirmActivity.class));
	}

	/** Hands the finished screen's result to the screen that started it for result. */
	private static void back(Activity from, Activity child) {
		// The child must have finished, or its result code and intent might not be final.
		assertTrue(child.isFinishing());
		// The child's own start intent is passed as the request, so the parent matches the result
		// to the request it made.
		shadowOf(from).receiveResult(child.getIntent(), shadowOf(child).getResultCode(),
				shadowOf(child).getResultIntent());
	}

	/** Taps the list's row at the position (the row the adapter draws there). */
	private static void row(ListView list, int position) {
		// The row view comes fresh from the adapter, not from the laid-out list, so this works
		// without layout. The position is passed as the item id too.
		list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
	}

	/** Waits for an address dialog newer than the given one and taps its row. */
	private static Dialog pick(Dialog previous, int position) {
		// Returning the dialog lets the next pick wait for one newer than it, which chains the
		// province, city and district dialogs.
		Dialog dialog = nextAddressDialog(previous);
		row((ListView) dialog.findViewById(R.id.address_dialog_listview), position);
		return dialog;
	}

	private static void submit(Activity confirm) {
		// The submit button is found by its label, so the same helper serves both confirm screens.
		clickText(confirm.getWindow().getDecorView(), "提交订单");
	}

	/**
	 * Depth-first search that clicks the first TextView, Buttons included, whose text matches
	 * exactly. It returns true to stop the search and false when nothing matched; callers ignore
	 * the result.
	 */
	private static boolean clickText(View view, String text) {
		if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
			return view.performClick();
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				if (clickText(((ViewGroup) view).getChildAt(i), text)) {
					return true;
				}
			}
		}
		return false;
	}

	private static void assertLine(ListView list, int position, String name, String count) {
		// Draws a fresh row from the adapter, so rows off-screen can be checked too.
		View row = list.getAdapter().getView(position, null, list);
		assertEquals(name, ((TextView) row.findViewById(R.id.cp_name)).getText().toString());
		assertEquals(count, ((TextView) row.findViewById(R.id.cp_count)).getText().toString());
	}

	private static String text(Activity activity, int id) {
		// Throws ClassCastException if the id is not a TextView, and NullPointerException if it is
		// absent.
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** The request line the app logs (HttpUtil prints every URL it asks for) for the path, while running the action. */
	private static String sent(Runnable action, String path) {
		// Keeps the real stdout so output still reaches the console while a copy is collected.
		PrintStream out = System.out;
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		System.setOut(new PrintStream(new OutputStream() {
			@Override
			public void write(int b) {
				out.write(b);
				log.write(b);
			}
		}, true));
		try {
			action.run();
		} finally {
			// Restored in finally so a failing action does not leave later output captured.
			System.setOut(out);
		}
		// Returns the first logged line containing the path; later requests to the same path are
		// ignored.
		for (String line : log.toString().split("\n")) {
			if (line.contains(path)) {
				return line;
			}
		}
		// Fails the test when the action made no such request.
		throw new AssertionError("no request to " + path);
	}

	private JsonNode get(String path) throws IOException {
		return JsonUtil.readTree(new String(read(path), StandardCharsets.UTF_8));
	}

	private byte[] read(String path) throws IOException {
		// Paths are appended straight to the server's base URL, so callers pass them without a
		// leading slash.
		try (InputStream in = new URL(server.url() + path).openStream()) {
			return in.readAllBytes();
		}
	}

	private static String enc(String s) throws IOException {
		return URLEncoder.encode(s, "UTF-8");
	}

	@Test // J60: buy-now shows the server's preview on opening, and keeps the invoice title through a reload
	public void buyNowOpensWithThePreviewAndOrdersItsChoices() throws IOException {
		startMain();
		login();
		CartConfirmQuickActivity quick = buyNow();
		waitFor(() -> quick.findViewById(R.id.info_layout).getVisibility() == View.VISIBLE);
		assertEquals("张三", text(quick, R.id.name));
		assertEquals("风尚快递", text(quick, R.id.shipper_text));
		String sent = sent(() -> submit(quick), "order/QuickAdd_app");
		// With nothing chosen, buy-now sends payment 1 and shipper 1, the defaults it displayed.
		assertTrue(sent, sent.contains("payid=1&") && sent.contains("shipperid=1&"));
		nextStarted(quick, CommitSuccessActivity.class);
		assertEquals("货到付款", get(ORDERS).path("data").path(0).path("PaymentTypeName").asText());

		CartConfirmQuickActivity again = buyNow();
		// Letting the opening preview land first keeps it from overwriting the title set next.
		CatalogueTest.settle();
		invoiceThenAddress(again);
		assertEquals(TITLE, param(sent(() -> submit(again), "order/QuickAdd_app"), "invoicetitle"));
	}

	@Test // J59: amounts in cents give a total in cents
	public void totalWithCentsIsShownAndSentInCents() {
		// 159.8 less the 30 voucher and the 10 coupon (no promotion under 200)
		CartConfirmActivity confirm = confirm("30301:1");
		assertEquals("应付总额：￥119.8", text(confirm, R.id.confirm_bottom_text_4));
		// The total is sent as 119.8 exactly, not rounded to whole units.
		assertTrue(sent(() -> submit(confirm), "order/add_app").contains("totalamount=119.8&"));
	}

	/**
	 * Contains '&' and spaces, which must be percent-encoded to reach the server as one value.
	 */
	private static final String TITLE = "南昌 A&B 贸易";

	/** Sets the invoice title, then picks the (only) address again, which reloads the preview. */
	private static void invoiceThenAddress(Activity confirm) {
		click(confirm, R.id.invoice_layout);
		InvoiceTitleActivity invoice = launch(nextStarted(confirm, InvoiceTitleActivity.class));
		// The invoice screen opens with "个人" as its default title.
		assertEquals("个人", text(invoice, R.id.it_title));
		type(invoice, R.id.it_title, TITLE);
		click(invoice, R.id.it_commit);
		back(confirm, invoice);
		pickOnlyAddress(confirm);
		// The title set before the address reload must still be shown after it.
		assertEquals(TITLE, text(confirm, R.id.invoice_text));
	}

	/** Picks the member's only address on a confirm screen and waits for the reload it starts. */
	private static void pickOnlyAddress(Activity confirm) {
		click(confirm, R.id.confirm_address_layout);
		AddressListActivity list = launch(nextStarted(confirm, AddressListActivity.class));
		ListView rows = (ListView) list.findViewById(R.id.listView);
		// Requires the member to have exactly one address; the wait fails otherwise.
		waitFor(() -> rows.getAdapter().getCount() == 1);
		row(rows, 0);
		back(confirm, list);
		// Waits for the preview reload that the returned address started.
		CatalogueTest.settle();
	}

	/** The named parameter of the request line, decoded as a server reads the query. */
	private static String param(String sent, String name) throws IOException {
		// Takes the text after the first '?', trims trailing whitespace from the log line and
		// splits on '&'. An encoded '&' is "%26", so a value like TITLE stays in one field until
		// decoding restores it. It returns null when the name is absent.
		for (String field : sent.substring(sent.indexOf('?') + 1).trim().split("&")) {
			if (field.startsWith(name + "=")) {
				return URLDecoder.decode(field.substring(name.length() + 1), "UTF-8");
			}
		}
		return null;
	}

	@Test // the online-payment order request (bean/request/cart/AddRequest)
	public void onlinePaymentOrderRequestPlacesTheOrder() throws IOException {
		// Builds the order request by hand with payment 2, bypassing the screens.
		AddRequest request = new AddRequest();
		request.setUid("1001");
		request.setPidarray("30201:1");
		request.setPayid("2");
		request.setShipperid("1");
		request.setAddressid("1");
		// A one-slot array lets the anonymous callback hand the header id back to the test.
		String[] id = new String[1];
		// LoadingCallBack needs an activity, so a bare one is built and set up only for this.
		HttpUtil.doGet(request, new LoadingCallBack<OrderAddResponse>(Robolectric.buildActivity(Activity.class).setup().get()) {
			@Override
			public void onDataReceive(OrderAddResponse data) {
				id[0] = data.getMainheaderid();
			}
		});
		// The callback runs asynchronously; the check waits until it has stored the id.
		waitFor(() -> id[0] != null);
		assertEquals(id[0], get(ORDERS).path("data").path(0).path("OrderHeaderID").asText());
	}
}
