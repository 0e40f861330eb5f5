/*
 * Drives the first run as a new user would, without presetting isFirstLogin. The splash must open
 * the guide, the guide's last page must show a start button, and that button must open
 * MainActivity with the IndexDataList the splash loaded. show prints the visible texts of a screen
 * by walking its view tree from the decor view, and save draws the screen reached into a PNG. A
 * second test re-creates the guide on its last page and checks that the start button survives.
 */
package com.pelretix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelretix.android.activity.IndexActivity;
import com.pelretix.android.activity.MainActivity;
import com.pelretix.android.activity.WelcomeActivity;
import com.pelretix.android.bean.response.index.IndexDataList;

import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

/**
 * The start (README): the app's first run as a user goes through it, splash → guide → its start
 * button → MainActivity with the home data from the shop server, printing what each screen shows and
 * saving a picture of the screen it reaches in target/start-main.png.
 */
public class StartTest extends ShopTest {

	// J1, J2
	@Test
	public void firstRunReachesMainWithHomeData() throws IOException {
		// Unlike startMain, this does not write isFirstLogin, so the splash takes the first-run
		// path to the guide.
		IndexActivity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
		show(index);
		WelcomeActivity welcome = launch(nextStarted(index, WelcomeActivity.class));
		ViewPager pager = (ViewPager) welcome.findViewById(R.id.vPager);
		// The test does not assume which pager child holds page 2. Every attached page is searched
		// for a visible start button, and the wait covers the pages being built and laid out as
		// the looper runs.
		pager.setCurrentItem(2);
		View[] start = new View[1];
		waitFor(() -> {
			for (int i = 0; i < pager.getChildCount(); i++) {
				View button = pager.getChildAt(i).findViewById(R.id.startbtn);
				// A page whose start button is hidden is passed over; if several buttons were
				// visible, the last one found would be used.
				if (button.getVisibility() == View.VISIBLE) {
					start[0] = button;
				}
			}
			return start[0] != null;
		});
		show(welcome);
		start[0].performClick();
		MainActivity main = launch(nextStarted(welcome, MainActivity.class));
		// The splash passes its home data in the extra named data, and MainActivity is created
		// from that intent.
		IndexDataList data = (IndexDataList) main.getIntent().getSerializableExtra("data");
		assertTrue(data.getRecommend().size() >= 3);
		// Waits until a view with id djsp is in MainActivity's layout, so show and save see the
		// home content.
		waitFor(() -> main.findViewById(R.id.djsp) != null);
		show(main);
		// The default is true, so this fails unless passing through the guide stored false.
		assertFalse(app.getSharedPreferences("start", 0).getBoolean("isFirstLogin", true));
		// The banner pager's adapter counts two pages more than there are banners; for example, 3
		// banners give a count of 5.
		assertEquals(data.getBanner().size(), ((ViewPager) main.findViewById(R.id.show_images)).getAdapter().getCount() - 2);
		save(main, "target/start-main.png");
	}

	// J2: the system re-creates the guide (rotation, process restore): its last page still shows the
	// start button, and the button still leads on
	@Test
	public void recreatedGuideKeepsStartButton() {
		IndexActivity index = Robolectric.buildActivity(IndexActivity.class).setup().get();
		// The guide is built from the splash's own intent, but kept as a controller so that it can
		// be re-created.
		ActivityController<WelcomeActivity> guide = Robolectric.buildActivity(WelcomeActivity.class,
				nextStarted(index, WelcomeActivity.class)).setup();
		((ViewPager) guide.get().findViewById(R.id.vPager)).setCurrentItem(2);
		// recreate() destroys the guide and builds a new instance from its saved state; only that
		// new instance is checked from here on.
		WelcomeActivity welcome = guide.recreate().get();
		// This is the tag a FragmentPagerAdapter gives page 2 (android:switcher:<pager id>:2),
		// which lets the test read the restored fragment without changing pages.
		View start = welcome.getSupportFragmentManager().findFragmentByTag("android:switcher:" + R.id.vPager + ":2")
				.getView().findViewById(R.id.startbtn);
		assertEquals(View.VISIBLE, start.getVisibility());
		start.performClick();
		// Fails if the click started nothing, or a screen other than MainActivity, within 15 s.
		nextStarted(welcome, MainActivity.class);
	}

	private static void show(Activity activity) {
		StringBuilder text = new StringBuilder();
		collect(activity.getWindow().getDecorView(), text);
		// Prints one line per screen, such as [WelcomeActivity] | first text | second text, with
		// the texts in tree order.
		System.out.println("[" + activity.getClass().getSimpleName() + "]" + text);
	}

	private static void collect(View view, StringBuilder text) {
		// isShown is false when this view or any ancestor is not visible, or when it is not
		// attached, so a hidden branch is skipped as a whole.
		if (!view.isShown()) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			text.append(" | ").append(((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				collect(((ViewGroup) view).getChildAt(i), text);
			}
		}
	}

	private static void save(Activity activity, String file) throws IOException {
		View root = activity.getWindow().getDecorView();
		// The size comes from the last layout. A root that has not been laid out is 0 by 0, and
		// createBitmap throws IllegalArgumentException for that.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		// The target directory must already exist; FileOutputStream does not create it. For PNG
		// the quality of 100 has no effect.
		try (FileOutputStream out = new FileOutputStream(file)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("saved " + file);
	}
}
