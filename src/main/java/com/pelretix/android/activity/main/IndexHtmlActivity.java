/*
 * Shows the page whose address comes in the intent's "url" extra, inside a WebView with JavaScript
 * enabled. The JsHandler from getInstance is given this activity and exposed to the page as
 * "fsshop". openProduct fetches product details for an id over HTTP and then opens ShowAppActivity
 * with the response and the id.
 */
package com.pelretix.android.activity.main;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelretix.R;
import com.pelretix.android.activity.BaseActivity;
import com.pelretix.android.activity.shopping.ShowAppActivity;
import com.pelretix.android.bean.request.ShowAppRequest;
import com.pelretix.android.bean.response.showapp.ShowAppResponse;
import com.pelretix.android.utils.HttpUtil;
import com.pelretix.android.utils.JsHandler;
import com.pelretix.android.utils.LoadingCallBack;

public class IndexHtmlActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.main_index_html_layout);
		this.initTitle(true, false, false, false);
		this.setTitleText(this.getIntent().getStringExtra("title"));

		jsHandler=JsHandler.getInstance();
		// The activity reference is set before the WebView is created and loaded, so the handler
		// already points at this screen when the page starts running.
		jsHandler.activity=this;
		WebView webView = (WebView) findViewById(R.id.webView);
	    webView.getSettings().setJavaScriptEnabled(true);
		
	    System.out.println("iiittt1====>   "+getIntent().getStringExtra("url")+"&devicetype=android");
	    webView.addJavascriptInterface(jsHandler, "fsshop");
		
	   
		// The suffix starts with "&", so the url extra is expected to already carry a query
		// string: "p?id=3" becomes "p?id=3&devicetype=android". A missing extra concatenates as
		// "null&devicetype=android".
		webView.loadUrl(getIntent().getStringExtra("url")+"&devicetype=android");
		// A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
		// an external browser.
		webView.setWebViewClient(new WebViewClient());
		
	}
	
	private JsHandler jsHandler;

	
	/**
	 * productId is final because the anonymous callback captures it for the intent extra once the
	 * response arrives.
	 */
	public void openProduct(final String productId){
		System.out.println("jsreturn +++++++++:   "+productId);
		ShowAppRequest request = new ShowAppRequest();
		request.setPid(productId);
		HttpUtil.doGet(request, new LoadingCallBack<ShowAppResponse>(this) {
			@Override
			public void onDataReceive(ShowAppResponse response) {
				Intent intent=new Intent(IndexHtmlActivity.this,ShowAppActivity.class);
				intent.putExtra("response", response);
				intent.putExtra("code", productId);
				startActivity(intent);
			}
		});
		
	}

	private class DIYWebViewClient extends WebViewClient {

		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			view.loadUrl(url);
			return true;
		}

	}
}
