/*
 * Small stand-in for ShareSDK, written from the app's calls: initSDK(Context) has nothing to set
 * up, because OnekeyShare here hands the share to Android's own share chooser.
 */
package cn.sharesdk.framework;

import android.content.Context;

public class ShareSDK {

	public static void initSDK(Context context) {
	}
}
