/*
 * Drives the shopping screens under Robolectric against the shop server at `server.url()`.
 * Category taps and filter taps must start `SearchResultActivity` with the right code and brand
 * extras. Sort titles must reorder the reloaded list, and pull-up must page on after the last row
 * in the chosen order. Result rows, brand hall rows and the web page's JS bridge must open
 * `ShowAppActivity` with the product code and a serialized `ShowAppResponse`. Robolectric only
 * records started intents, so each test takes the intent an activity started and launches the next
 * screen itself.
 */
package com.pelretix;

import static com.pelretix.CatalogueTest.assertBlankAndPullUpLoadsNothing;
import static com.pelretix.CatalogueTest.categories;
import static com.pelretix.CatalogueTest.items;
import static com.pelretix.CatalogueTest.list;
import static com.pelretix.CatalogueTest.names;
import static com.pelretix.CatalogueTest.pull;
import static com.pelretix.CatalogueTest.settle;
import static com.pelretix.CatalogueTest.tab;
import static com.pelretix.CatalogueTest.tapRow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.pelretix.android.activity.BaseActivity;
import com.pelretix.android.activity.MainActivity;
import com.pelretix.android.activity.main.BrandActivity;
import com.pelretix.android.activity.main.IndexHtmlActivity;
import com.pelretix.android.activity.shopping.SearchResultActivity;
import com.pelretix.android.activity.shopping.ShowAppActivity;
import com.pelretix.android.activity.shopping.SubClassActivity;
import com.pelretix.android.bean.response.showapp.ShowAppResponse;
import com.pelretix.android.utils.ACache;
import com.pelretix.android.utils.JsHandler;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * Search results, their sorting, paging and filter panel, the sub-categories, the brand hall, and the
 * product pages opened from them (the result rows and the web pages' JS bridge).
 */
public class SearchTest extends ShopTest {

	// J28
	@Test
	public void subCategoriesListChildrenAndOpenResultsWithCodes() {
		// Stores null under the key the sub-category request uses, so the list awaited below is
		// not one an earlier test left in the cache.
		ACache.setCache(ACache.get(app), null, "CategoryAppRequest_sub101");
		MainActivity main = startMain();
		tab(main, R.id.rg_tab_2);
		tapRow(list(main, R.id.pull_refresh_list), "服饰鞋包");
		// The category tap on the second tab started the sub-category screen; launching that
		// recorded intent builds it.
		SubClassActivity sub = launch(CatalogueTest.nextStarted(main));
		ListView list = list(sub, R.id.pull_refresh_list);
		// The first row is the "all products" entry built around the parent's name, followed by
		// the children in server order. The lambda re-reads the adapter on every check, so the
		// asynchronous reply can arrive in between.
		waitFor(() -> categories(list).equals(Arrays.asList("所有 服饰鞋包 商品", "女装", "男装")));

		// A child row passes both the parent code (101) and its own code (10102), while the "all"
		// row further down passes only code1.
		tapRow(list, "男装");
		Intent next = nextStarted(sub, SearchResultActivity.class);
		assertEquals("101", next.getStringExtra("code1"));
		assertEquals("10102", next.getStringExtra("code2"));
		SearchResultActivity result = launch(next);
		ListView found = list(result, R.id.pull_refresh_list);
		// Only one product in the server data falls under code2 10102, so exactly that row is
		// expected.
		waitFor(() -> names(found).equals(Arrays.asList("纯棉男士衬衫")));

		tapRow(list, "所有 服饰鞋包 商品");
		next = nextStarted(sub, SearchResultActivity.class);
		assertEquals("101", next.getStringExtra("code1"));
		assertNull(next.getStringExtra("code2"));
		ListView all = list(launch(next), R.id.pull_refresh_list);
		// With code2 absent, the results cover every product under 101, which is three here.
		waitFor(() -> names(all).equals(Arrays.asList("纯棉男士衬衫", "修身针织开衫", "真丝印花连衣裙")));
	}

	// J35
	@Test
	public void sortTitlesReorderResultsAndPagingContinuesAfterLastRow() {
		// Started with no extras, the results screen searches all 8 products and its first page
		// holds 6 of them.
		SearchResultActivity result = Robolectric.buildActivity(SearchResultActivity.class).setup().get();
		ListView list = list(result, R.id.pull_refresh_list);
		// the first page: 6 of the 8 products, newest id first
		waitFor(() -> names(list).equals(Arrays.asList("丝绒口红", "补水保湿套装", "蚕丝被", "多功能料理机", "不粘锅三件套",
				"纯棉男士衬衫")));
		// `byPrice` holds all 8 products by rising price; only its first 6 can be on the first
		// page, hence `subList(0, 6)`.
		List<String> byPrice = Arrays.asList("丝绒口红", "纯棉男士衬衫", "修身针织开衫", "补水保湿套装", "不粘锅三件套", "真丝印花连衣裙",
				"多功能料理机", "蚕丝被");
		sortBy(result, R.id.search_title_3, "丝绒口红"); // price, rising
		assertEquals(byPrice.subList(0, 6), names(list));
		// A second tap on the same title flips the direction, so the dearest product leads.
		sortBy(result, R.id.search_title_3, "蚕丝被"); // again: falling
		sortBy(result, R.id.search_title_4, "丝绒口红"); // sales, most first
		sortBy(result, R.id.search_title_2, "多功能料理机"); // newest first
		// Returning to price after other sorts must reuse its stored direction rather than restart
		// at rising.
		sortBy(result, R.id.search_title_3, "蚕丝被"); // price keeps its last direction (falling)

		// pull-up loads the page after the last row (lastpid) in the same order
		PullToRefreshBase<?> ptr = (PullToRefreshBase<?>) result.findViewById(R.id.pull_refresh_list);
		// Pull-up only loads more once the list is scrolled to its end; idling the main looper
		// applies the selection before the pull.
		list.setSelection(list.getCount() - 1);
		shadowOf(Looper.getMainLooper()).idle();
		pull(ptr, true);
		settle();
		// Refreshing must have ended, showing the extra page was handled and the pull state was
		// reset.
		assertFalse(ptr.isRefreshing());
		// The last 2 products follow the 6 already shown, giving all 8 in falling price order,
		// which is `byPrice` reversed.
		assertEquals(Arrays.asList("蚕丝被", "多功能料理机", "真丝印花连衣裙", "不粘锅三件套", "修身针织开衫", "补水保湿套装", "纯棉男士衬衫",
				"丝绒口红"), names(list));
	}

	// J36
	@Test
	public void filterPanelRelaunchesResultsByBrandThenCategory() {
		SearchResultActivity result = Robolectric.buildActivity(SearchResultActivity.class).setup().get();
		// The filter panel is opened only once the 6-row first page is in.
		waitFor(() -> items(list(result, R.id.pull_refresh_list)).size() == 6);
		click(result, R.id.carol_menuBtn_right);
		// Either side of the sliding menu is accepted, because the check only needs the panel
		// open.
		assertTrue(result.getMenu().isSecondaryMenuShowing() || result.getMenu().isMenuShowing());
		ExpandableListView panel = (ExpandableListView) result.findViewById(R.id.screen_list);
		// Tapping the group header expands it, so its child rows exist for the next tap.
		tapRow(panel, "品牌");
		tapRow(panel, "乐家");
		Intent next = nextStarted(result, SearchResultActivity.class);
		// Picking a brand starts a fresh results screen carrying the brand and finishes the
		// current one instead of reloading it in place.
		assertEquals("乐家", next.getStringExtra("brand"));
		assertTrue(result.isFinishing());

		SearchResultActivity brand = launch(next);
		// Three of the 8 products belong to that brand.
		waitFor(() -> names(list(brand, R.id.pull_refresh_list)).equals(Arrays.asList("蚕丝被", "多功能料理机", "不粘锅三件套")));
		click(brand, R.id.carol_menuBtn_right);
		ExpandableListView panel2 = (ExpandableListView) brand.findViewById(R.id.screen_list);
		tapRow(panel2, "分类");
		tapRow(panel2, "床上用品");
		next = nextStarted(brand, SearchResultActivity.class);
		// A category chosen in the panel travels as code1, even though 10202 is a second-level
		// code.
		assertEquals("10202", next.getStringExtra("code1"));
		ListView bedding = list(launch(next), R.id.pull_refresh_list);
		waitFor(() -> names(bedding).equals(Arrays.asList("蚕丝被")));
	}

	// J25, J38, J37
	@Test
	public void brandHallListsBrandProductsSortsAndOpensProduct() {
		MainActivity main = startMain();
		((ViewGroup) main.findViewById(R.id.layout_ppg)).findViewById(R.id.img_left).performClick();
		Intent open = nextStarted(main, BrandActivity.class);
		assertEquals("风尚衣橱", open.getStringExtra("brand"));
		// The image path is the server's image URL with its query kept whole.
		assertEquals(server.url() + "img/brand-B01.png?c=C0392B&w=300&h=150", open.getStringExtra("brandImgPath"));
		BrandActivity hall = launch(open);
		// The hall's title is the brand name from the intent with a fixed suffix.
		assertEquals("风尚衣橱品牌馆", ((TextView) hall.findViewById(R.id.carol_title)).getText().toString());
		ListView list = list(hall, R.id.pull_refresh_list);
		waitFor(() -> names(list).equals(Arrays.asList("纯棉男士衬衫", "修身针织开衫", "真丝印花连衣裙")));
		// The first price tap (rising) leaves the order as it arrived, because these three already
		// come cheapest first.
		sortBy(hall, R.id.search_title_3, "纯棉男士衬衫");
		assertEquals(Arrays.asList("纯棉男士衬衫", "修身针织开衫", "真丝印花连衣裙"), names(list));
		sortBy(hall, R.id.search_title_3, "真丝印花连衣裙");

		tapRow(list, "修身针织开衫");
		Intent product = nextStarted(hall, ShowAppActivity.class);
		// The product code comes from the tapped row, and the already-fetched product reply
		// travels as a serializable extra.
		assertEquals("30201", product.getStringExtra("code"));
		assertEquals("修身针织开衫", ((ShowAppResponse) product.getSerializableExtra("response")).getData().getProductName());
	}

	// J37: from the search results
	@Test
	public void resultRowOpensProductWithResponseAndCode() {
		SearchResultActivity result = Robolectric.buildActivity(SearchResultActivity.class).setup().get();
		ListView list = list(result, R.id.pull_refresh_list);
		// Waits for the full first page, so the tapped row exists.
		waitFor(() -> items(list).size() == 6);
		tapRow(list, "蚕丝被");
		Intent product = nextStarted(result, ShowAppActivity.class);
		assertEquals("30601", product.getStringExtra("code"));
		assertEquals("蚕丝被", ((ShowAppResponse) product.getSerializableExtra("response")).getData().getProductName());
	}

	// J20 (banner tap), IndexHtmlActivity and its JS bridge (JsHandler openProduct)
	@Test
	public void bannerOpensPageWhoseJsBridgeOpensProduct() {
		MainActivity main = startMain();
		// Lets the home data reply arrive, so the banner pager has pages.
		settle();
		ViewPager pager = (ViewPager) main.findViewById(R.id.show_images);
		android.support.v4.app.FragmentStatePagerAdapter adapter = (android.support.v4.app.FragmentStatePagerAdapter) pager.getAdapter();
		// support-v4 r7 wraps a fragment's view in a NoSaveStateFrameLayout: the banner image is its child
		((ViewGroup) adapter.getItem(pager.getCurrentItem()).getView()).getChildAt(0).performClick();
		Intent page = nextStarted(main, IndexHtmlActivity.class);
		assertEquals("夏季新品", page.getStringExtra("title"));
		IndexHtmlActivity html = launch(page);
		assertEquals("夏季新品", ((TextView) html.findViewById(R.id.carol_title)).getText().toString());
		WebView web = (WebView) html.findViewById(R.id.webView);
		// The page loaded is the banner URL with its id, the product id and `devicetype=android`.
		assertEquals(server.url() + "page/banner?id=1&pid=101001&devicetype=android", shadowOf(web).getLastLoadedUrl());

		// the page's link calls fsshop.openProduct('30101') (ShopServer's plain page)
		((JsHandler) shadowOf(web).getJavascriptInterface("fsshop")).openProduct("30101");
		Intent product = nextStarted(html, ShowAppActivity.class);
		assertEquals("30101", product.getStringExtra("code"));
		// The reply fetched for code 30101 names this product, showing the bridge loads the
		// product before opening the screen.
		assertEquals("真丝印花连衣裙", ((ShowAppResponse) product.getSerializableExtra("response")).getData().getProductName());
	}

	/** Taps a sort title and waits for the reloaded list to start with the product named. */
	private static void sortBy(BaseActivity screen, int title, String first) {
		ListView list = list(screen, R.id.pull_refresh_list);
		// Settling first lets any load already in flight finish, so it cannot overwrite the list
		// after the click.
		settle();
		click(screen, title);
		// The emptiness check comes first, so `get(0)` is never called while the list is cleared
		// for the reload.
		waitFor(() -> !names(list).isEmpty() && names(list).get(0).equals(first));
		// Settling again lets follow-up work from the reload finish before the caller asserts or
		// taps.
		settle();
	}

	// J25, J35: a pull-down reloads in the selected sort, so the pull-up after it pages on in that order
	@Test
	public void pullDownKeepsSelectedSortForLaterPages() {
		// The hall can be launched directly; it needs only the brand extra.
		BrandActivity hall = launch(new Intent(app, BrandActivity.class).putExtra("brand", "风尚衣橱"));
		ListView list = list(hall, R.id.pull_refresh_list);
		sortBy(hall, R.id.search_title_3, "纯棉男士衬衫");
		sortBy(hall, R.id.search_title_3, "真丝印花连衣裙"); // price, falling
		// A pull-down refresh (false) must reload in the falling price order chosen just before.
		pull((PullToRefreshBase<?>) hall.findViewById(R.id.pull_refresh_list), false);
		settle();
		assertEquals(Arrays.asList("真丝印花连衣裙", "修身针织开衫", "纯棉男士衬衫"), names(list));

		SearchResultActivity result = Robolectric.buildActivity(SearchResultActivity.class).setup().get();
		ListView found = list(result, R.id.pull_refresh_list);
		sortBy(result, R.id.search_title_3, "丝绒口红");
		sortBy(result, R.id.search_title_3, "蚕丝被");
		PullToRefreshBase<?> ptr = (PullToRefreshBase<?>) result.findViewById(R.id.pull_refresh_list);
		// The refresh runs before scrolling, so the following pull-up pages on from the refreshed
		// list in the kept falling order.
		pull(ptr, false);
		settle();
		found.setSelection(found.getCount() - 1);
		shadowOf(Looper.getMainLooper()).idle();
		pull(ptr, true);
		settle();
		assertEquals(Arrays.asList("蚕丝被", "多功能料理机", "真丝印花连衣裙", "不粘锅三件套", "修身针织开衫", "补水保湿套装", "纯棉男士衬衫",
				"丝绒口红"), names(found));
	}

	// J25: a brand hall with no products shows the blank view, and a pull-up there loads nothing
	@Test
	public void emptyBrandHallPullUpLoadsNothing() {
		// This brand has no products in the server data.
		BrandActivity hall = launch(new Intent(app, BrandActivity.class).putExtra("brand", "新锐品牌"));
		ListView list = list(hall, R.id.pull_refresh_list);
		settle();
		// The shared check from `CatalogueTest` covers the blank view and an empty pull-up.
		assertBlankAndPullUpLoadsNothing(hall, list);
	}
}
