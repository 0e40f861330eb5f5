/*
 * Serves two forms from one layout, asking a question and leaving feedback, chosen by the int
 * "type" extra. On submit the trimmed content must be non-empty. The request carries the subject,
 * the content, the type code and, when a user is logged in, that user's id, and it is sent with
 * HttpUtil.doGet. When a response arrives the screen shows a toast and closes. Only the question
 * form calls initUserActivity.
 */
package com.pelretix.android.activity.user;

import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.pelretix.R;
import com.pelretix.android.GlobalApplication;
import com.pelretix.android.activity.BaseActivity;
import com.pelretix.android.bean.ResponseBase;
import com.pelretix.android.bean.request.QuestionAddRequest;
import com.pelretix.android.utils.HttpUtil;
import com.pelretix.android.utils.LoadingCallBack;
import com.pelretix.android.utils.Utils;

/**
 * 我要提问 (logged in) and 意见反馈 (int extra "type" = 2, no login needed): sends a subject and
 * content. The type sent is "2" for feedback, else "1".
 */
public class QuestionAddActivity extends BaseActivity {
	/** Value of the "type" extra that opens the feedback form. */
	private static final int TYPE_FEEDBACK = 2;

	private EditText qaSubject, qaContent;
	private Button qaCommit;
	private boolean isFeedback;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.question_add_layout);

		// Any value other than 2 opens the question form, including a missing extra, which
		// defaults to 1.
		isFeedback = getIntent().getIntExtra("type", 1) == TYPE_FEEDBACK;
		initTitle(true, false, false, false);
		initSlidingMenu(true, false);
		if (isFeedback) {
			setTitleText("意见反馈");
		} else {
			// Asking a question needs a login, so this screen closes on logout.
			initUserActivity();
			setTitleText("我要提问");
		}

		qaSubject = (EditText) findViewById(R.id.qa_subject);
		qaContent = (EditText) findViewById(R.id.qa_content);
		qaCommit = (Button) findViewById(R.id.qa_commit);
		qaCommit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				commit();
			}
		});
	}

	private void commit() {
		String subject = qaSubject.getText().toString().trim();
		String content = qaContent.getText().toString().trim();
		// Only the content is required; the subject may be empty.
		if ("".equals(content)) {
			Toast.makeText(this, "请填写内容", Toast.LENGTH_SHORT).show();
			return;
		}
		QuestionAddRequest request = new QuestionAddRequest();
		// Feedback may come from a guest; then no ucode is sent.
		if (GlobalApplication.getInstance().isLogin()) {
			request.setUcode(GlobalApplication.getInstance().getLoginUserId());
		}
		request.setSubject(subject);
		request.setContent(content);
		// For example, type 2 sends "2", while type 3 or no extra sends "1".
		request.setType(isFeedback ? "2" : "1");
		// The screen closes only in onDataReceive, so the form and its text stay on screen until
		// the callback delivers a response.
		HttpUtil.doGet(request, new LoadingCallBack<ResponseBase>(this) {
			@Override
			public void onDataReceive(ResponseBase response) {
				Toast.makeText(QuestionAddActivity.this, "提交成功", Toast.LENGTH_SHORT).show();
				Utils.finishActivity(QuestionAddActivity.this);
			}
		});
	}
}
