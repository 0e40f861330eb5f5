/*
 * Shows a product's comments as a list: onCreate builds the title-less window and title bar, takes
 * the comment list from the launching intent and binds it to the ListView through a
 * CommentAdapter.
 */
package com.pelretix.android.activity.shopping;

import android.os.Bundle;
import android.view.Window;
import android.widget.ListView;

import com.pelretix.R;
import com.pelretix.android.activity.BaseActivity;
import com.pelretix.android.activity.shopping.adapter.CommentAdapter;
import com.pelretix.android.bean.response.showapp.Comments;

import java.util.List;

/**
 * 商品评论列表
 */
public class ShowAppCommentsActivity extends BaseActivity {
    private ListView listView;
    private CommentAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.showapp_comments_layout);
        initTitle(true, false, false, false);
        setTitleText("商品评价");

        listView = (ListView) findViewById(R.id.listView);

        // Read as a Serializable extra keyed "comments"; if the extra is missing the adapter
        // receives null and its getCount throws.
        List<Comments> comments = (List<Comments>) getIntent().getSerializableExtra("comments");

        adapter = new CommentAdapter(ShowAppCommentsActivity.this, comments);
        listView.setAdapter(adapter);
    }
}
