/*
 * Wraps View.postOnAnimation, an API level 16 call, as a static method so callers need no
 * @TargetApi annotation themselves.
 */
package com.pelretix.android.ui.imagepager;

import android.annotation.TargetApi;
import android.view.View;

/**
 * SDK 16的API，可以不加@TargetApi直接引用
 *
 */
@TargetApi(16)
public class SDK16 {

    //直接将SDK 16的API封装成类SDK16的静态方法
    public static void postOnAnimation(View view, Runnable r) {
        view.postOnAnimation(r);
    }
}
