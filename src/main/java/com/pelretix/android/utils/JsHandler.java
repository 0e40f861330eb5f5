/*
 * One shared object exposed to WebView JavaScript. openProduct forwards the product id to the
 * activity field, which must be assigned before the page calls it.
 */
package com.pelretix.android.utils;

import android.webkit.JavascriptInterface;

import com.pelretix.android.activity.main.IndexHtmlActivity;

public class JsHandler {
    private static JsHandler instance=new JsHandler();
    private JsHandler(){}
    public static JsHandler getInstance(){
        return instance;
    }

    public IndexHtmlActivity activity;
    @JavascriptInterface
    public void openProduct(String productId){
        activity.openProduct(productId);
    }
}
