/*
 * Robolectric tests that drive the shop screens against the test server from ShopTest and check
 * what a user would see. Each test starts a screen, taps or types, and waits for the app's network
 * replies. It then asserts on views, on started intents, on the saved search list or on ACache.
 * The static helpers settle pending requests, find list rows by their text, simulate pull gestures
 * and build camera frames. nextStarted and scan consume Robolectric's queue of started activities,
 * so each start is checked once, in order.
 */
package com.pelretix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.Camera;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.pelretix.android.activity.MainActivity;
import com.pelretix.android.activity.cart.CartConfirmQuickActivity;
import com.pelretix.android.activity.login.LoginActivity;
import com.pelretix.android.activity.main.IndexHtmlActivity;
import com.pelretix.android.activity.main.MipcaActivityCapture;
import com.pelretix.android.activity.main.TvProgramActivity;
import com.pelretix.android.activity.shopping.SearchResultActivity;
import com.pelretix.android.activity.shopping.ShowAppActivity;
import com.pelretix.android.activity.shopping.SubClassActivity;
import com.pelretix.android.activity.yyy.YyyActivity;
import com.pelretix.android.bean.response.categoryapp.CategoryData;
import com.pelretix.android.bean.response.index.IndexDataList;
import com.pelretix.android.bean.response.searchapp.Product;
import com.pelretix.android.bean.response.showapp.ShowAppResponse;
import com.pelretix.android.utils.ACache;
import com.pelretix.android.utils.DbUtil;
import com.pelretix.android.utils.JsonUtil;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.lang.reflect.Field;
import java.time.LocalTime;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.TimeZone;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * The catalogue side as the user meets it: the search box and its history, the QR scan, the home
 * tab (banner, tiles, grids, offline copy), the categories and promotions tabs.
 */
public class CatalogueTest extends ShopTest {

	// J7
	@Test
	public void searchSavesKeywordOpensResultsAndClearsHistory() {
		MainActivity main = startMain();
		View popup = openSearch(main);
		type(popup, "蚕丝");
		popup.findViewById(R.id.s_search).performClick();
		// The results screen is started with the typed text under "keyword".
		Intent next = nextStarted(main, SearchResultActivity.class);
		assertEquals("蚕丝", next.getStringExtra("keyword"));
		// The keyword is already saved before the results screen is launched.
		assertEquals("蚕丝", DbUtil.getInstance(app).getSearchList().get(0).getKeyword());
		// The intent is launched by hand, since Robolectric only records started activities and
		// does not create them.
		SearchResultActivity result = launch(next);
		ListView list = list(result, R.id.pull_refresh_list);
		// The match for "蚕丝" gives these two products, in this order.
		waitFor(() -> names(list).equals(Arrays.asList("蚕丝被", "真丝印花连衣裙")));

		View again = openSearch(main);
		ListView history = (ListView) again.findViewById(R.id.listView);
		// The reopened popup lists the saved keyword.
		assertTrue(hasText(row(history, "蚕丝"), "蚕丝"));
		again.findViewById(R.id.s_clear).performClick();
		// Clearing empties both the list on screen and the database.
		assertEquals(0, history.getAdapter().getCount());
		assertTrue(DbUtil.getInstance(app).getSearchList().isEmpty());
	}

	// J7: on the results screen the search reruns in place (a keyword with a space too); a
	// history row searches again without a duplicate entry; an empty keyword searches everything
	// and is not saved; no match shows the blank view and a pull-up then asks nothing
	@Test
	public void searchOnResultsScreenReplacesListInPlace() {
		SearchResultActivity result = Robolectric.buildActivity(SearchResultActivity.class).setup().get();
		ListView list = list(result, R.id.pull_refresh_list);
		// With no keyword, the results screen lists all six products.
		waitFor(() -> items(list).size() == 6);
		View popup = openSearch(result);
		type(popup, "丝绒 口红");
		popup.findViewById(R.id.s_search).performClick();
		// The keyword with a space still finds "丝绒口红".
		waitFor(() -> names(list).equals(Collections.singletonList("丝绒口红")));
		// No new screen is started; the list is replaced where it is.
		assertNull(shadowOf(result).getNextStartedActivity());

		openSearch(result).findViewById(R.id.s_search).performClick();
		waitFor(() -> items(list).size() == 6);
		// The empty search ran but added no entry, so the only entry is still "丝绒 口红".
		assertEquals(1, DbUtil.getInstance(app).getSearchList().size());

		tapRow((ListView) openSearch(result).findViewById(R.id.listView), "丝绒 口红");
		waitFor(() -> names(list).equals(Collections.singletonList("丝绒口红")));
		// Searching a saved keyword again keeps a single entry.
		assertEquals(1, DbUtil.getInstance(app).getSearchList().size());

		popup = openSearch(result);
		type(popup, "没有这件商品");
		popup.findViewById(R.id.s_search).performClick();
		waitFor(() -> items(list).isEmpty());
		assertBlankAndPullUpLoadsNothing(result, list);
	}

	// J8 (issue 10 mend 1: the product id under "code")
	@Test
	public void qrScanOfTvLinkOpensProductOnAirAndOtherTextIsViewed() {
		MainActivity main = startMain();
		String tvLink = server.url() + "page/tv?channel=1"; // seed.json tv.link
		TimeZone zone = TimeZone.getDefault();
		try {
			// the seed's schedule runs in local time: 09:00-12:00 shows SKN 101001 (several SKUs)
			localTimeNow(10, 30);
			// At 10:30 local time the scan resolves to the product on air. It is opened with its
			// code and the product response already fetched.
			scan(main, tvLink);
			Intent product = nextStarted(main, ShowAppActivity.class);
			assertEquals("101001", product.getStringExtra("code"));
			assertEquals("真丝印花连衣裙", ((ShowAppResponse) product.getSerializableExtra("response")).getData().getProductName());
			// 06:00-09:00 shows SKN 102001, whose only SKU 30401 goes straight to buy-now
			localTimeNow(7, 30);
			scan(main, tvLink);
			// A product with a single SKU skips the product page and goes straight to quick
			// checkout with that SKU and count 1.
			assertEquals("30401:1", nextStarted(main, CartConfirmQuickActivity.class).getStringExtra("pidarr"));
		} finally {
			// The default zone is restored even if an assertion fails, so later tests run on the
			// usual clock.
			TimeZone.setDefault(zone);
		}

		String other = server.url() + "page/banner?id=1";
		scan(main, other);
		// Any other text is opened as a plain VIEW intent on the scanned string.
		Intent view = nextStarted(main);
		assertEquals(Intent.ACTION_VIEW, view.getAction());
		assertEquals(other, view.getDataString());
	}

	// J8: the scanner decodes the camera's preview frames
	@Test
	public void scannerReturnsTextOfQrCodeInPreviewFrame() throws Exception {
		MipcaActivityCapture scanner = Robolectric.buildActivity(MipcaActivityCapture.class).setup().get();
		// The private camera field is read by reflection to reach the shadow camera that feeds
		// preview frames.
		Field field = MipcaActivityCapture.class.getDeclaredField("camera");
		field.setAccessible(true);
		Camera camera = (Camera) field.get(scanner);
		// Frames are built at the camera's own preview size so the decoder reads them as whole
		// frames.
		Camera.Size size = camera.getParameters().getPreviewSize();
		shadowOf(camera).invokePreviewCallback(frame(null, size.width, size.height));
		// A frame with no code keeps the scanner open.
		assertFalse(scanner.isFinishing());
		String text = "风尚购物 channel-1";
		shadowOf(camera).invokePreviewCallback(frame(text, size.width, size.height));
		// A decodable frame ends the scanner with RESULT_OK and the decoded text under "result".
		assertTrue(scanner.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(scanner).getResultCode());
		assertEquals(text, shadowOf(scanner).getResultIntent().getStringExtra("result"));
	}

	// J20
	@Test
	public void bannerDotsFollowPagesAndPaddedPagesLightTheRealOnes() {
		MainActivity main = startMain();
		// settle rather than waitFor, so the banner's auto-advance timer has not moved before the
		// first checks.
		settle();
		ViewPager pager = (ViewPager) main.findViewById(R.id.show_images);
		LinearLayout dots = (LinearLayout) main.findViewById(R.id.layout_dot);
		// The adapter pads the banners with one extra page at each end, so 5 pages hold 3 banners.
		int count = pager.getAdapter().getCount() - 2;
		assertEquals(3, count);
		assertEquals(count, dots.getChildCount());
		assertEquals(0, litDot(dots));
		pager.setCurrentItem(2);
		// Page 2 is the second real banner, so dot 1 is lit; the dot index is the page number
		// minus one.
		assertEquals(1, litDot(dots));
		pager.setCurrentItem(0, false); // the padded copy of the last banner
		assertEquals(count - 1, litDot(dots));
		// From the padded copy, the pager then jumps to the real last banner at page count.
		waitFor(() -> pager.getCurrentItem() == count);
		pager.setCurrentItem(count + 1, false); // the padded copy of the first banner
		assertEquals(0, litDot(dots));
		// Likewise, from the padded copy of the first banner it jumps back to page 1, and dot 0
		// stays lit.
		waitFor(() -> pager.getCurrentItem() == 1);
		assertEquals(0, litDot(dots));
	}

	// J21, J22, J23
	@Test
	public void homeTilesOpenHtmlTvScheduleAndShake() {
		MainActivity main = startMain();
		// The home data the activity was started with; it tells which title and URL each tile
		// should open.
		IndexDataList data = (IndexDataList) main.getIntent().getSerializableExtra("data");
		click(main, R.id.djsp);
		Intent html = nextStarted(main, IndexHtmlActivity.class);
		assertEquals(data.getRecommend().get(0).getGroupName(), html.getStringExtra("title"));
		assertEquals(data.getRecommend().get(0).getUrl(), html.getStringExtra("url"));

		click(main, R.id.dsrx);
		TvProgramActivity tv = launch(nextStarted(main, TvProgramActivity.class));
		ListView programmes = (ListView) tv.findViewById(R.id.listView);
		waitFor(() -> programmes.getAdapter() != null);
		// The schedule lists seven programmes for the channel.
		assertEquals(7, programmes.getAdapter().getCount());
		assertEquals("风尚购物频道", ((TextView) tv.findViewById(R.id.tv_channel)).getText().toString());
		tapRow(programmes, "蚕丝被"); // 00:00 on the seed's schedule
		// Tapping a programme opens its product by code.
		assertEquals("30601", nextStarted(tv, ShowAppActivity.class).getStringExtra("code"));

		click(main, R.id.xpsd);
		// The shake tile needs a login: the first tap goes to login, and the tap after logging in
		// opens the shake screen with the remaining count.
		nextStarted(main, LoginActivity.class);
		login();
		click(main, R.id.xpsd);
		assertEquals("3", nextStarted(main, YyyActivity.class).getStringExtra("num")); // seed shakesPerDay
	}

	// J24
	@Test
	public void themeGridOpensThemePage() {
		MainActivity main = startMain();
		IndexDataList data = (IndexDataList) main.getIntent().getSerializableExtra("data");
		((ViewGroup) main.findViewById(R.id.layout_ztg)).findViewById(R.id.img_right).performClick();
		// The theme grid's right image opens the second theme entry's URL under the fixed title.
		Intent html = nextStarted(main, IndexHtmlActivity.class);
		assertEquals("专题馆", html.getStringExtra("title"));
		assertEquals(data.getTheme().get(1).getUrl(), html.getStringExtra("url"));
	}

	// J26
	@Test
	public void homeIsCachedAndStaysShownWhenServerIsGone() {
		ACache cache = ACache.get(app);
		// A null value deletes the cached file, so whatever is read after start was written during
		// this run.
		ACache.setCache(cache, null, "indexresponse");
		MainActivity main = startMain();
		settle();
		// The cached text parses back into the same home data the server sent.
		IndexDataList cached = JsonUtil.doResult(cache.getAsString("indexresponse"), IndexDataList.class);
		assertEquals("夏季新品", cached.getBanner().get(0).getName());
		assertEquals(3, cached.getBrand().size());

		server.stop();
		PullToRefreshBase<?> pull = (PullToRefreshBase<?>) main.findViewById(R.id.pull_refresh_scrollview);
		// With the server stopped, this pull-down refresh fails.
		pull(pull, false);
		assertEquals("无法连接到服务器", toast());
		// The failed refresh leaves the shown pages as they were: 3 banners plus 2 padded pages.
		assertEquals(5, ((ViewPager) main.findViewById(R.id.show_images)).getAdapter().getCount());
		assertEquals(3, ((ViewGroup) main.findViewById(R.id.layout_ppg)).getChildCount()); // title + 2 rows
		// The failed refresh does not overwrite the cache either.
		assertTrue(cache.getAsString("indexresponse").contains("夏季新品"));
	}

	// J27
	@Test
	public void categoriesTabListsRootsOpensSubClassAndKeepsOfflineCopy() {
		// Clears the categories cache entry, so the offline copy checked later comes from this
		// run.
		ACache.setCache(ACache.get(app), null, "CategoryAppRequest_100");
		MainActivity main = startMain();
		tab(main, R.id.rg_tab_2);
		ListView list = list(main, R.id.pull_refresh_list);
		waitFor(() -> categories(list).equals(Arrays.asList("服饰鞋包", "家居厨具", "美妆个护")));
		tapRow(list, "家居厨具");
		Intent sub = nextStarted(main, SubClassActivity.class);
		// The row's category code and name are passed to the sub-class screen.
		assertEquals("102", sub.getStringExtra("code"));
		assertEquals("家居厨具", sub.getStringExtra("titlename"));

		server.stop();
		// Switching away and back rebuilds the tab while the server is down, so the three rows
		// must come from the cached copy.
		tab(main, R.id.rg_tab_1);
		tab(main, R.id.rg_tab_2);
		ListView again = list(main, R.id.pull_refresh_list);
		waitFor(() -> categories(again).size() == 3);
	}

	// J29
	@Test
	public void promotionsTabListsPromotionsAndOpensPage() {
		MainActivity main = startMain();
		tab(main, R.id.rg_tab_3);
		ListView list = list(main, R.id.pull_refresh_list);
		waitFor(() -> items(list).size() == 3);
		settle();
		View first = null;
		// Rows are searched for the first one holding the image, because not every list child has
		// one.
		for (int i = 0; first == null && i < list.getChildCount(); i++) {
			first = list.getChildAt(i).findViewById(R.id.fsh_image1);
		}
		first.performClick();
		Intent page = nextStarted(main, IndexHtmlActivity.class);
		assertEquals("风尚惠", page.getStringExtra("title"));
		// The page URL is the test server's address plus the promotion id and product id.
		assertEquals(server.url() + "page/fsh?id=1&pid=101003", page.getStringExtra("url"));
	}

	// ---------------- helpers (SearchTest uses them too) ----------------

	/**
	 * Waits until every request the app has sent is answered and handled: FinalHttp (stubs/lib)
	 * runs each GET on a thread named "FinalHttp" that posts its callback before it ends. Unlike
	 * waitFor it leaves the main looper's clock alone (the home banner's 3 s timer stays put).
	 */
	static void settle() {
		long end = System.currentTimeMillis() + 15000;
		while (true) {
			// Runs everything already queued on the main looper, including callbacks of requests
			// that have finished.
			shadowOf(Looper.getMainLooper()).idle();
			boolean busy = false;
			for (Thread t : Thread.getAllStackTraces().keySet()) {
				// The live threads are checked again on every round, so a request started by a
				// callback that just ran is waited for as well.
				busy |= "FinalHttp".equals(t.getName()) && t.isAlive();
			}
			if (!busy) {
				// A thread may post its callback and end between the first idle and the check, so
				// the queue is drained once more.
				shadowOf(Looper.getMainLooper()).idle();
				return;
			}
			// Fails once requests have been outstanding for 15 s.
			assertTrue("timed out", System.currentTimeMillis() < end);
			try {
				Thread.sleep(5);
			} catch (InterruptedException e) {
				throw new RuntimeException(e);
			}
		}
	}

	/** Taps the title bar's search box and returns the search popup's view. */
	static View openSearch(Activity activity) {
		click(activity, R.id.carol_menuBtn_search);
		// The newest popup window is the one the search button just opened.
		PopupWindow popup = shadowOf(activity.getApplication()).getLatestPopupWindow();
		assertTrue(popup.isShowing());
		return popup.getContentView();
	}

	/** Taps a bottom tab; the tab's fragment transaction runs before the next tap, as on a device. */
	static void tab(MainActivity main, int id) {
		click(main, id);
		// Runs the fragment transaction posted by the tab change.
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void type(View popup, String text) {
		((TextView) popup.findViewById(R.id.s_input)).setText(text);
	}

	/** The list inside the screen's pull-to-refresh view, once it is there (tabs attach later). */
	static ListView list(Activity activity, int pullToRefreshId) {
		waitFor(() -> activity.findViewById(pullToRefreshId) != null);
		// The inner ListView of the pull-to-refresh wrapper holds the adapter.
		return (ListView) ((PullToRefreshBase<?>) activity.findViewById(pullToRefreshId)).getRefreshableView();
	}

	/** Pulls the view down from its top (or up from its end) past the loading header, and lets go. */
	static void pull(PullToRefreshBase<?> view, boolean fromEnd) {
		float x = view.getWidth() / 2f, y = view.getHeight() / 2f, dir = fromEnd ? -1 : 1;
		// With a slop of 8 px, the finger moves 0, 10, 12, then twice the view height. The first
		// two moves pass the slop so a drag starts, and the long move carries well past the header
		// before UP.
		int slop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
		float[] moves = { 0, slop + 2, slop + 4, 2 * view.getHeight(), 2 * view.getHeight() };
		int[] actions = { MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE,
				MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP };
		long time = SystemClock.uptimeMillis();
		for (int i = 0; i < moves.length; i++) {
			// All events share one down time and are 20 ms apart; dir -1 moves the finger up,
			// which pulls from the end.
			MotionEvent event = MotionEvent.obtain(time, time + i * 20, actions[i], x, y + dir * moves[i], 0);
			view.dispatchTouchEvent(event);
			event.recycle();
		}
	}

	/** Checks that the screen shows its blank view and that a pull-up there loads nothing. */
	static void assertBlankAndPullUpLoadsNothing(Activity screen, ListView list) {
		assertEquals(View.VISIBLE, screen.findViewById(R.id.search_result_blank).getVisibility());
		PullToRefreshBase<?> ptr = (PullToRefreshBase<?>) screen.findViewById(R.id.pull_refresh_list);
		pull(ptr, true);
		settle();
		// Not refreshing after settle shows that the pull-up started no load.
		assertFalse(ptr.isRefreshing());
		assertTrue(items(list).isEmpty());
	}

	/** The adapter's items (header rows left out). */
	static List<Object> items(AdapterView<?> list) {
		List<Object> l = new ArrayList<Object>();
		if (list.getAdapter() != null) {
			// Counts every adapter position, not only the rows laid out on screen; null entries
			// are skipped.
			for (int i = 0; i < list.getAdapter().getCount(); i++) {
				if (list.getAdapter().getItem(i) != null) {
					l.add(list.getAdapter().getItem(i));
				}
			}
		}
		return l;
	}

	static List<String> names(AdapterView<?> list) {
		List<String> l = new ArrayList<String>();
		for (Object o : items(list)) {
			// Items must be Product objects; any other list fails this cast.
			l.add(((Product) o).getProductName());
		}
		return l;
	}

	static List<String> categories(AdapterView<?> list) {
		List<String> l = new ArrayList<String>();
		for (Object o : items(list)) {
			// Names are trimmed, so stray spaces in the data do not break the comparisons.
			l.add(((CategoryData) o).getCategoryName().trim());
		}
		return l;
	}

	/** Waits for the list to show a row holding the text and returns it. */
	static View row(AdapterView<?> list, String text) {
		// A one-element array carries the row out of the lambda, which can only read effectively
		// final locals.
		View[] row = new View[1];
		waitFor(() -> {
			// Only laid-out children are searched, so a row scrolled off screen is not found.
			for (int i = 0; i < list.getChildCount(); i++) {
				if (hasText(list.getChildAt(i), text)) {
					row[0] = list.getChildAt(i);
					return true;
				}
			}
			return false;
		});
		return row[0];
	}

	/** Taps the list's row holding the text, as the user does. */
	static void tapRow(AdapterView<?> list, String text) {
		View row = row(list, text);
		// The position counts header rows, matching what the list's item click listener receives.
		int position = list.getPositionForView(row);
		list.performItemClick(row, position, list.getItemIdAtPosition(position));
	}

	static boolean hasText(View view, String text) {
		// Substring match, searched depth first through nested groups.
		if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
			return true;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				if (hasText(((ViewGroup) view).getChildAt(i), text)) {
					return true;
				}
			}
		}
		return false;
	}

	/** The next screen the activity started, whatever its class. */
	static Intent nextStarted(Activity from) {
		Intent[] next = new Intent[1];
		// getNextStartedActivity consumes the intent it returns, so each call yields a later start
		// and two calls never see the same one.
		waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
		return next[0];
	}

	/** Taps the QR button, checks that it starts the scanner for result and hands it the text. */
	private static void scan(MainActivity main, String text) {
		// every start also lands in the for-result list: drop earlier ones, so only the scanner is waited for
		while (shadowOf(main).getNextStartedActivityForResult() != null);
		// After draining, the next for-result start must be the scanner opened by this tap.
		click(main, R.id.carol_menuBtn_right_qrcode);
		ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
		waitFor(() -> (started[0] = shadowOf(main).getNextStartedActivityForResult()) != null);
		assertEquals(MipcaActivityCapture.class.getName(), started[0].intent.getComponent().getClassName());
		// Consumes the same start from the plain list as well, so later nextStarted calls see only
		// what happens after the scan.
		assertEquals(started[0].intent, shadowOf(main).getNextStartedActivity()); // the plain list holds it too
		// Acts as the scanner returning the text under "result".
		shadowOf(main).receiveResult(started[0].intent, Activity.RESULT_OK, new Intent().putExtra("result", text));
	}

	/** Sets the default time zone so that the local time (the app's and the server's) is now h:m. */
	private static void localTimeNow(int h, int m) {
		// Offset in minutes from the current UTC time to the wanted time: 10:30 wanted at 02:00
		// UTC gives 630 − 120 = 510.
		int minutes = h * 60 + m - LocalTime.now(ZoneOffset.UTC).toSecondOfDay() / 60;
		// Folds the offset into −720..719 minutes, so the zone lies between UTC−12:00 and
		// UTC+11:59. For example, 07:30 wanted at 23:00 UTC gives −930, which folds to 510, i.e.
		// UTC+08:30. Seconds are dropped, so the local time is h:m only to the minute.
		minutes = Math.floorMod(minutes + 12 * 60, 24 * 60) - 12 * 60;
		TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofTotalSeconds(minutes * 60)));
	}

	/** An NV21 camera frame: white, with the QR code of the text (none when null) in the middle. */
	private static byte[] frame(String text, int width, int height) throws Exception {
		// NV21 is a full-resolution luma plane followed by half as many chroma bytes: 640×480
		// gives 307,200 + 153,600 = 460,800 bytes.
		byte[] nv21 = new byte[width * height * 3 / 2];
		Arrays.fill(nv21, (byte) 255);
		// Luma 255 is white, and chroma 128 is neutral, so the frame has no colour.
		Arrays.fill(nv21, width * height, nv21.length, (byte) 128);
		if (text != null) {
			// Leaves at least a 20 px white border on the shorter side: in 640×480 the code is 440
			// px square, placed at (100, 20).
			int side = Math.min(width, height) - 40;
			BitMatrix code = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, side, side,
					Collections.singletonMap(EncodeHintType.CHARACTER_SET, "UTF-8"));
			int left = (width - side) / 2, top = (height - side) / 2;
			for (int y = 0; y < side; y++) {
				for (int x = 0; x < side; x++) {
					if (code.get(x, y)) {
						// Dark modules set luma to 0 only; chroma stays neutral.
						nv21[(top + y) * width + left + x] = 0;
					}
				}
			}
		}
		return nv21;
	}

	/** The index of the lit (red) banner dot. */
	private static int litDot(LinearLayout dots) {
		int lit = -1;
		for (int i = 0; i < dots.getChildCount(); i++) {
			ImageView dot = (ImageView) dots.getChildAt(i);
			if (shadowOf(dot.getDrawable()).getCreatedFromResId() == R.drawable.xiaoyuandian_hong_1) {
				// At most one dot may be lit; -1 is returned when none is.
				assertEquals(-1, lit);
				lit = i;
			}
		}
		return lit;
	}

	// J8: scanned text that no installed app opens is shown in a toast; the screen stays
	@Test
	public void qrScanOfPlainTextNoAppOpensShowsIt() {
		MainActivity main = startMain();
		// Starting an intent that no activity can handle now fails, as it does on a device with no
		// matching app.
		shadowOf(app).checkActivities(true);
		// Clears the toasts shown before this scan, so the toast checked is the one the scan
		// produced.
		ShadowToast.reset();
		scan(main, "fsshop member 1001");
		assertEquals("fsshop member 1001", toast());
		// The failure is handled without closing the main screen.
		assertFalse(main.isFinishing());
	}
}
