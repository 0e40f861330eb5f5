/*
 * Exercises ShowAppActivity, the product screen, against the shop test server, with one test per
 * behaviour: detail fields, picture pager and viewer, colour and size choice, area and stock,
 * quantity, panels, comments and questions, favourites, sharing, the local cart and buy-now. Every
 * product is opened the way a web page link opens it, through IndexHtmlActivity.openProduct, so
 * the screen gets the server's response in its intent. Buttons are found by label (pick, pickRow)
 * or by walking the view tree (find). Outcomes are read from texts, drawable resource ids, toasts,
 * the next started intent, and the cart parameter of ShoppingCartUtils, which holds sku:count
 * pairs separated by commas.
 */
package com.pelretix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Parcel;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.pelretix.android.activity.cart.CartActivity;
import com.pelretix.android.activity.cart.CartConfirmQuickActivity;
import com.pelretix.android.activity.login.LoginActivity;
import com.pelretix.android.activity.main.IndexHtmlActivity;
import com.pelretix.android.activity.shopping.ShowAppActivity;
import com.pelretix.android.activity.shopping.ShowAppCommentsActivity;
import com.pelretix.android.activity.shopping.ShowAppQuestionsActivity;
import com.pelretix.android.bean.response.cart.GetCartProductData;
import com.pelretix.android.bean.response.showapp.ShowAppResponse;
import com.pelretix.android.ui.imagepager.HackyViewPager;
import com.pelretix.android.utils.JsonUtil;
import com.pelretix.android.utils.ShoppingCartUtils;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The product screen (ShowAppActivity) against the shop server: jobs J39–J53. */
public class ProductTest extends ShopTest {

	/** Opens a product as a web page's link does (IndexHtmlActivity.openProduct: ShowAppRequest → "response" + "code"). */
	private ShowAppActivity open(String pid) {
		// The page screen is built first so that openProduct runs from a live IndexHtmlActivity,
		// as a tapped link would.
		Intent page = new Intent(app, IndexHtmlActivity.class).putExtra("url", server.url() + "page/product?pid=" + pid)
				.putExtra("title", "page");
		IndexHtmlActivity html = Robolectric.buildActivity(IndexHtmlActivity.class, page).setup().get();
		html.openProduct(pid);
		Intent intent = nextStarted(html, ShowAppActivity.class);
		assertEquals(pid, intent.getStringExtra("code"));
		// The product screen is created from the captured intent, so it sees exactly what
		// openProduct put there, including the response.
		return launch(intent);
	}

	private static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	private static String text(Activity activity, int id) {
		return text(activity.getWindow().getDecorView(), id);
	}

	private static ViewGroup group(ShowAppActivity show, int id) {
		return (ViewGroup) show.findViewById(id);
	}

	/** Taps the button of the colour or size layout whose label is the given text. */
	private static void pick(ShowAppActivity show, int layout, String label) {
		ViewGroup buttons = group(show, layout);
		for (int i = 0; i < buttons.getChildCount(); i++) {
			// Matches on the label currently shown and clicks only the first match, so this still
			// works after a colour rebuilds the size row.
			if (label.equals(((TextView) buttons.getChildAt(i)).getText().toString())) {
				buttons.getChildAt(i).performClick();
				return;
			}
		}
		// A missing label fails the test instead of silently clicking nothing.
		throw new AssertionError("no button " + label);
	}

	private static String labels(ViewGroup buttons) {
		StringBuilder s = new StringBuilder();
		for (int i = 0; i < buttons.getChildCount(); i++) {
			// Joins the labels in child order with commas and no spaces, so three buttons give
			// "a,b,c".
			s.append(i == 0 ? "" : ",").append(((TextView) buttons.getChildAt(i)).getText());
		}
		return s.toString();
	}

	/** Waits for the next toast after an action and returns it. */
	private static String toastAfter(Runnable action) {
		ShadowToast.reset();
		action.run();
		return toast();
	}

	private static String waitText(ShowAppActivity show, int id, String prefix) {
		// Stock arrives asynchronously, so this polls until the text starts with the prefix, then
		// returns the whole text, including the detail after the comma.
		waitFor(() -> text(show, id).startsWith(prefix));
		return text(show, id);
	}

	private static int drawable(ImageView view) {
		// Drawables are compared by the resource id that Robolectric's shadow records when the
		// drawable was created.
		return shadowOf(view.getDrawable()).getCreatedFromResId();
	}

	private String get(String path) throws Exception {
		try (InputStream in = new URL(server.url() + path).openStream()) {
			// The \A delimiter makes next() return the whole body as one token; an empty body
			// makes it throw.
			return new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next();
		}
	}

	/** Picks a row of the address dialog now showing (AddressDialog's list). */
	private static void pickRow(String name) {
		// Each row is built through the adapter to read its label, because the list's rows need
		// not be laid out in the test.
		Dialog dialog = nextAddressDialog(null);
		ListView list = (ListView) dialog.findViewById(R.id.address_dialog_listview);
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			View row = list.getAdapter().getView(i, null, list);
			if (name.equals(text(row, R.id.address_center_text))) {
				// The clicked dialog must close; a following pickRow then finds the next level's
				// dialog.
				list.performItemClick(row, i, i);
				assertFalse(dialog.isShowing());
				return;
			}
		}
		throw new AssertionError("no row " + name);
	}

	// J39
	@Test
	public void productShowsServerDetail() {
		ShowAppActivity show = open("30101");
		assertEquals("真丝印花连衣裙", text(show, R.id.show_prodname));
		assertEquals("￥299.0", text(show, R.id.show_webprice));
		assertEquals("￥599", text(show, R.id.show_baseprice));
		assertEquals("30", text(show, R.id.show_itembasepoint));
		assertEquals("红色,蓝色", labels(group(show, R.id.show_colorlayout)));
		assertEquals("S码,M码,L码", labels(group(show, R.id.show_sizelayout)));
		// Two pictures give two pager pages and two indicator dots.
		assertEquals(2, ((ViewPager) show.findViewById(R.id.show_images)).getAdapter().getCount());
		assertEquals(2, group(show, R.id.show_indicator).getChildCount());
		// new + gift badges, no special-offer one; the gift text shows
		assertEquals(2, group(show, R.id.show_smallimagelayout).getChildCount());
		assertEquals(View.VISIBLE, show.findViewById(R.id.show_gifts_layout).getVisibility());
		assertEquals("赠真丝丝巾一条", text(show, R.id.show_gifts));
		assertEquals("2条", text(show, R.id.show_c_num));
		assertEquals("1条", text(show, R.id.show_q_num));
		assertEquals("江西省 南昌市", text(show, R.id.show_area));
	}

	// J40
	@Test
	public void tapOnPagerImageOpensViewerAtThatImage() {
		ShowAppActivity show = open("30101");
		ViewPager pager = (ViewPager) show.findViewById(R.id.show_images);
		// Moving to page 1 should swap the dots' drawables, so the second dot becomes the selected
		// one.
		pager.setCurrentItem(1);
		ImageView[] dots = new ImageView[2];
		for (int i = 0; i < 2; i++) {
			dots[i] = (ImageView) group(show, R.id.show_indicator).getChildAt(i);
		}
		assertEquals(R.drawable.xiaoyuandian_hui_2, drawable(dots[0]));
		assertEquals(R.drawable.xiaoyuandian_hong_1, drawable(dots[1]));
		Fragment[] page = new Fragment[1];
		// FragmentPagerAdapter tags its pages android:switcher:<pager id>:<position>; the test
		// polls until page 1's fragment exists and has a view to tap.
		waitFor(() -> (page[0] = show.getSupportFragmentManager().findFragmentByTag(
				"android:switcher:" + R.id.show_images + ":1")) != null && page[0].getView() != null);
		// Tapping the page's image opens the viewer dialog, which should hold both pictures and
		// start at the tapped position 1.
		find(page[0].getView(), ImageView.class).performClick();
		Dialog viewer = ShadowDialog.getLatestDialog();
		assertTrue(viewer.isShowing());
		HackyViewPager images = find(viewer.getWindow().getDecorView(), HackyViewPager.class);
		assertEquals(2, images.getAdapter().getCount());
		assertEquals(1, images.getCurrentItem());
	}

	private static <T extends View> T find(View view, Class<T> type) {
		// A depth-first search that returns the first view of the type, the root included, or null
		// if there is none.
		if (type.isInstance(view)) {
			return type.cast(view);
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				T found = find(((ViewGroup) view).getChildAt(i), type);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	// J41
	@Test
	public void pointSectionOpensWebDetail() {
		ShowAppActivity show = open("30101");
		show.findViewById(R.id.show_point).performClick();
		Intent web = nextStarted(show, IndexHtmlActivity.class);
		// The detail page is addressed by 101001, not by the 30101 code the screen was opened
		// with; the favourites test finds the same 101001 as the skn.
		assertEquals(server.url() + "page/product?pid=101001", web.getStringExtra("url"));
		assertEquals("真丝印花连衣裙", web.getStringExtra("title"));
	}

	// J42
	@Test
	public void sizesFollowColourAndPickedSizeIsAdded() {
		ShowAppActivity show = open("30101");
		// a size before any colour is not a choice
		pick(show, R.id.show_sizelayout, "M码");
		// The adding is refused while only a size is chosen.
		assertEquals("请选择颜色和尺寸", toastAfter(() -> show.addcart(null)));
		pick(show, R.id.show_colorlayout, "蓝色");
		// Blue offers only two sizes, so the size row is rebuilt when that colour is chosen.
		assertEquals("M码,L码", labels(group(show, R.id.show_sizelayout)));
		pick(show, R.id.show_sizelayout, "M码");
		// Waits for the stock reply to the first choice before the colour changes.
		waitText(show, R.id.show_stock, "有货");
		// another colour drops the size picked for the first
		pick(show, R.id.show_colorlayout, "红色");
		assertEquals("S码,M码,L码", labels(group(show, R.id.show_sizelayout)));
		assertEquals("请选择颜色和尺寸", toastAfter(() -> show.addcart(null)));
		// Refused adds leave the cart parameter null, not empty.
		assertNull(ShoppingCartUtils.getInstance(app).getParam());
		pick(show, R.id.show_colorlayout, "蓝色");
		pick(show, R.id.show_sizelayout, "M码");
		assertEquals("1件已加入购物车", toastAfter(() -> show.addcart(null)));
		// Blue M is SKU 30104, stored with the default quantity 1.
		assertEquals("30104:1", ShoppingCartUtils.getInstance(app).getParam());
	}

	// J43
	@Test
	public void areaDialogsSetStockAndOutOfStockBlocksCart() {
		ShowAppActivity show = open("30101");
		pick(show, R.id.show_colorlayout, "蓝色");
		pick(show, R.id.show_sizelayout, "L码");
		// Blue L is out of stock in the area shown when the screen opens; the text is the state,
		// then a comma and a detail.
		assertEquals("无货,缺货中", waitText(show, R.id.show_stock, "无货"));
		assertEquals("无货，请尝试其他颜色或尺寸", toastAfter(() -> show.addcart(null)));
		assertNull(ShoppingCartUtils.getInstance(app).getParam());
		click(show, R.id.show_area);
		// Picking a province updates the area text and opens the city dialog, which is picked
		// next.
		pickRow("江西省");
		assertEquals("江西省", text(show, R.id.show_area));
		pickRow("九江市");
		assertEquals("江西省 九江市", text(show, R.id.show_area));
		waitText(show, R.id.show_stock, "有货");
		assertEquals("1件已加入购物车", toastAfter(() -> show.addcart(null)));
		// Blue L, SKU 30105, is in stock after the city changes, so it is added with quantity 1.
		assertEquals("30105:1", ShoppingCartUtils.getInstance(app).getParam());
		// a SKU out of stock everywhere
		ShowAppActivity quilt = open("30601");
		pick(quilt, R.id.show_colorlayout, "白色");
		pick(quilt, R.id.show_sizelayout, "200x230cm");
		waitText(quilt, R.id.show_stock, "无货");
		assertEquals("无货，请尝试其他颜色或尺寸", toastAfter(() -> quilt.addcart(null)));
	}

	// J43: an area picked before colour and size asks for them, and holds for the later stock query
	@Test
	public void areaBeforeSizeAsksForItAndHoldsForStock() {
		ShowAppActivity show = open("30101");
		click(show, R.id.show_area);
		// The province and then the city are picked; toasts are reset between the two picks so the
		// toast read is the one from the city pick.
		pickRow("上海市");
		ShadowToast.reset();
		pickRow("上海市");
		// The city pick asks for colour and size because none is chosen yet, but the area is still
		// set.
		assertEquals("请先选择颜色和尺寸", toast());
		assertEquals("上海市 上海市", text(show, R.id.show_area));
		// the picked city stays for later choices: SKU 30105 is out of stock only in 南昌
		pick(show, R.id.show_colorlayout, "蓝色");
		pick(show, R.id.show_sizelayout, "L码");
		// The stock query sent after colour and size uses the held city, so 30105 shows in stock
		// here.
		assertEquals("有货,可当日发货", waitText(show, R.id.show_stock, "有货"));
	}

	// J44
	@Test
	public void quantityButtonsKeepAtLeastOne() {
		ShowAppActivity show = open("30101");
		// Reduce at 1 stays at 1; then two plus clicks and one reduce give 1 + 2 - 1 = 2.
		click(show, R.id.show_num_reduce);
		assertEquals("1", text(show, R.id.show_number));
		click(show, R.id.show_num_plus);
		click(show, R.id.show_num_plus);
		click(show, R.id.show_num_reduce);
		assertEquals("2", text(show, R.id.show_number));
		pick(show, R.id.show_colorlayout, "红色");
		pick(show, R.id.show_sizelayout, "S码");
		assertEquals("2件已加入购物车", toastAfter(() -> show.addcart(null)));
		// Red S is SKU 30101, added with the quantity 2 now shown.
		assertEquals("30101:2", ShoppingCartUtils.getInstance(app).getParam());
	}

	// J45
	@Test
	public void headersToggleParamAndHighlightPanels() {
		ShowAppActivity show = open("30101");
		// Each header click toggles its panel and swaps its arrow image; a second click restores
		// the panel.
		click(show, R.id.show_hideparam);
		assertEquals(View.GONE, show.findViewById(R.id.show_param).getVisibility());
		assertEquals(R.drawable.xianxia_hui_1, drawable((ImageView) show.findViewById(R.id.show_hideparam_img)));
		click(show, R.id.show_hidedesc);
		assertEquals(View.GONE, show.findViewById(R.id.show_point).getVisibility());
		click(show, R.id.show_hideparam);
		click(show, R.id.show_hidedesc);
		assertEquals(View.VISIBLE, show.findViewById(R.id.show_param).getVisibility());
		assertEquals(View.VISIBLE, show.findViewById(R.id.show_point).getVisibility());
		assertEquals(R.drawable.xianshang_hui_1, drawable((ImageView) show.findViewById(R.id.show_hidedesc_img)));
	}

	// J46
	@Test
	public void commentsOpenTheirList() {
		ShowAppActivity show = open("30101");
		click(show, R.id.show_comments);
		ShowAppCommentsActivity comments = launch(nextStarted(show, ShowAppCommentsActivity.class));
		ListView list = (ListView) comments.findViewById(R.id.listView);
		assertEquals(2, list.getAdapter().getCount());
		assertEquals("面料很舒服，颜色正。", text(list.getAdapter().getView(0, null, list), R.id.c_content));
		// a product without comments opens nothing
		ShowAppActivity plain = open("30201");
		click(plain, R.id.show_comments);
		click(plain, R.id.show_questions);
		// Neither tap starts anything for a product with no comments and no questions.
		assertNull(shadowOf(plain).getNextStartedActivity());
	}

	// J47
	@Test
	public void questionsOpenTheirList() {
		ShowAppActivity show = open("30101");
		click(show, R.id.show_questions);
		ShowAppQuestionsActivity questions = launch(nextStarted(show, ShowAppQuestionsActivity.class));
		ListView list = (ListView) questions.findViewById(R.id.listView);
		assertEquals(1, list.getAdapter().getCount());
		View row = list.getAdapter().getView(0, null, list);
		assertEquals("尺码", text(row, R.id.q_title));
		assertEquals("建议选择M码。", text(row, R.id.q_answer));
	}

	// J48
	@Test
	public void favouriteAddsAndRemovesOnServer() throws Exception {
		ShowAppActivity guest = open("30101");
		// A guest tapping favourite is sent to the login screen instead.
		click(guest, R.id.show_fav);
		nextStarted(guest, LoginActivity.class);
		startMain();
		login();
		// After login, the product is opened again so the new screen reads the logged-in state.
		ShowAppActivity show = open("30101");
		ImageView fav = (ImageView) show.findViewById(R.id.show_fav);
		assertEquals("收藏成功", toastAfter(() -> fav.performClick()));
		assertEquals(R.drawable.collect_btn2, drawable(fav));
		String list = "user/collect/list?ucode=" + app.getLoginUserId();
		// The server's collect list for this user now holds the product's skn.
		assertTrue(get(list).contains("\"skn\":\"101001\""));
		// the flag comes back from the server when the product is opened again
		ShowAppActivity again = open("30101");
		ImageView fav2 = (ImageView) again.findViewById(R.id.show_fav);
		assertEquals(R.drawable.collect_btn2, drawable(fav2));
		// Tapping the filled flag again removes the favourite and restores the empty image.
		assertEquals("已取消收藏", toastAfter(() -> fav2.performClick()));
		assertEquals(R.drawable.collect_btn, drawable(fav2));
		// After the removal, the id is missing from the list altogether.
		assertFalse(get(list).contains("101001"));
	}

	// J49
	@Test
	public void shareHandsProductTextToChooser() {
		ShowAppActivity show = open("30101");
		click(show, R.id.show_share);
		// Sharing starts a chooser whose wrapped intent is an ACTION_SEND.
		Intent chooser = shadowOf(show).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals(show.getString(R.string.app_name), send.getStringExtra(Intent.EXTRA_SUBJECT));
		// The share text comes from the response the screen was opened with; the sent text must
		// contain it, possibly with more around it.
		String share = ((ShowAppResponse) show.getIntent().getSerializableExtra("response")).getShare();
		assertTrue(share.contains("真丝印花连衣裙"));
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(share));
	}

	// J50
	@Test
	public void addingSameSkuAgainMergesCounts() {
		ShowAppActivity show = open("30101");
		pick(show, R.id.show_colorlayout, "红色");
		pick(show, R.id.show_sizelayout, "S码");
		show.addcart(null);
		pick(show, R.id.show_sizelayout, "M码");
		show.addcart(null);
		pick(show, R.id.show_sizelayout, "S码");
		click(show, R.id.show_num_plus);
		show.addcart(null);
		// Red S is added twice, 1 and then 2 after one plus click, and merges into 3; red M
		// (30102) stays a separate entry with 1.
		assertEquals("30101:3,30102:1", ShoppingCartUtils.getInstance(app).getParam());
	}

	// J51
	@Test
	public void buyNowOpensQuickConfirmWithProducts() {
		ShowAppActivity show = open("30101");
		assertEquals("请选择颜色和尺寸", toastAfter(() -> show.addcartfast(null)));
		pick(show, R.id.show_colorlayout, "红色");
		pick(show, R.id.show_sizelayout, "L码");
		click(show, R.id.show_num_plus);
		show.addcartfast(null);
		// Buy now passes the chosen SKU as sku:count with quantity 2, plus a one-line product
		// list, to the quick confirm screen.
		Intent quick = nextStarted(show, CartConfirmQuickActivity.class);
		assertEquals("30103:2", quick.getStringExtra("pidarr"));
		@SuppressWarnings("unchecked")
		List<GetCartProductData> products = (List<GetCartProductData>) quick.getSerializableExtra("products");
		assertEquals(1, products.size());
		assertEquals("真丝印花连衣裙", products.get(0).getProductName());
		assertEquals(2, products.get(0).getBuyCount());
		// buy now leaves the local cart alone
		assertNull(ShoppingCartUtils.getInstance(app).getParam());
	}

	// J52
	@Test
	public void titleCartButtonOpensCart() {
		ShowAppActivity show = open("30101");
		click(show, R.id.carol_menuBtn_right);
		nextStarted(show, CartActivity.class);
	}

	// J53
	@Test
	public void recommendedProductsShowAndOpen() {
		ShowAppActivity show = open("30101");
		ViewGroup recommended = group(show, R.id.show_recommended);
		assertEquals(2, recommended.getChildCount());
		View first = recommended.getChildAt(0);
		// Each recommended item is a group whose second child is the name text.
		assertEquals("修身针织开衫", ((TextView) ((ViewGroup) first).getChildAt(1)).getText().toString());
		first.performClick();
		Intent next = nextStarted(show, ShowAppActivity.class);
		// The recommended item opens a new product screen with its own code.
		assertEquals("30201", next.getStringExtra("code"));
		ShowAppActivity other = launch(next);
		assertEquals("修身针织开衫", text(other, R.id.show_prodname));
		// The opened product screen builds its own recommended section too.
		assertNotNull(other.findViewById(R.id.show_recommended));
	}

	// J39: the picture pager's turning timer ends with the screen
	@Test
	public void closedProductScreenLeavesNoPagerTimerRunning() {
		// Threads alive before the screen opens are excluded, so only the Timer threads it starts
		// are watched; java.util.Timer names its threads Timer-N.
		List<Thread> before = new ArrayList<Thread>(Thread.getAllStackTraces().keySet());
		ShowAppActivity show = open("30101");
		List<Thread> timers = new ArrayList<Thread>();
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			if (thread.getName().startsWith("Timer-") && !before.contains(thread)) {
				timers.add(thread);
			}
		}
		// Opening the screen must start at least one timer, or the check after finish would pass
		// without testing anything.
		assertFalse(timers.isEmpty());
		show.finish();
		// The timer threads may end shortly after finish, so the test polls until none is alive.
		waitFor(() -> timers.stream().noneMatch(Thread::isAlive));
	}

	// J51: a product line with gifts goes to the confirm screen as a device sends it, parcelled
	@Test
	public void buyNowLineWithGiftsCanBeParcelled() {
		// Builds a line whose gift lists each hold one empty gift, the shape a line with gifts
		// takes in the products extra.
		GetCartProductData line = JsonUtil.doResult("{\"GiftsList\":[{}],\"OptionalGiftList\":[{}]}", GetCartProductData.class);
		Intent quick = new Intent(app, CartConfirmQuickActivity.class).putExtra("products", new ArrayList<>(Arrays.asList(line)));
		Parcel parcel = Parcel.obtain();
		// Writing the intent parcels the Serializable list, so any gift object that cannot be
		// serialized would throw here.
		quick.writeToParcel(parcel, 0);
		assertTrue(parcel.dataSize() > 0);
		parcel.recycle();
	}

	// J40: the system re-creates the product screen (rotation, process restore): its pager images come
	// back, and a tap still opens the viewer at that image
	@Test
	public void recreatedProductScreenKeepsPagerImages() {
		// recreate() destroys the screen and rebuilds it from its saved state, as on rotation,
		// using the intent that open captured.
		ShowAppActivity show = Robolectric.buildActivity(ShowAppActivity.class, open("30101").getIntent()).setup().recreate().get();
		// The fragment is looked up without waiting, so the recreated pager must already have
		// restored page 1 with its view.
		Fragment page = show.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.show_images + ":1");
		find(page.getView(), ImageView.class).performClick();
		HackyViewPager images = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), HackyViewPager.class);
		assertEquals(2, images.getAdapter().getCount());
		assertEquals(1, images.getCurrentItem());
	}
}
