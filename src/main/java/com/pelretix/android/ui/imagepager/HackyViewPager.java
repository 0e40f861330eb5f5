/*
 * ViewPager whose touch interception catches the IllegalArgumentException the base class can
 * throw.
 */
package com.pelretix.android.ui.imagepager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 图片浏览用的ViewPager
 * 多点触摸时ViewPager拦截事件可能抛出IllegalArgumentException, 这里忽略该异常
 */
public class HackyViewPager extends ViewPager {

	public HackyViewPager(Context context) {
		super(context);
	}

	public HackyViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		try {
			return super.onInterceptTouchEvent(ev);
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
			// Returning false means the pager does not take the gesture, so the event goes on to
			// the child view; the stack trace is only printed.
			return false;
		}
	}
}
