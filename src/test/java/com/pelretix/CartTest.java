/*
 * Robolectric tests of the shopping cart, both on the cart tab and in CartActivity. Each test
 * fills the local cart through ShoppingCartUtils and opens a screen. It then waits until the total
 * line shows the server's figures before checking the rows, the discount text and the local cart's
 * string of "proid:count" pairs.
 */
package com.pelretix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelretix.android.activity.MainActivity;
import com.pelretix.android.activity.cart.CartActivity;
import com.pelretix.android.activity.cart.CartConfirmActivity;
import com.pelretix.android.activity.login.LoginActivity;
import com.pelretix.android.bean.db.ShoppingCart;
import com.pelretix.android.utils.ShoppingCartUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

/** The local cart: the cart tab (FourthFragment) and CartActivity against the shop server: jobs J30–J33. */
public class CartTest extends ShopTest {

	/** Puts a SKU in the local cart as the product screen's addcart does. */
	private void add(String proid, int count) {
		// Only the product id and count are set; the screens get names and prices from the
		// server's reply.
		ShoppingCart cart = new ShoppingCart();
		cart.setProid(proid);
		cart.setCount(count);
		ShoppingCartUtils.getInstance(app).addPro(cart);
	}

	/** Starts the app and opens the cart tab. */
	private MainActivity cartTab() {
		MainActivity main = startMain();
		click(main, R.id.rg_tab_4);
		return main;
	}

	private static ViewGroup rows(Activity screen) {
		return (ViewGroup) screen.findViewById(R.id.product_layout);
	}

	private static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	/** Waits until the cart shows the given total (the server's reply has been drawn). */
	private static void waitTotal(Activity screen, String total) {
		waitFor(() -> total.equals(text(screen.getWindow().getDecorView(), R.id.cart_totalamount)));
	}

	private String local() {
		// Comma-joined "proid:count" pairs in the order added, such as "30101:1,30401:3", or null
		// once the cart is empty.
		return ShoppingCartUtils.getInstance(app).getParam();
	}

	// J30
	@Test
	public void cartTabListsServerPricedRowsAndTotals() {
		add("30101", 1);
		add("30401", 2);
		MainActivity main = cartTab();
		// 697.00 is 299 for one 30101 plus 398 for two 30401 at 199 each. The 20 off is shown on
		// its own line and is not subtracted here.
		waitTotal(main, "合计：￥697.00");
		ViewGroup rows = rows(main);
		// One row per product, in the order the products were added.
		assertEquals(2, rows.getChildCount());
		assertEquals("真丝印花连衣裙", text(rows.getChildAt(0), R.id.cart_pro_name_text));
		assertEquals("2", text(rows.getChildAt(1), R.id.show_number));
		assertEquals("￥398.0", text(rows.getChildAt(1), R.id.cart_pro_total_price));
		assertEquals("赠硅胶铲一把", text(rows.getChildAt(1), R.id.cart_gift_desc));
		assertEquals("已优惠：￥20", text(main.getWindow().getDecorView(), R.id.cart_discountamount));
		ViewGroup discounts = (ViewGroup) main.findViewById(R.id.discout_layout);
		assertEquals(1, discounts.getChildCount());
		assertEquals("全场满200减20，已减20元", text(discounts.getChildAt(0), R.id.cart_discount_gpwps));
	}

	// J30: the empty cart shows the blank layout
	@Test
	public void emptyCartTabShowsBlankLayout() {
		MainActivity main = cartTab();
		waitFor(() -> main.findViewById(R.id.cart_blank).isShown());
		assertEquals(View.GONE, main.findViewById(R.id.cart_index).getVisibility());
	}

	// J31
	@Test
	public void quantityButtonsUpdateCartAndLastRemovesAfterConfirm() {
		add("30101", 1);
		MainActivity main = cartTab();
		waitTotal(main, "合计：￥299.00");
		rows(main).getChildAt(0).findViewById(R.id.show_num_plus).performClick();
		// The plus button changes the local cart at once, before the new server total arrives.
		assertEquals("30101:2", local());
		// Two of 30101 at 299 each make 598.00.
		waitTotal(main, "合计：￥598.00");
		assertEquals("已优惠：￥20", text(main.getWindow().getDecorView(), R.id.cart_discountamount));
		rows(main).getChildAt(0).findViewById(R.id.show_num_reduce).performClick();
		assertEquals("30101:1", local());
		waitTotal(main, "合计：￥299.00");
		// Reducing from 1 asks for confirmation first, and the cart stays unchanged until the
		// dialog's positive button is pressed.
		rows(main).getChildAt(0).findViewById(R.id.show_num_reduce).performClick();
		AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("30101:1", local());
		confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		waitFor(() -> main.findViewById(R.id.cart_blank).isShown());
		// Removing the last product empties the local cart, so getParam returns null.
		assertNull(local());
	}

	// J32
	@Test
	public void checkoutOpensConfirmWhenLoggedInElseLogin() {
		add("30101", 1);
		MainActivity main = cartTab();
		waitTotal(main, "合计：￥299.00");
		click(main, R.id.gotoconfim);
		// Without a login, checkout leads to the login screen instead.
		nextStarted(main, LoginActivity.class);
		login();
		// The same button, after logging in, opens the order confirmation screen.
		click(main, R.id.gotoconfim);
		nextStarted(main, CartConfirmActivity.class);
	}

	// J33
	@Test
	public void cartActivityShowsSameRowsInItsOwnScreen() {
		add("30101", 1);
		add("30401", 2);
		// CartActivity reads the same local cart, so the same two rows appear outside the tab.
		CartActivity cart = Robolectric.buildActivity(CartActivity.class).setup().get();
		waitTotal(cart, "合计：￥697.00");
		assertEquals("购物车", text(cart.getWindow().getDecorView(), R.id.carol_title));
		assertEquals(2, rows(cart).getChildCount());
		assertEquals("不粘锅三件套", text(rows(cart).getChildAt(1), R.id.cart_pro_name_text));
		rows(cart).getChildAt(1).findViewById(R.id.show_num_plus).performClick();
		// Plus on the second row raises 30401 from 2 to 3 and leaves 30101 unchanged.
		assertEquals("30101:1,30401:3", local());
		// 299 + 3 × 199 = 896.00.
		waitTotal(cart, "合计：￥896.00");
		click(cart, R.id.gotoconfim);
		// CartActivity's checkout also requires a login.
		nextStarted(cart, LoginActivity.class);
	}
}
