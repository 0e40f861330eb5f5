/*
 * Tests the logged-in seed user's screens end to end against the ShopServer. Each test logs in
 * through startMain and login, opens a screen from MainActivity, acts on its lists and dialogs,
 * and checks both the UI and the server state read back with get. row lays out a ListView by hand
 * so its row views exist before they are read or clicked. pick walks the chained address dialogs,
 * using the static shown to tell each new dialog from the last one. shake feeds made-up
 * accelerometer readings to the shake screen's listeners.
 */
package com.pelretix;

import static com.pelretix.LoginTest.refused;
import static com.pelretix.LoginTest.says;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.pelretix.android.activity.MainActivity;
import com.pelretix.android.activity.shopping.ShowAppActivity;
import com.pelretix.android.activity.user.AddressDetailActivity;
import com.pelretix.android.activity.user.AddressListActivity;
import com.pelretix.android.activity.user.CollectActivity;
import com.pelretix.android.activity.yyy.YyyActivity;
import com.pelretix.android.activity.yyy.YyyResultActivity;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.map.ObjectMapper;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSensor;

/**
 * The user centre screens of the seed user: favourites, points and coupons, the address book, the
 * shake game, orders and questions, each against the shop server.
 */
public class UserCentreTest extends ShopTest {

	// J66
	@Test
	public void favouriteTapOpensProductAndLongPressRemovesIt() {
		get("user/collect/add?ucode=1001&itemid=30101");
		// The favourite was added directly on the server just before, so the list loads it as its
		// only row when it opens.
		MainActivity main = loggedIn();
		main.openCollectList();
		CollectActivity collect = launch(nextStarted(main, CollectActivity.class));
		ListView list = (ListView) collect.findViewById(R.id.listView);
		assertEquals("真丝印花连衣裙", text(row(list, 0), R.id.c_name));
		// Runs the list's item click listener for row 0; the product screen it starts gets the
		// item id in the extra code.
		list.performItemClick(row(list, 0), 0, 0);
		assertEquals("30101", nextStarted(collect, ShowAppActivity.class).getStringExtra("code"));
		// The long-press listener is called directly. It opens a menu dialog whose first item
		// removes the favourite.
		list.getOnItemLongClickListener().onItemLongClick(list, row(list, 0), 0, 0);
		AlertDialog menu = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("取消收藏", shadowOf(menu).getItems()[0]);
		assertEquals("操作成功", says(() -> shadowOf(menu).clickOnItem(0)));
		assertEquals(0, list.getAdapter().getCount());
		// Reading the server's list confirms the removal was sent, not just dropped from the
		// adapter.
		assertEquals(0, get("user/collect/list?ucode=1001").path("data").size());
	}

	// J68
	@Test
	public void addressBookListsServerAddressAndAddsANewOne() {
		ActivityController<AddressListActivity> c = openAddressBook();
		ListView list = (ListView) c.get().findViewById(R.id.listView);
		// The address book loads from the server, so the test waits for the one seed address to
		// arrive.
		waitFor(() -> list.getAdapter().getCount() == 1);
		assertEquals("张三", text(row(list, 0), R.id.name));
		assertEquals("江西省 南昌市 东湖区", text(row(list, 0), R.id.area));
		// The title bar's right text button opens an empty address form.
		click(c.get(), R.id.carol_menuBtn_right_text);
		AddressDetailActivity detail = launch(nextStarted(c.get(), AddressDetailActivity.class));
		type(detail, R.id.address_detail_name, "李四");
		type(detail, R.id.address_detail_phone, "13700000005");
		type(detail, R.id.address_detail_address, "浔阳路8号");
		type(detail, R.id.address_detail_postalcode, "332000");
		detail.choseSex(null);
		// Chooses the second row of the sex dialog that choseSex opened.
		pick(1);
		assertEquals("女", text(detail, R.id.address_detail_sex));
		detail.choseArea(null);
		// choseArea chains three dialogs, each opened after a pick in the one before. Rows 0, 1
		// and 0 give the three-part area text checked next.
		pick(0);
		pick(1);
		pick(0);
		assertEquals("江西省 九江市 浔阳区", text(detail, R.id.address_detail_address_area));
		assertEquals("地址录入成功", says(() -> detail.enter(null)));
		// A successful save closes the form by itself.
		assertTrue(detail.isFinishing());
		// Pausing and resuming the list screen brings in the new address, which becomes the second
		// row.
		c.pause().resume();
		waitFor(() -> list.getAdapter().getCount() == 2);
		assertEquals("李四", text(row(list, 1), R.id.name));
		assertEquals("江西省 九江市 浔阳区", text(row(list, 1), R.id.area));
		assertEquals("浔阳路8号", text(row(list, 1), R.id.address));
	}

	// J68
	@Test
	public void addressRowEditModifiesAndDeleteRemovesIt() {
		ActivityController<AddressListActivity> c = openAddressBook();
		ListView list = (ListView) c.get().findViewById(R.id.listView);
		waitFor(() -> list.getAdapter().getCount() == 1);
		row(list, 0).findViewById(R.id.address_list_item_edit).performClick();
		Intent edit = nextStarted(c.get(), AddressDetailActivity.class);
		// The edit intent carries the address's fields as 12 extras, the address id among them.
		assertEquals(12, edit.getExtras().size());
		assertEquals("1", edit.getStringExtra("addressid"));
		AddressDetailActivity detail = launch(edit);
		assertEquals("张三", text(detail, R.id.address_detail_name));
		assertEquals("男", text(detail, R.id.address_detail_sex));
		assertEquals("江西省 南昌市 东湖区", text(detail, R.id.address_detail_address_area));
		// Spaces and an & in the text must come back from the server exactly as typed, as the wait
		// below checks.
		type(detail, R.id.address_detail_address, "八一大道 200号 A&B座");
		assertEquals("地址修改成功", says(() -> detail.enter(null)));
		c.pause().resume();
		// The new text shows only after the resume makes the list reload.
		waitFor(() -> "八一大道 200号 A&B座".equals(text(row(list, 0), R.id.address)));
		assertEquals("江西省 南昌市 东湖区", text(row(list, 0), R.id.area));
		row(list, 0).findViewById(R.id.address_list_item_delete).performClick();
		AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
		// Delete asks for confirmation first; the positive button sends the delete.
		assertEquals("地址删除成功", says(() -> confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick()));
		waitFor(() -> list.getAdapter().getCount() == 0);
		// When no address is left, the empty view cart_blank is shown.
		assertEquals(View.VISIBLE, c.get().findViewById(R.id.cart_blank).getVisibility());
		assertEquals(0, get("user/address/list?ucode=1001").path("data").size());
	}

	// J68
	@Test
	public void addressFormRefusesBadMobileOrZipcodeBeforeAnyRequest() {
		ActivityController<AddressListActivity> c = openAddressBook();
		ListView list = (ListView) c.get().findViewById(R.id.listView);
		waitFor(() -> list.getAdapter().getCount() == 1);
		row(list, 0).findViewById(R.id.address_list_item_edit).performClick();
		AddressDetailActivity detail = launch(nextStarted(c.get(), AddressDetailActivity.class));
		// Ten digits are refused as a mobile number; the eleven-digit number typed next passes,
		// and then the five-digit zip code is refused.
		type(detail, R.id.address_detail_phone, "1380000000");
		assertEquals("请输入正确的手机号码", refused(() -> detail.enter(null)));
		type(detail, R.id.address_detail_phone, "13800000001");
		type(detail, R.id.address_detail_postalcode, "33000");
		assertEquals("请输入正确的邮编", refused(() -> detail.enter(null)));
		// Refusals leave the form open.
		assertFalse(detail.isFinishing());
	}

	// J68
	@Test
	public void addressPickerRowTapReturnsTheAddressAsEdited() {
		loggedIn();
		// With an addressid extra the list acts as a picker: tapping a row returns that address as
		// the result instead of opening it.
		ActivityController<AddressListActivity> c = open(new Intent(app, AddressListActivity.class).putExtra("addressid", "1"));
		AddressListActivity picker = c.get();
		ListView list = (ListView) picker.findViewById(R.id.listView);
		waitFor(() -> list.getAdapter().getCount() == 1);
		row(list, 0).findViewById(R.id.address_list_item_edit).performClick();
		AddressDetailActivity detail = launch(nextStarted(picker, AddressDetailActivity.class));
		type(detail, R.id.address_detail_address, "八一大道200号");
		assertEquals("地址修改成功", says(() -> detail.enter(null)));
		c.pause().resume();
		waitFor(() -> "八一大道200号".equals(text(row(list, 0), R.id.address)));
		list.performItemClick(row(list, 0), 0, 0);
		// The result must carry the edited text, not the text loaded before the edit, because the
		// list was reloaded on resume.
		assertTrue(picker.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
		Intent data = shadowOf(picker).getResultIntent();
		assertEquals("1", data.getStringExtra("addressid"));
		assertEquals("张三", data.getStringExtra("localAddressee"));
		assertEquals("13800000001", data.getStringExtra("localMobile"));
		assertEquals("江西省 南昌市 东湖区", data.getStringExtra("localDeliver"));
		assertEquals("八一大道200号", data.getStringExtra("localAddressText"));
	}

	// J69
	@Test
	public void shakeDrawsShowsResultAndCountDropsWithCooldown() {
		MainActivity main = loggedIn();
		main.onButtonClick(main.findViewById(R.id.l_yyy));
		YyyActivity yyy = launch(nextStarted(main, YyyActivity.class));
		// The seed user starts each test with three shakes left for the day.
		assertEquals("您今天还可以摇3次", text(yyy, R.id.y_num));
		SensorManager sensors = (SensorManager) yyy.getSystemService(Context.SENSOR_SERVICE);
		// An x reading of 5 is too weak to count, so nothing starts. Later readings of 20 and -20
		// both count, which shows that the size of the reading matters, not its sign.
		shake(sensors, 5f);
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(shadowOf(yyy).getNextStartedActivity());
		shake(sensors, 20f);
		Intent first = nextStarted(yyy, YyyResultActivity.class);
		assertEquals("您今天还可以摇2次", text(yyy, R.id.y_num));
		// The server's own count agrees with the screen.
		assertEquals(2, get("yyy/num_app?memberid=1001").path("data").asInt());
		// within the 2 s pause a shake draws nothing; after it the next one draws
		shake(sensors, 20f);
		shadowOf(Looper.getMainLooper()).idle();
		assertNull(shadowOf(yyy).getNextStartedActivity());
		// Moves only the looper clock on by 2 s, ending the pause; no real time passes.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		shake(sensors, -20f);
		Intent second = nextStarted(yyy, YyyResultActivity.class);
		assertEquals("您今天还可以摇1次", text(yyy, R.id.y_num));
		boolean win = first.getBooleanExtra("win", false);
		// each win grants the prize's coupon beside the seed one
		int wins = (win ? 1 : 0) + (second.getBooleanExtra("win", false) ? 1 : 0);
		assertEquals(1 + wins, get("user/coupon/list?ucode=1001").path("dataCount").asInt());
		YyyResultActivity result = launch(first);
		assertEquals(win, result.findViewById(R.id.y_yeslayout).getVisibility() == View.VISIBLE);
		assertEquals(!win, result.findViewById(R.id.y_nolayout).getVisibility() == View.VISIBLE);
		// win: the prize is shared; lose: the product offered opens
		result.onButtonClick(result.findViewById(R.id.y_commit));
		// The class is not checked here, because a win starts a share chooser rather than a screen
		// of the app.
		Intent next = waitStarted(result);
		if (win) {
			assertEquals(Intent.ACTION_CHOOSER, next.getAction());
		} else {
			assertEquals(ShowAppActivity.class.getName(), next.getComponent().getClassName());
			assertEquals(first.getStringExtra("itemId"), next.getStringExtra("code"));
		}
	}

	private MainActivity loggedIn() {
		MainActivity main = startMain();
		// login needs MainActivity running, so startMain comes first.
		login();
		return main;
	}

	/** Logs in and opens the address book from the main screen's menu. */
	private ActivityController<AddressListActivity> openAddressBook() {
		MainActivity main = loggedIn();
		main.openAddressList();
		return open(nextStarted(main, AddressListActivity.class));
	}

	private static ActivityController<AddressListActivity> open(Intent intent) {
		// Returns the controller, not the activity, so tests can pause and resume the list to make
		// it reload.
		return Robolectric.buildActivity(AddressListActivity.class, intent).setup();
	}

	/** Feeds one accelerometer reading to the listeners the screen registered. */
	private static void shake(SensorManager sensors, float x) {
		// Fails when the screen has registered no listener, so a shake cannot pass by doing
		// nothing.
		assertFalse(shadowOf(sensors).getListeners().isEmpty());
		for (SensorEventListener l : shadowOf(sensors).getListeners()) {
			// Each reading takes x as given, 0 for y and 9.8 for z; only x changes between the
			// tests' shakes.
			l.onSensorChanged(SensorEventBuilder.newBuilder(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER),
					new float[] { x, 0f, 9.8f }).build());
		}
	}

	/**
	 * This is static and never reset, so the first pick of a test compares against the last dialog
	 * of an earlier test. That dialog is never the new one.
	 */
	private static Dialog shown;

	/** Taps a row of the address dialog showing now (a new one after the last pick). */
	private static void pick(int position) {
		// Passing the previous pick's dialog makes the wait end only on the next one.
		shown = nextAddressDialog(shown);
		ListView list = (ListView) shown.findViewById(R.id.address_dialog_listview);
		list.performItemClick(row(list, position), position, 0);
		// Picking a row must close its dialog.
		assertFalse(shown.isShowing());
	}

	private static Intent waitStarted(Activity from) {
		Intent[] next = new Intent[1];
		waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
		return next[0];
	}

	/** The row view at that position, the list laid out first. */
	private static View row(ListView list, int position) {
		// Waits until the adapter holds that position, since the data may still be loading from
		// the server.
		waitFor(() -> list.getAdapter().getCount() > position);
		// If the row view does not exist yet, or a layout is pending, the list is measured and
		// laid out at 480 by 2000 px. That is tall enough for the few rows these tests use, so
		// getChildAt finds them.
		if (list.getChildCount() <= position || list.isLayoutRequested()) {
			list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
					View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
			list.layout(0, 0, 480, 2000);
		}
		// Children are indexed from the first visible position, so row 0 is child 0 while the list
		// is at its top.
		View row = list.getChildAt(position - list.getFirstVisiblePosition());
		assertNotNull(row);
		return row;
	}

	private static String text(Activity activity, int id) {
		return LoginTest.text(activity, id);
	}

	private static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	/** A call straight to the shop server (to set up or read its state). */
	private JsonNode get(String pathAndQuery) {
		// Always goes to the local server through server.url(), even when shop.server points the
		// app elsewhere.
		try (InputStream in = new URL(server.url() + pathAndQuery).openStream()) {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[8192];
			// Stops at the end of the stream, where read returns -1.
			for (int n; (n = in.read(buf)) > 0;) {
				out.write(buf, 0, n);
			}
			// Decoded as UTF-8 so the non-ASCII text in replies arrives intact.
			JsonNode reply = new ObjectMapper().readTree(new String(out.toByteArray(), StandardCharsets.UTF_8));
			// Every call must get success true; the assertion message is the whole reply, so a
			// failure shows what the server answered.
			assertTrue(reply.toString(), reply.path("success").getBooleanValue());
			return reply;
		} catch (IOException e) {
			throw new AssertionError(e);
		}
	}

	// J68: another state picked for an edited address drops its old city, so closing the city list
	// without a pick leaves the form refused
	@Test
	public void addressNewStateWithoutCityIsRefused() {
		ActivityController<AddressListActivity> c = openAddressBook();
		ListView list = (ListView) c.get().findViewById(R.id.listView);
		row(list, 0).findViewById(R.id.address_list_item_edit).performClick();
		AddressDetailActivity detail = launch(nextStarted(c.get(), AddressDetailActivity.class));
		detail.choseArea(null);
		// Chooses a different state. Its city dialog opens next and is closed with its right
		// button instead of a pick.
		pick(1);
		nextAddressDialog(shown).findViewById(R.id.address_dialog_rightbtn).performClick();
		// The area then shows only the new state, with the old city dropped.
		assertEquals("上海市", text(detail, R.id.address_detail_address_area));
		assertEquals("请选择省、市", refused(() -> detail.enter(null)));
	}
}
