/*
 * Prefills an edit box with the current invoice title from the "title" extra. On commit it returns
 * the trimmed text to the caller as the activity result and finishes.
 */
package com.pelretix.android.activity.cart;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;

import com.pelretix.R;
import com.pelretix.android.activity.BaseActivity;

/**
 * 发票抬头: edits the invoice title passed in the "title" extra and returns it as "title" with
 * RESULT_OK.
 */
public class InvoiceTitleActivity extends BaseActivity {
	private EditText itTitle;
	private Button itCommit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.invoice_title_layout);
		initTitle(true, false, false, false);
		setTitleText("发票抬头");

		itTitle = (EditText) findViewById(R.id.it_title);
		itCommit = (Button) findViewById(R.id.it_commit);
		String title = getIntent().getStringExtra("title");
		if (title != null) {
			itTitle.setText(title);
			// Places the cursor after the prefilled text, so typing continues at its end.
			itTitle.setSelection(title.length());
		}
		itCommit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent data = new Intent();
				// The text is trimmed, so a title of only spaces comes back as an empty string,
				// not null. Nothing checks for an empty title before returning.
				data.putExtra("title", itTitle.getText().toString().trim());
				setResult(RESULT_OK, data);
				finish();
			}
		});
	}
}
