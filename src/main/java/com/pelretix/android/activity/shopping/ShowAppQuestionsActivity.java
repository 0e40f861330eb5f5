/*
 * Shows a product's questions as a list: onCreate builds the title-less window and title bar,
 * takes the question list from the launching intent and binds it to the ListView through a
 * QuestionAdapter.
 */
package com.pelretix.android.activity.shopping;

import android.os.Bundle;
import android.view.Window;
import android.widget.ListView;

import com.pelretix.R;
import com.pelretix.android.activity.BaseActivity;
import com.pelretix.android.activity.shopping.adapter.QuestionAdapter;
import com.pelretix.android.bean.response.showapp.Questions;

import java.util.List;

/**
 * 商品咨询列表
 */
public class ShowAppQuestionsActivity extends BaseActivity {
    private ListView listView;
    private QuestionAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.showapp_questions_layout);
        initTitle(true, false, false, false);
        setTitleText("商品咨询");

        listView = (ListView) findViewById(R.id.listView);

        // Read as a Serializable extra keyed "questions"; the generic cast is unchecked, so a
        // wrong element type fails only later, where an element is used as Questions.
        List<Questions> questions = (List<Questions>) getIntent().getSerializableExtra("questions");

        adapter = new QuestionAdapter(ShowAppQuestionsActivity.this, questions);
        listView.setAdapter(adapter);

    }
}
