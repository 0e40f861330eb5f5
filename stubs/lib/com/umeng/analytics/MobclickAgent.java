/*
 * Small stand-in for umeng's MobclickAgent, written from the app's calls: the app reports its
 * resume and pause here; no analytics are collected or sent.
 */
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {

	public static void onResume(Context context) {
	}

	public static void onPause(Context context) {
	}
}
