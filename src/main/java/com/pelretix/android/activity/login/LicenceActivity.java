/*
 * Displays the licence text from string resources under a title bar with a back button. It reads
 * no extras and returns no result.
 */
package com.pelretix.android.activity.login;

import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.pelretix.R;
import com.pelretix.android.activity.BaseActivity;

/**
 * 用户协议: shows the licence text (R.string.licence_text) in a scrolling view. Opened from the
 * registration form.
 */
public class LicenceActivity extends BaseActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.licence_layout);
		initTitle(true, false, false, false);
		setTitleText("用户协议");

		TextView licenceContent = (TextView) findViewById(R.id.licence_content);
		// The text is loaded by resource id, so it follows the string resources chosen for the
		// device's configuration.
		licenceContent.setText(R.string.licence_text);
	}
}
