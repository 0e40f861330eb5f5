/*
 * Adapts a list of comments to ListView rows: getView inflates a comment row, fills in the
 * customer name, date and text, and draws a five-star rating from the product grade.
 */
package com.pelretix.android.activity.shopping.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelretix.R;
import com.pelretix.android.bean.response.showapp.Comments;
import com.pelretix.android.utils.layout.ViewHolder;

import java.util.List;

/**
 * 商品评价Adapter
 */
public class CommentAdapter extends BaseAdapter {

    private final Context context;
    private final List<Comments> comments;

    public CommentAdapter(Context context, List<Comments> comments) {
        this.context = context;
        // The list is held by reference rather than copied, so later changes to it appear after
        // the next notify.
        this.comments = comments;
    }

    @Override
    public int getCount() {
        // A null list passed to the constructor makes this throw.
        return comments.size();
    }

    @Override
    public Comments getItem(int i) {
        return comments.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Every row reports id 0.
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new row is inflated on every call, so the star container starts empty and ends with
        // exactly five stars.
        View v = LayoutInflater.from(context).inflate(R.layout.list_item_showapp_comment, null);

        TextView cname = ViewHolder.get(v, R.id.o_name);
        TextView cdate = ViewHolder.get(v, R.id.c_date);
        TextView ccontent = ViewHolder.get(v, R.id.c_content);
        LinearLayout cstars = ViewHolder.get(v, R.id.c_stars);

        Comments comment = comments.get(i);
        cname.setText(comment.getCustomerName());
        cdate.setText(comment.getCreateDateStr());
        ccontent.setText(comment.getContent());
        // five stars, filled up to the product grade
        for (int j = 0; j < 5; j++) {
            ImageView imageView = new ImageView(context);
            // Stars fill from the left: grade 3 fills j = 0, 1 and 2 and leaves 3 and 4 empty. A
            // grade of 0 or below shows no filled stars, and 5 or above fills all five.
            if(j < comment.getProductGrade()){
                imageView.setImageResource(R.drawable.xinxin);
            }else{
                imageView.setImageResource(R.drawable.xinxin2);
            }
            cstars.addView(imageView);
        }
        return v;
    }
}
