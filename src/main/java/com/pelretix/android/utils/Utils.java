/*
 * Helpers that start or finish an Activity; startAcitvity adds each {key, value} pair as a String
 * extra.
 */
package com.pelretix.android.utils;

import android.app.Activity;
import android.content.Intent;

/**
 * 页面跳转工具类
 */
public class Utils {

	/**
	 * 启动Activity
	 * 
	 * @param cls
	 *            要启动的Activity
	 * @param activity
	 *            当前Activity
	 * @param extras
	 *            String参数, 每项为 {key, value}, value可以为null
	 */
	public static void startAcitvity(Class<?> cls, Activity activity, String[]... extras) {
		Intent intent = new Intent(activity, cls);
		for (String[] extra : extras) {
			// Each extra needs at least two elements; anything past the second is ignored. A key
			// given twice keeps the later value, and no pairs means no extras.
			intent.putExtra(extra[0], extra[1]);
		}
		activity.startActivity(intent);
	}

	/**
	 * 关闭Activity
	 * 
	 * @param activity
	 *            要关闭的Activity
	 */
	public static void finishActivity(Activity activity) {
		activity.finish();
	}
}
