/*
 * Shows questions that the launching screen already fetched and passed as a serializable extra,
 * each with its reply; nothing is loaded here. The title bar, sliding menu and user-screen setup
 * come from BaseActivity, and CQuestionAdapter builds the rows.
 */
package com.pelretix.android.activity.user;

import android.os.Bundle;
import android.view.Window;
import android.widget.ListView;

import com.pelretix.R;
import com.pelretix.android.activity.BaseActivity;
import com.pelretix.android.activity.user.adapter.CQuestionAdapter;
import com.pelretix.android.bean.response.question.QuestionData;

import java.util.List;

/**
 * 我的消息: shows the questions passed in the "list" extra (List<QuestionData>) with their
 * replies.
 */
public class QuestionListActivity extends BaseActivity {
	private ListView listView;
	private CQuestionAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.question_list_layout);

		initTitle(true, false, false, false);
		initSlidingMenu(true, false);
		initUserActivity();
		setTitleText("我的消息");

		listView = (ListView) findViewById(R.id.listView);

		// Unchecked cast: the sender must put a List<QuestionData> under "list".
		@SuppressWarnings("unchecked")
		List<QuestionData> list = (List<QuestionData>) getIntent()
				.getSerializableExtra("list");
		adapter = new CQuestionAdapter(this, list);
		listView.setAdapter(adapter);
	}
}
