/*
 * Runs before and after every Robolectric test of the app. Each test starts a new ShopServer,
 * points HttpUrlEnum.SERVER at it (or at the shop.server system property when that is set), and
 * empties the user, search and cart stores. After the test it waits for the FinalHttp threads to
 * end, stops the server and removes every window still attached. The static helpers drive screens
 * through waitFor: replies come back on worker threads and reach the UI only through posts to the
 * main looper, so every wait pumps that looper.
 */
package com.pelretix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.WindowManagerGlobal;
import android.widget.TextView;

import com.pelretix.android.GlobalApplication;
import com.pelretix.android.activity.IndexActivity;
import com.pelretix.android.activity.MainActivity;
import com.pelretix.android.activity.login.LoginActivity;
import com.pelretix.android.enumerate.HttpUrlEnum;
import com.pelretix.android.ui.view.AddressDialog;
import com.pelretix.android.utils.DbUtil;
import com.pelretix.android.utils.ShoppingCartUtils;
import com.pelretix.server.ShopServer;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Base of the app's tests: a fresh shop server (stubs/server) per test, the app pointed at it by the
 * setting, and a clean local store (user, cart, search history).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class ShopTest {

	/**
	 * One instance per test, started in startServer and stopped in stopServer; subclasses read its
	 * url() to call it directly.
	 */
	protected ShopServer server;
	protected GlobalApplication app;

	@Before
	public void startServer() {
		server = ShopServer.start(0);
		// When the shop.server property is set, the app uses that server instead. The local server
		// is still started and stopped either way.
		HttpUrlEnum.SERVER.setUrl(System.getProperty("shop.server", server.url()));
		app = GlobalApplication.getInstance();
		// These are emptied before every test so that no login, search or cart item from an
		// earlier test changes what the screens show.
		DbUtil.getInstance(app).clearUser();
		DbUtil.getInstance(app).clearSearch();
		ShoppingCartUtils.getInstance(app).deleteAll();
	}

	@After
	public void stopServer() {
		// The requests still under way end inside this test, then the windows go: the app's timers
		// outlive a test (the splash's dot timer never stops), and what they post later then lays
		// out nothing in the next test.
		waitFor(() -> Thread.getAllStackTraces().keySet().stream()
				.noneMatch(thread -> "FinalHttp".equals(thread.getName()) && thread.isAlive()));
		// The server stops only after the wait above, so none of the app's requests fails against
		// a closed server.
		server.stop();
		WindowManagerGlobal windows = WindowManagerGlobal.getInstance();
		for (String name : windows.getViewRootNames()) {
			// Passing true as immediate detaches each root view right away rather than on a later
			// looper pass.
			windows.removeView(windows.getRootView(name), true);
		}
	}

	/** Runs the main looper until the condition holds: the server's replies arrive from worker threads. */
	protected static void waitFor(BooleanSupplier condition) {
		// The 15 s limit is measured in real wall-clock time, while each pass also moves
		// Robolectric's looper clock ahead by 50 ms. Ten passes therefore run the app's timers 500
		// ms forward.
		long end = System.currentTimeMillis() + 15000;
		while (true) {
			// This runs whatever worker threads have posted, plus any delayed task that falls due
			// within those 50 ms, before the condition is checked.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
			if (condition.getAsBoolean()) {
				return;
			}
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out");
			}
			try {
				// The short real sleep gives worker threads time to progress between passes.
				Thread.sleep(5);
			} catch (InterruptedException e) {
				// An interrupt fails the test instead of being swallowed.
				throw new RuntimeException(e);
			}
		}
	}

	/**
	 * Waits for an address dialog other than the given one to show, and returns it (the loading
	 * dialog of the request before it is not one).
	 */
	protected static Dialog nextAddressDialog(Dialog previous) {
		// Passing the dialog returned last time keeps a dialog that is still showing from being
		// taken for the next one; null accepts any AddressDialog that is showing.
		waitFor(() -> ShadowDialog.getLatestDialog() instanceof AddressDialog && ShadowDialog.getLatestDialog() != previous
				&& ShadowDialog.getLatestDialog().isShowing());
		return ShadowDialog.getLatestDialog();
	}

	/** Waits for the activity to start the next screen, checks its class and returns its intent. */
	protected static Intent nextStarted(Activity from, Class<?> expected) {
		// This is a one-slot array so the lambda can hand out the intent it found.
		// getNextStartedActivity removes the intent it returns, so it has to be kept from the same
		// call.
		Intent[] next = new Intent[1];
		waitFor(() -> (next[0] = shadowOf(from).getNextStartedActivity()) != null);
		// If a different screen started first, the test fails and names both classes.
		assertEquals(expected.getName(), next[0].getComponent().getClassName());
		return next[0];
	}

	/** Starts the screen the intent names, as the system does. */
	@SuppressWarnings("unchecked")
	protected static <T extends Activity> T launch(Intent intent) {
		try {
			// The class comes from the intent's component, so an intent built by the app launches
			// the screen it names, with the same extras.
			Class<T> cls = (Class<T>) Class.forName(intent.getComponent().getClassName());
			// setup() runs create, start, postCreate, resume and visible in order, as when the
			// system shows a screen.
			return Robolectric.buildActivity(cls, intent).setup().get();
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	/** Waits for a toast and returns its text. */
	protected static String toast() {
		// A toast shown earlier in the same test satisfies this at once; the text returned is
		// always that of the latest toast.
		waitFor(() -> ShadowToast.getLatestToast() != null);
		return ShadowToast.getTextOfLatestToast();
	}

	/**
	 * Sets the text directly, without key events. A view id that is not in the layout throws
	 * NullPointerException here.
	 */
	protected static void type(Activity activity, int id, String text) {
		((TextView) activity.findViewById(id)).setText(text);
	}

	/**
	 * Unlike type, a missing view fails as an assertion. performClick runs the click listener
	 * right away, on this thread.
	 */
	protected static void click(Activity activity, int id) {
		View view = activity.findViewById(id);
		assertNotNull(view);
		view.performClick();
	}

	/** Starts the app as a returning user does: the splash loads the home data and opens MainActivity. */
	protected MainActivity startMain() {
		// With isFirstLogin false the splash goes straight to MainActivity, so nextStarted expects
		// it. commit() writes synchronously, so the splash reads the new value.
		app.getSharedPreferences("start", Context.MODE_PRIVATE).edit().putBoolean("isFirstLogin", false).commit();
		IndexActivity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
		// MainActivity is launched from the splash's own intent, so it gets the home data the
		// splash loaded.
		return launch(nextStarted(index, MainActivity.class));
	}

	/** Logs the seed user in through the login screen (MainActivity must be running). */
	protected void login() {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		type(login, R.id.login_name, "tester");
		type(login, R.id.login_pass, "123456");
		login.onLogin(null);
		// Returns only once the app reports a login, which happens after the server's reply has
		// been handled on the main looper.
		waitFor(() -> app.isLogin());
	}
}
