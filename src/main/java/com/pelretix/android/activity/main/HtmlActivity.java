/*
 * Shows a full-screen layout under a title bar set up by the base class. No page is loaded here,
 * and openProduct only prints the code it is given to standard output.
 */
package com.pelretix.android.activity.main;

import android.os.Bundle;
import android.view.Window;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.pelretix.R;
import com.pelretix.android.activity.BaseActivity;
import com.pelretix.android.utils.JsHandler;

public class HtmlActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature must run before setContentView, or Android throws when the feature
		// is requested after content exists.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.main_fsh_html_layout);
		this.initTitle(true, false, false, false);
		this.setTitleText("风尚惠");
		

	}
	
	private JsHandler jsHandler;
	
	public void openProduct(String code){
		System.out.println("jsreturn +++++++++:   "+code);
	}

	private class DIYWebViewClient extends WebViewClient {

		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			view.loadUrl(url);
			return true;
		}

	}
}
