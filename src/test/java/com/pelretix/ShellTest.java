/*
 * Exercises the app shell, `MainActivity`, against the shop server: bottom tabs, the back key, the
 * cart badge, the left menu's entries and the account tab. Tabs are found through the fragment
 * manager by their `maintab_N` tags, and a bottom tab click only takes effect after the main
 * looper is idled. Where the shell starts login for a result, the test runs the login screen
 * itself and hands its result code and intent back through `receiveResult`. Data created by other
 * screens, such as orders, favourites and shake draws, is made by calling the server over HTTP
 * directly.
 */
package com.pelretix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.pelretix.android.activity.BaseActivity;
import com.pelretix.android.activity.MainActivity;
import com.pelretix.android.activity.login.LoginActivity;
import com.pelretix.android.activity.user.AddressListActivity;
import com.pelretix.android.activity.user.CollectActivity;
import com.pelretix.android.activity.user.CouponIntegrationActivity;
import com.pelretix.android.activity.user.OrderListActivity;
import com.pelretix.android.activity.user.QuestionAddActivity;
import com.pelretix.android.activity.user.QuestionListActivity;
import com.pelretix.android.activity.yyy.YyyActivity;
import com.pelretix.android.activity.yyy.YyyResultActivity;
import com.pelretix.android.bean.db.ShoppingCart;
import com.pelretix.android.ui.fragment.FifthFragment;
import com.pelretix.android.ui.fragment.FirstFragment;
import com.pelretix.android.utils.DbUtil;
import com.pelretix.android.utils.ShoppingCartUtils;

import java.io.InputStream;
import java.net.URL;
import java.util.Scanner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowSensorManager;
import org.robolectric.shadows.ShadowToast;

/**
 * The shell: MainActivity's tabs, back key and cart badge, the left menu's entries (BaseActivity.onButtonClick)
 * and the account tab, against the shop server.
 */
public class ShellTest extends ShopTest {

	// ---- helpers ----

	private MainActivity loggedInMain() {
		// The shell is started before `login()`, so it comes up logged out and the tests see how
		// it reacts to the later login.
		MainActivity main = startMain();
		login();
		return main;
	}

	/** Waits for the activity to start a screen for a result and returns it. */
	private static IntentForResult nextForResult(Activity from) {
		// A one-element array lets the lambda keep what it took. `getNextStartedActivityForResult`
		// removes the entry it returns, so the value from the passing check must be kept rather
		// than asked for again.
		IntentForResult[] next = new IntentForResult[1];
		waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivityForResult()) != null);
		return next[0];
	}

	/** Logs the seed user in on the login screen the intent opens; returns that screen once it has finished. */
	private LoginActivity loginThrough(Intent intent) {
		LoginActivity login = launch(intent);
		type(login, R.id.login_name, "tester");
		type(login, R.id.login_pass, "123456");
		// The login handler is called directly with a null view instead of through its button.
		login.onLogin(null);
		// Finishing is the sign the server accepted the login; the screen's result is read only
		// after it.
		waitFor(login::isFinishing);
		return login;
	}

	private static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	/** The text of a widget in the adapter's row at that position. */
	private static String row(ListView list, int position, int id) {
		// Passing null as the recycled view makes the adapter build a fresh row for that position,
		// so no layout pass of the list is needed.
		return text(list.getAdapter().getView(position, null, list), id);
	}

	private static ListView list(Activity activity, int id) {
		return (ListView) activity.findViewById(id);
	}

	/** Opens the left menu as the user does (title button) and clicks one of its items. */
	private static void menu(BaseActivity activity, int item) {
		click(activity, R.id.carol_menuBtn_left);
		assertTrue(activity.getMenu().isMenuShowing());
		click(activity, item);
	}

	/** Sends a call straight to the shop server (for data another area's screens create) and returns its reply. */
	private String call(String pathAndQuery) throws Exception {
		// Try-with-resources closes the connection's stream even when the assertion fails.
		try (InputStream in = new URL(server.url() + pathAndQuery).openStream()) {
			// The `\A` delimiter makes Scanner return the whole body as one token.
			String reply = new Scanner(in, "UTF-8").useDelimiter("\\A").next();
			// Passing the reply as the message puts the body in the failure when the server does
			// not report success.
			assertTrue(reply, reply.contains("\"success\":true"));
			return reply;
		}
	}

	private void placeOrder() throws Exception {
		// Places one order for user 1001, which the tests below count as waiting for delivery.
		call("order/add_app?uid=1001&pidarray=30101:1&addressid=1&shipperid=1&payid=1");
	}

	private static boolean back(Activity activity) {
		// Only the key-down event is sent; the result says whether the activity consumed it.
		return activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	/** Taps a bottom tab and lets its fragment transaction run. */
	private static void tab(MainActivity main, int id) {
		click(main, id);
		// Idling the main looper runs the fragment transaction the tab click posted, so attach and
		// detach are done before the caller looks.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static int tabsShown(MainActivity main) {
		// The content container holds the views of attached tabs, so a count of 1 means only the
		// current tab is shown.
		return ((ViewGroup) main.findViewById(R.id.content)).getChildCount();
	}

	// ---- tabs, back key, update check ----

	// J3
	@Test
	public void accountTabLoggedOutAsksForLoginThenShowsAccount() {
		MainActivity main = startMain();
		click(main, R.id.rg_tab_5);
		// Logged out, the account tab starts login for a result instead of switching.
		IntentForResult started = nextForResult(main);
		assertEquals(LoginActivity.class.getName(), started.intent.getComponent().getClassName());
		assertEquals(MainActivity.REQUEST_LOGIN, started.requestCode);
		// The first tab stays checked while login is pending.
		assertTrue(((RadioButton) main.findViewById(R.id.rg_tab_1)).isChecked());

		LoginActivity login = loginThrough(started.intent);
		// Robolectric never calls `onActivityResult` by itself, so the finished login's result is
		// delivered by hand; the idle lets the shell act on it.
		shadowOf(main).receiveResult(started.intent, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(((RadioButton) main.findViewById(R.id.rg_tab_5)).isChecked());
		assertEquals("我的风尚", text(main.getWindow().getDecorView(), R.id.carol_title));
		Fragment tab = main.getSupportFragmentManager().findFragmentByTag("maintab_5");
		assertTrue(tab instanceof FifthFragment);
		// The account tab shows the name just logged in with.
		assertEquals("tester", text(tab.getView(), R.id.u_name));
	}

	// J3, issue 10 mend 5: a tab's first visit detaches the tab shown before it
	@Test
	public void tabSwitchesLeaveOneTabShown() {
		MainActivity main = startMain();
		tab(main, R.id.rg_tab_2);
		tab(main, R.id.rg_tab_3);
		assertEquals(1, tabsShown(main));
		// Both tabs shown earlier are detached, not removed, so they remain findable by tag.
		assertTrue(main.getSupportFragmentManager().findFragmentByTag("maintab_1").isDetached());
		assertTrue(main.getSupportFragmentManager().findFragmentByTag("maintab_2").isDetached());
		assertEquals("风尚惠", text(main.getWindow().getDecorView(), R.id.carol_title));
		tab(main, R.id.rg_tab_1);
		assertEquals(1, tabsShown(main));
		// Returning to the home tab re-attaches it, and its content is back.
		assertNotNull(main.findViewById(R.id.djsp));
	}

	// J3: the home data answering while another tab shows rebuilds the banner; coming back shows it
	@Test
	public void homeRefreshedWhileAwayShowsBannerOnReturn() {
		MainActivity main = startMain();
		// Lets the first home load finish, so the adapter kept below is the one the first load
		// built.
		CatalogueTest.settle();
		ViewPager banner = (ViewPager) main.findViewById(R.id.show_images);
		PagerAdapter shown = banner.getAdapter();
		tab(main, R.id.rg_tab_2);
		((FirstFragment) main.getSupportFragmentManager().findFragmentByTag("maintab_1")).getIndexData();
		// A new adapter shows the banner was rebuilt while its tab was away.
		waitFor(() -> banner.getAdapter() != shown);
		tab(main, R.id.rg_tab_1);
		// The pager is looked up again after the return, because the home tab's views may have
		// been rebuilt when it was re-attached.
		ViewPager back = (ViewPager) main.findViewById(R.id.show_images);
		waitFor(() -> back.getChildCount() > 0);
	}

	// J4: an open menu closes first; then the first back press only warns (a second would call System.exit)
	@Test
	public void backClosesMenuThenWarnsBeforeExit() {
		MainActivity main = startMain();
		click(main, R.id.carol_menuBtn_left);
		// Clears earlier toasts, so the null check below sees only what this back press caused.
		ShadowToast.reset();
		// The first back press is consumed by closing the menu and shows no toast.
		assertTrue(back(main));
		assertFalse(main.getMenu().isMenuShowing());
		assertNull(ShadowToast.getLatestToast());

		assertTrue(back(main));
		// Only the second press shows the exit warning, and the activity keeps running.
		assertEquals(main.getString(R.string.quit_redo), ShadowToast.getTextOfLatestToast());
		assertFalse(main.isFinishing());
	}

	// J5, J6
	@Test
	public void checkUpdateFromMenuSaysUpToDate() {
		MainActivity main = startMain();
		ShadowToast.reset();
		menu(main, R.id.l_jcgx);
		// The server reports no newer version, which the shell announces by toast.
		assertEquals("已是最新版本", toast());
		assertFalse(main.getMenu().isMenuShowing());
		// The latest dialog is the progress shown during the check, and it must be dismissed.
		assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing()); // its progress is gone, no update dialog
	}

	// ---- cart tab wiring ----

	// J32, issue 10 mend 2: logging in from the cart tab's checkout lands back on the cart tab
	@Test
	public void loginFromCartCheckoutReturnsToCartTab() {
		// An item is put in the local cart before the shell starts, so the cart tab has something
		// to check out.
		ShoppingCartUtils.getInstance(app).addPro(cart("30101", 1));
		MainActivity main = startMain();
		tab(main, R.id.rg_tab_4);
		Fragment cartTab = main.getSupportFragmentManager().findFragmentByTag("maintab_4");
		// Checkout is clicked only once the cart tab's view exists and is visible.
		waitFor(() -> cartTab.getView() != null && cartTab.getView().getVisibility() == View.VISIBLE);
		cartTab.getView().findViewById(R.id.gotoconfim).performClick();

		IntentForResult started = nextForResult(main);
		assertEquals(LoginActivity.class.getName(), started.intent.getComponent().getClassName());
		// The status extra tells the login screen it was opened from the cart.
		assertEquals("cart", started.intent.getStringExtra("status"));
		assertEquals(MainActivity.REQUEST_LOGIN, started.requestCode);

		LoginActivity login = loginThrough(started.intent);
		// This is the result code the login screen must finish with when opened from the cart; the
		// shell receives it next.
		assertEquals(1234, shadowOf(login).getResultCode());
		shadowOf(main).receiveResult(started.intent, shadowOf(login).getResultCode(), shadowOf(login).getResultIntent());
		shadowOf(Looper.getMainLooper()).idle();
		assertTrue(((RadioButton) main.findViewById(R.id.rg_tab_4)).isChecked());
		assertEquals("购物车", text(main.getWindow().getDecorView(), R.id.carol_title));
		assertFalse(cartTab.isDetached());
		// The account tab was never created, showing the shell did not take the logged-in path of
		// the account tab.
		assertNull(main.getSupportFragmentManager().findFragmentByTag("maintab_5")); // not the account tab
	}

	/**
	 * Builds a local cart entry holding only the product id and its count.
	 */
	private static ShoppingCart cart(String proid, int count) {
		ShoppingCart c = new ShoppingCart();
		c.setProid(proid);
		c.setCount(count);
		return c;
	}

	// J30, J31, issue 10 mend 8: the bottom badge shows the local cart's count and follows the cart tab's +
	@Test
	public void cartBadgeShowsLocalCountAndFollowsPlus() {
		ShoppingCartUtils.getInstance(app).addPro(cart("30101", 2));
		MainActivity main = startMain();
		TextView badge = (TextView) main.findViewById(R.id.bottom_gwc);
		assertEquals(View.VISIBLE, badge.getVisibility());
		// The badge shows the count of the local cart stored before start, so no server call is
		// needed for it.
		assertEquals("2", badge.getText().toString());

		tab(main, R.id.rg_tab_4);
		Fragment cartTab = main.getSupportFragmentManager().findFragmentByTag("maintab_4");
		waitFor(() -> cartTab.getView() != null && cartTab.getView().findViewById(R.id.show_num_plus) != null);
		cartTab.getView().findViewById(R.id.show_num_plus).performClick();
		// The plus button raises the badge at once, from 2 to 3, without the test waiting.
		assertEquals("3", badge.getText().toString());
	}

	// ---- left menu ----

	// J9, J19: login from the menu fills its header; opening the menu loads the counters
	@Test
	public void menuLoginFillsHeaderAndCounters() throws Exception {
		// The order exists before the shell starts, so the counters loaded later include it.
		placeOrder();
		MainActivity main = startMain();
		menu(main, R.id.l_login);
		loginThrough(nextStarted(main, LoginActivity.class));
		View menu = main.getMenu();
		assertEquals("tester", text(menu, R.id.l_name));
		// The id line combines a fixed label with the member number 1001.
		assertEquals("会员号1001", text(menu, R.id.l_id));
		assertEquals(View.VISIBLE, menu.findViewById(R.id.l_exit).getVisibility());
		// After login, the logout entry replaces the login entry.
		assertEquals(View.GONE, menu.findViewById(R.id.l_login).getVisibility());

		// Opening the menu again starts the counter requests; the order line filling shows the
		// replies arrived.
		click(main, R.id.carol_menuBtn_left);
		waitFor(() -> text(menu, R.id.l_order_text).length() > 0);
		assertEquals("1单待收货", text(menu, R.id.l_order_text));
		assertEquals("共￥40可用", text(menu, R.id.l_ci_text));
		assertEquals("0件", text(menu, R.id.l_collect_text));
		assertEquals("1条", text(menu, R.id.l_address_text));
		assertEquals("1条未读", text(menu, R.id.l_ques_text));
	}

	// J10
	@Test
	public void logoutAfterConfirmClearsUserAndCart() {
		MainActivity main = loggedInMain();
		// The cart item is added after login, so the logout below must clear it.
		ShoppingCartUtils.getInstance(app).addPro(cart("30101", 1));
		tab(main, R.id.rg_tab_3);
		menu(main, R.id.l_exit);
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertNotNull(dialog);
		// Logout waits for the dialog's confirmation; the user is still logged in until the
		// positive button is pressed.
		assertTrue(app.isLogin());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(app.isLogin());
		assertNull(DbUtil.getInstance(app).getUser());
		assertNull(ShoppingCartUtils.getInstance(app).getParam());
		// Logout also sends the shell back to the home tab and resets the menu header.
		assertTrue(((RadioButton) main.findViewById(R.id.rg_tab_1)).isChecked());
		assertEquals(View.VISIBLE, main.findViewById(R.id.l_login).getVisibility());
		assertEquals("", text(main.getMenu(), R.id.l_name));
	}

	// J11-J16, J18: logged out, every account entry opens the login screen instead
	@Test
	public void accountEntriesLoggedOutOpenLogin() {
		MainActivity main = startMain();
		// Each pass opens the menu afresh and takes its login intent. The login screen is never
		// run, so every entry is tried while logged out.
		for (int item : new int[] { R.id.l_order, R.id.l_ci, R.id.l_collect, R.id.l_address, R.id.l_ques,
				R.id.l_ques_add, R.id.l_yyy }) {
			menu(main, item);
			nextStarted(main, LoginActivity.class);
		}
	}

	// J11
	@Test
	public void myOrdersListsServerOrders() throws Exception {
		MainActivity main = loggedInMain();
		// The order is placed after login but before the list opens, so the list's request finds
		// it.
		placeOrder();
		menu(main, R.id.l_order);
		OrderListActivity orders = launch(nextStarted(main, OrderListActivity.class));
		ListView list = list(orders, R.id.listView);
		assertEquals(1, list.getAdapter().getCount());
		assertEquals("真丝印花连衣裙", row(list, 0, R.id.o_name));
		// A newly placed order shows as awaiting shipment.
		assertEquals("待发货", row(list, 0, R.id.o_desc));
	}

	// J12
	@Test
	public void pointsAndCouponsShowSeedVoucherAndCoupon() {
		MainActivity main = loggedInMain();
		menu(main, R.id.l_ci);
		CouponIntegrationActivity screen = launch(nextStarted(main, CouponIntegrationActivity.class));
		ListView points = list(screen, R.id.listView1);
		ListView coupons = list(screen, R.id.listView2);
		assertEquals(1, points.getAdapter().getCount());
		// Only the leading amount is checked, so any text after it does not matter.
		assertTrue(row(points, 0, R.id.i_money).startsWith("￥30"));
		assertEquals(1, coupons.getAdapter().getCount());
		assertEquals("10元优惠券", row(coupons, 0, R.id.c_text1));
		assertTrue(row(coupons, 0, R.id.c_money).startsWith("￥10"));
	}

	// J13
	@Test
	public void favouritesListShowsServerFavourites() throws Exception {
		MainActivity main = loggedInMain();
		// The favourite is added straight on the server for user 1001, because adding one belongs
		// to another area's screens.
		call("user/collect/add?ucode=1001&itemid=101001");
		menu(main, R.id.l_collect);
		CollectActivity screen = launch(nextStarted(main, CollectActivity.class));
		ListView list = list(screen, R.id.listView);
		assertEquals(1, list.getAdapter().getCount());
		assertEquals("真丝印花连衣裙", row(list, 0, R.id.c_name));
	}

	// J14
	@Test
	public void addressesEntryOpensAddressList() {
		MainActivity main = loggedInMain();
		menu(main, R.id.l_address);
		nextStarted(main, AddressListActivity.class);
	}

	// J15
	@Test
	public void messagesListSeedQuestionWithReply() {
		MainActivity main = loggedInMain();
		menu(main, R.id.l_ques);
		QuestionListActivity screen = launch(nextStarted(main, QuestionListActivity.class));
		ListView list = list(screen, R.id.listView);
		assertEquals(1, list.getAdapter().getCount());
		assertEquals("发货时间", row(list, 0, R.id.q_title));
		assertEquals("一般24小时内发货。", row(list, 0, R.id.q_answer));
	}

	// J16: empty content is refused on the spot; a sent question shows in "my messages"
	@Test
	public void askQuestionRefusesEmptyAndListsSentOne() {
		MainActivity main = loggedInMain();
		menu(main, R.id.l_ques_add);
		Intent intent = nextStarted(main, QuestionAddActivity.class);
		// Without the type extra the screen opens as a question rather than feedback.
		assertFalse(intent.hasExtra("type"));
		QuestionAddActivity ask = launch(intent);
		assertEquals("我要提问", text(ask.getWindow().getDecorView(), R.id.carol_title));
		ShadowToast.reset();
		type(ask, R.id.qa_subject, "尺码");
		click(ask, R.id.qa_commit);
		// A subject without content is refused by a toast before any request, and the screen stays
		// open.
		assertEquals("请填写内容", ShadowToast.getTextOfLatestToast()); // shown before any request
		assertFalse(ask.isFinishing());

		type(ask, R.id.qa_content, "M码适合多高？");
		click(ask, R.id.qa_commit);
		// The screen finishes once the server accepts the question.
		waitFor(ask::isFinishing);
		assertEquals("提交成功", ShadowToast.getTextOfLatestToast());

		menu(main, R.id.l_ques);
		ListView list = list(launch(nextStarted(main, QuestionListActivity.class)), R.id.listView);
		// The sent question joins the seed question and is listed first.
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("尺码", row(list, 0, R.id.q_title));
		assertEquals("M码适合多高？", row(list, 0, R.id.q_content));
	}

	// J17: feedback needs no login
	@Test
	public void feedbackOpensWithoutLoginAndSends() {
		MainActivity main = startMain();
		menu(main, R.id.l_yjfk);
		Intent intent = nextStarted(main, QuestionAddActivity.class);
		// Feedback opens the same screen with type 2, and the menu entry needs no login.
		assertEquals(2, intent.getIntExtra("type", 0));
		QuestionAddActivity feedback = launch(intent);
		assertEquals("意见反馈", text(feedback.getWindow().getDecorView(), R.id.carol_title));
		type(feedback, R.id.qa_content, "希望增加夜间模式");
		click(feedback, R.id.qa_commit);
		waitFor(feedback::isFinishing);
		assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
	}

	// J18: the shake screen opens with the day's remaining count; with none left, a toast instead
	@Test
	public void shakeEntryOpensWithCountOrToastsWhenNoneLeft() throws Exception {
		MainActivity main = loggedInMain();
		menu(main, R.id.l_yyy);
		Intent intent = nextStarted(main, YyyActivity.class);
		// The remaining count from the server travels to the shake screen as a string extra.
		assertEquals("3", intent.getStringExtra("num"));
		YyyActivity shake = launch(intent);
		assertEquals("您今天还可以摇3次", text(shake.getWindow().getDecorView(), R.id.y_num));

		// Three direct draws use up the day's allowance for user 1001.
		for (int i = 0; i < 3; i++) {
			call("yyy/get_app?memberid=1001");
		}
		ShadowToast.reset();
		menu(main, R.id.l_yyy);
		// With no draws left, the menu entry only toasts and starts nothing.
		assertEquals(main.getString(R.string.yyy_empty), toast());
		assertNull(shadowOf(main).getNextStartedActivity());
	}

	// J69, issue 10 mend 6: the shake result screen's left menu reaches BaseActivity's handler
	@Test
	public void shakeResultMenuItemsWork() {
		MainActivity main = loggedInMain();
		menu(main, R.id.l_yyy);
		ActivityController<YyyActivity> controller = Robolectric.buildActivity(YyyActivity.class,
				nextStarted(main, YyyActivity.class)).create();
		SensorManager sensors = (SensorManager) controller.get().getSystemService(Context.SENSOR_SERVICE);
		ShadowSensorManager shadowSensors = Shadow.extract(sensors);
		shadowSensors.addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
		YyyActivity shake = controller.start().resume().visible().get();
		// A strong reading on the x axis makes the screen start its result screen, which the next
		// line waits for.
		shadowSensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder()
				.setSensor(sensors.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)).setValues(new float[] { 20f, 0f, 9.8f }).build());

		YyyResultActivity result = launch(nextStarted(shake, YyyResultActivity.class));
		result.slidingLeft(); // this screen opens its menu by a swipe
		click(result, R.id.l_ques_add);
		nextStarted(result, QuestionAddActivity.class);
		// Clicking a menu item also closes the menu.
		assertFalse(result.getMenu().isMenuShowing());
	}

	// ---- account tab ----

	// J34: counters from the server, and a row opens the same screen as the menu
	@Test
	public void accountTabShowsCountersAndRowOpensOrders() throws Exception {
		placeOrder();
		MainActivity main = loggedInMain();
		tab(main, R.id.rg_tab_5);
		View tab = main.getSupportFragmentManager().findFragmentByTag("maintab_5").getView();
		// The points counter filling shows the account reply arrived; the other counters come from
		// the same wait.
		waitFor(() -> "30".equals(text(tab, R.id.u_jf)));
		assertEquals("1", text(tab, R.id.u_ddsh));
		assertEquals("10", text(tab, R.id.u_yhj));
		assertEquals("会员号1001", text(tab, R.id.u_uid));
		assertEquals("测试用户", text(tab, R.id.u_showname));
		ListView rows = (ListView) tab.findViewById(R.id.listView);
		Adapter adapter = rows.getAdapter();
		// The account tab lists six rows, and its first row carries the pending-order counter.
		assertEquals(6, adapter.getCount());
		assertEquals("1单待收货", row(rows, 0, R.id.c_content));
		// The row click is sent by position alone, with no view.
		rows.performItemClick(null, 0, 0);
		OrderListActivity orders = launch(nextStarted(main, OrderListActivity.class));
		assertEquals(1, list(orders, R.id.listView).getAdapter().getCount());
	}

	// J3, J30: the system re-creates the shell (rotation, process restore) with every tab in it: each
	// tab and the home banner come back, and a cart reply that the old cart tab asked for does no harm
	@Test
	public void recreatedShellShowsEveryTabAgain() {
		ShoppingCartUtils.getInstance(app).addPro(cart("30101", 1));
		// The controller is kept, so the same shell can be recreated later.
		ActivityController<MainActivity> shell = Robolectric.buildActivity(MainActivity.class, startMain().getIntent()).setup();
		MainActivity main = shell.get();
		login();
		int[] tabs = { R.id.rg_tab_2, R.id.rg_tab_3, R.id.rg_tab_5, R.id.rg_tab_4 };
		// Visiting every tab puts all of them in the fragment manager before the recreation.
		for (int id : tabs) {
			tab(main, id);
		}
		View cart = main.getSupportFragmentManager().findFragmentByTag("maintab_4").getView();
		waitFor(() -> cart.findViewById(R.id.show_num_plus) != null);
		cart.findViewById(R.id.show_num_plus).performClick(); // answered after the re-creation

		// Recreation rebuilds the shell from its saved state, with every tab's fragment in it.
		MainActivity again = shell.recreate().get();
		waitFor(() -> ((ViewGroup) again.findViewById(R.id.show_images)).getChildCount() > 0);
		for (int id : tabs) {
			tab(again, id);
			// Each revisited tab still leaves only one tab shown.
			assertEquals(1, tabsShown(again));
		}
		// The cart total must show in the recreated shell, so the reply from the old cart tab's
		// plus request left the new shell working.
		waitFor(() -> "合计：￥598.00".equals(text(again.getWindow().getDecorView(), R.id.cart_totalamount)));
	}
}
