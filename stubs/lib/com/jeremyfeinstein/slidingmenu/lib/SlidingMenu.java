/*
 * Small working stand-in for the SlidingMenu library, written from the app's calls. SlidingMenu
 * is a FrameLayout: attachToActivity moves the activity's content into it and puts it in the
 * activity's content frame, so menus stay in the activity's view tree (findViewById reaches them).
 * A menu is a child laid over the content on its side, as wide as the screen less the behind
 * offset, and GONE until shown; while one shows, the uncovered content strip is dimmed by the fade
 * degree and a tap on it returns to the content. Menus open and close at once (no sliding, no
 * swipe gestures, no shadow).
 */
package com.jeremyfeinstein.slidingmenu.lib;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class SlidingMenu extends FrameLayout {

	/** Modes: which sides may have a menu. */
	public static final int LEFT = 0;
	public static final int RIGHT = 1;
	public static final int LEFT_RIGHT = 2;

	/** attachToActivity style: the menu slides with the activity's content view. */
	public static final int SLIDING_CONTENT = 1;

	/** Touch modes above the content. */
	public static final int TOUCHMODE_MARGIN = 0;
	public static final int TOUCHMODE_FULLSCREEN = 1;

	public interface OnOpenListener {
		void onOpen();
	}

	private int mode = LEFT;
	private int behindOffset;
	private View menu;
	private View secondaryMenu;
	private final View scrim;
	private OnOpenListener onOpenListener;

	public SlidingMenu(Activity activity) {
		super(activity);
		scrim = new View(activity);
		scrim.setVisibility(View.GONE);
		scrim.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showContent();
			}
		});
		addView(scrim, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
	}

	public void setMode(int mode) {
		// Any value is stored here, whereas the SlidingMenu library's setMode throws
		// IllegalStateException for anything other than LEFT, RIGHT or LEFT_RIGHT.
		this.mode = mode;
	}

	/** Kept for the callers; this stand-in has no swipe gestures. */
	public void setTouchModeAbove(int touchMode) {
	}

	/** Kept for the callers; this stand-in draws no shadow. */
	public void setShadowWidthRes(int resId) {
	}

	/** The width of content left uncovered beside an open menu. */
	public void setBehindOffsetRes(int resId) {
		behindOffset = getResources().getDimensionPixelSize(resId);
		if (menu != null) {
			menu.setLayoutParams(menuParams(Gravity.LEFT));
		}
		if (secondaryMenu != null) {
			secondaryMenu.setLayoutParams(menuParams(Gravity.RIGHT));
		}
	}

	/** How dark the uncovered content gets while a menu shows, 0 to 1. */
	public void setFadeDegree(float degree) {
		scrim.setBackgroundColor(Color.argb(Math.round(0xff * degree / 2), 0, 0, 0));
	}

	/**
	 * Takes the activity's content view out of its content frame (android.R.id.content), adds it
	 * here below the menus, and puts this in the frame in its place.
	 */
	public void attachToActivity(Activity activity, int slideStyle) {
		// slideStyle is ignored: the content view is always moved, as with SLIDING_CONTENT in the
		// library, which also has a SLIDING_WINDOW style.
		ViewGroup frame = (ViewGroup) activity.findViewById(android.R.id.content);
		int index = 0;
		while (frame.getChildCount() > 0) {
			View content = frame.getChildAt(0);
			frame.removeViewAt(0);
			addView(content, index++);
		}
		frame.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
	}

	/** The left menu. */
	public void setMenu(View view) {
		if (menu != null) {
			removeView(menu);
		}
		menu = view;
		addMenu(menu, Gravity.LEFT);
	}

	/** The right menu. */
	public void setSecondaryMenu(View view) {
		if (secondaryMenu != null) {
			removeView(secondaryMenu);
		}
		secondaryMenu = view;
		addMenu(secondaryMenu, Gravity.RIGHT);
	}

	public void setSecondaryMenu(int layoutRes) {
		setSecondaryMenu(LayoutInflater.from(getContext()).inflate(layoutRes, this, false));
	}

	public void setOnOpenListener(OnOpenListener listener) {
		onOpenListener = listener;
	}

	/**
	 * Shows the menu and hides the other one; calls the OnOpenListener when the menu was not
	 * showing. With mode RIGHT and no menu set, the secondary (right) menu is the one shown.
	 */
	public void showMenu() {
		if (menu == null && mode == RIGHT) {
			showSecondaryMenu();
			return;
		}
		if (menu == null) {
			return;
		}
		boolean wasShowing = isMenuShowing();
		show(menu, secondaryMenu);
		if (!wasShowing && onOpenListener != null) {
			onOpenListener.onOpen();
		}
	}

	/** Shows the secondary (right) menu and hides the other one. */
	public void showSecondaryMenu() {
		if (secondaryMenu != null) {
			show(secondaryMenu, menu);
		}
	}

	/** Hides both menus. */
	public void showContent() {
		if (menu != null) {
			menu.setVisibility(View.GONE);
		}
		if (secondaryMenu != null) {
			secondaryMenu.setVisibility(View.GONE);
		}
		scrim.setVisibility(View.GONE);
	}

	public boolean isMenuShowing() {
		// Only the left menu counts here, unlike the library, where isMenuShowing is also true
		// while the secondary menu shows.
		return menu != null && menu.getVisibility() == View.VISIBLE;
	}

	public boolean isSecondaryMenuShowing() {
		return secondaryMenu != null && secondaryMenu.getVisibility() == View.VISIBLE;
	}

	private void show(View shown, View hidden) {
		if (hidden != null) {
			hidden.setVisibility(View.GONE);
		}
		scrim.setVisibility(View.VISIBLE);
		scrim.bringToFront();
		shown.setVisibility(View.VISIBLE);
		shown.bringToFront();
	}

	private void addMenu(View view, int gravity) {
		if (view == null) {
			return;
		}
		view.setVisibility(View.GONE);
		// A menu takes the taps that land on it, so they do not reach the scrim below it.
		view.setClickable(true);
		addView(view, menuParams(gravity));
	}

	private LayoutParams menuParams(int gravity) {
		LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, gravity);
		if (gravity == Gravity.LEFT) {
			params.rightMargin = behindOffset;
		} else {
			params.leftMargin = behindOffset;
		}
		return params;
	}
}
