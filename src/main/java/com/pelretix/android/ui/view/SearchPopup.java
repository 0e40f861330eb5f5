/*
 * Shows a full-screen search popup with a keyword box and a list of past keywords read from
 * DbUtil. A search can be started three ways: the keyboard's search action, the search button, or
 * tapping a history row, which first copies that keyword into the box. Every search ends in
 * doSearch. doSearch saves a non-empty keyword, then either asks the hosting SearchResultActivity
 * to search again or starts a new one carrying code1, code2 and the keyword, and finally closes
 * the popup.
 */
package com.pelretix.android.ui.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelretix.R;
import com.pelretix.android.activity.BaseActivity;
import com.pelretix.android.activity.shopping.SearchResultActivity;
import com.pelretix.android.bean.db.SearchHistory;
import com.pelretix.android.utils.CheckUtil;
import com.pelretix.android.utils.DbUtil;
import com.pelretix.android.utils.Utils;
import com.pelretix.android.utils.layout.ViewHolder;

import java.util.List;

public class SearchPopup extends PopupWindow implements AdapterView.OnItemClickListener {
    private View mMenuView;
    private Activity context;
    private String code1;
    private String code2;
    private BaseActivity activity;
    private EditText editText;

    /**
     * Built once in the constructor from the history stored at that time. Keywords saved later
     * appear only in a newly created popup.
     */
    private final SearchAdapter adapter;

    public SearchPopup(final Activity context, String code1, String code2,BaseActivity activity) {
        super(context);
        this.context = context;
        this.code1 = code1;
        this.code2 = code2;
        this.activity=activity;
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mMenuView = inflater.inflate(R.layout.search_layout, null);
        this.setContentView(mMenuView);
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // The popup must be focusable for the EditText inside it to receive keyboard input.
        this.setFocusable(true);
        this.setAnimationStyle(R.style.AnimBottom);
        // A translucent dark background that sits behind the content.
        ColorDrawable dw = new ColorDrawable(0x3f000000);
        this.setBackgroundDrawable(dw);
        // Tapping the mask area outside the content closes the popup without searching.
        View mask = mMenuView.findViewById(R.id.mask);
        mask.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });

        editText = (EditText) mMenuView.findViewById(R.id.s_input);
        editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handled = false;
                // Only the search action is consumed. Returning false for any other action leaves
                // it to the default editor handling.
                switch (actionId) {
                    case EditorInfo.IME_ACTION_SEARCH:
                        doSearch();
                        handled = true;
                        break;
                }
                return handled;
            }
        });

        ImageButton imageButton = (ImageButton) mMenuView.findViewById(R.id.s_search);
        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doSearch();
            }
        });

        Button s_clear = (Button) mMenuView.findViewById(R.id.s_clear);
        s_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clears both the stored table and the adapter's in-memory list. Clearing only the
                // table would leave the old rows on screen.
                DbUtil.getInstance(context).clearSearch();
                SearchPopup.this.adapter.clear();
            }
        });
        ListView listView = (ListView) mMenuView.findViewById(R.id.listView);
        adapter = new SearchAdapter(DbUtil.getInstance(context).getSearchList());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
    }

    public void doSearch() {
        String keyword = editText.getText().toString();
        // An empty keyword still triggers a search but is not added to the history.
        if (!CheckUtil.isEmpty(keyword)) {
            DbUtil.getInstance(context).saveSearch(keyword);
        }
        // When the popup is opened from a SearchResultActivity, that screen searches again in
        // place instead of stacking a second results screen.
        if(activity instanceof SearchResultActivity){
            ((SearchResultActivity)activity).doSearch(code1, code2, keyword);
        }else{
            Utils.startAcitvity(SearchResultActivity.class, context, new String[]{"code1", code1}, new String[]{"code2", code2}, new String[]{"keyword", keyword});
        }
        // Dismissing after either branch means every search path closes the popup.
        dismiss();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The keyword is placed in the box first because doSearch reads it from editText.
        editText.setText(adapter.getItem(i).getKeyword());
        doSearch();
    }

    class SearchAdapter extends BaseAdapter {
        private List<SearchHistory> list;

        SearchAdapter(List<SearchHistory> list) {
            this.list = list;
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public SearchHistory getItem(int i) {
            return list.get(i);
        }

        @Override
        public long getItemId(int i) {
            // Row ids are not used, so every row reports 0.
            return 0;
        }

        public void clear() {
            list.clear();
            notifyDataSetChanged();
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Inflates a new row on each call instead of reusing the view passed in.
            view = LayoutInflater.from(context).inflate(R.layout.list_item_search, null);
            TextView s_keyword = ViewHolder.get(view, R.id.s_keyword);
            s_keyword.setText(getItem(i).getKeyword());
            return view;
        }
    }
}
