/*
 * Shows the subcategories under one parent category code and opens search results for the row
 * tapped. onCreate reads the code and title from the intent, then initListView builds the
 * pull-to-refresh list and calls categoryapp(true). That call renders a cached response if one
 * exists and otherwise requests the category list from the server. Both paths end in doListView,
 * which parses the JSON, puts an "all products" row first and refreshes the adapter. A pull calls
 * categoryapp(false) to go to the network, and each successful response is written back to the
 * cache.
 */
package com.pelretix.android.activity.shopping;

import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;

import com.pelretix.R;
import com.pelretix.android.GlobalApplication;
import com.pelretix.android.activity.BaseActivity;
import com.pelretix.android.bean.request.CategoryAppRequest;
import com.pelretix.android.bean.response.categoryapp.CategoryAppResponse;
import com.pelretix.android.bean.response.categoryapp.CategoryData;
import com.pelretix.android.enumerate.HttpUrlEnum;
import com.pelretix.android.ui.fragment.adapter.SecondFragmentListViewAdapter;
import com.pelretix.android.utils.ACache;
import com.pelretix.android.utils.JsonUtil;
import com.pelretix.android.utils.Utils;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;

/**
 * 类别二级列表
 *
 */
public class SubClassActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    /**
     * Prefix of the cache key with the parent code appended, so code "A01" is cached under
     * "CategoryAppRequest_subA01" and each parent category has its own entry.
     */
    public static final String CACHE_FLAG = "CategoryAppRequest_sub";
    private SubClassActivity mConext;
    private PullToRefreshListView mPullRefreshListView;
    private ACache mCache;
    private List<CategoryData> list;
    private SecondFragmentListViewAdapter adapter;
    /**
     * Parent category code from the extra "code"; it keys the cache, goes into the request and is
     * passed as code1 on every click.
     */
    private String code;
    /**
     * From the extra "titlename"; used only in the label of the synthetic first row.
     */
    private String titleName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Both window features must be requested before setContentView, because Android rejects
        // them once content is set.
        requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
        setContentView(R.layout.sub_class_activity);

        mConext = this;
        initSlidingMenu(true, false);
        initTitle(true, false, false, false);

        mCache = ACache.get(this);
        Intent it = getIntent();
        code = it.getStringExtra("code");
        titleName = it.getStringExtra("titlename");

        enableSearch(null,null,this);


        initListView();

        // Registers this screen with the application's shop-activity collection; onDestroy removes
        // it, so the two calls stay paired.
        GlobalApplication.getInstance().addShopActivity(this);
    }

    private void initListView() {
        mPullRefreshListView = (PullToRefreshListView) findViewById(R.id.pull_refresh_list);

        mPullRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {

                // Stamps the refresh header with the current date and time in abbreviated form
                // before reloading.
                String label = DateUtils.formatDateTime(getApplicationContext(),
                        System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE
                                | DateUtils.FORMAT_ABBREV_ALL);
                refreshView.getLoadingLayoutProxy()
                        .setLastUpdatedLabel(label);
                // Passing false skips the cache, so a pull always goes to the network.
                categoryapp(false);
            }
        });

        // Add an end-of-list listener
        mPullRefreshListView
                .setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {

                    @Override
                    public void onLastItemVisible() {

                    }
                });

        ListView actualListView = mPullRefreshListView.getRefreshableView();
        // The adapter starts with an empty list so the ListView can be attached before any data
        // arrives; doListView later swaps in a new list.
        list = new ArrayList<CategoryData>();
        adapter = new SecondFragmentListViewAdapter(SubClassActivity.this, list);

        // On a cache hit this fills the adapter synchronously, before it is attached below; on a
        // miss the rows appear when the request completes.
        categoryapp(true);

        actualListView.setAdapter(adapter);
        actualListView.setOnItemClickListener(this);
    }

    /**
     * When memo is true and a string is cached under CACHE_FLAG plus code, that string is rendered
     * and no request is made; otherwise a CategoryAppRequest is built and fetched asynchronously.
     */
    public void categoryapp(final boolean memo) {
        if(memo){
            String value = mCache.getAsString(CACHE_FLAG+code);
            if (value!=null){
                doListView(value);
                return;
            }
        }
        FinalHttp fh = new FinalHttp();

        CategoryAppRequest request = new CategoryAppRequest();
        request.setParentcategorycode(code);
        request.setToken("YOUR_API_TOKEN");
        request.setDevicetype(GlobalApplication.getInstance().getDeviceType());
        request.setDeviceinfo(GlobalApplication.getInstance().getDeviceInfo());
        request.setAppver(GlobalApplication.getInstance().getAppVer());
        // The request's string form is appended to HttpUrlEnum.SERVER, and every whitespace
        // character becomes %20, so a value "a b" is sent as "a%20b".
        String url = HttpUrlEnum.SERVER + request.toString().replaceAll("\\s", "%20");
        fh.get(url, new AjaxCallBack<Object>() {
            @Override
            public void onLoading(long count, long current) {
            }

            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
                System.out.println("==>  " + o.toString());
                doListView(o.toString());
                // Stores the raw text after doListView has run, under the same key that
                // categoryapp(true) reads, so the next opening of this category skips the network.
                ACache.setCache(mCache,o.toString(),CACHE_FLAG+code);

            }

            @Override
            public void onStart() {

            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                // Stops the pull-to-refresh spinner; on failure the list keeps whatever rows it
                // already had.
                mPullRefreshListView.onRefreshComplete();
            }
        });
    }

    /**
     * Parses a response, builds a new list whose row 0 is a synthetic "all" entry followed by the
     * returned categories, and ends the refresh animation. A null data list in the response makes
     * addAll throw.
     */
    private void doListView(String value){
        CategoryAppResponse response = JsonUtil.doResult(value, CategoryAppResponse.class);
        List<CategoryData> categories = response.getData();

        CategoryData allRow = new CategoryData();
        // Only the name is set: titleName "手机" gives "所有 手机 商品", and a missing titlename shows as
        // "null".
        allRow.setCategoryName("所有 " + titleName + " 商品");
        list = new ArrayList<CategoryData>();
        list.add(allRow);
        list.addAll(categories);
        adapter.setList(list);
        adapter.notifyDataSetChanged();
        mPullRefreshListView.onRefreshComplete();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Position 0 is the synthetic "all" row, which has no category code, so only the parent
        // code is passed, as code1.
        if (i == 0) {
            SecondFragmentListViewAdapter.ListBean bean =
                    (SecondFragmentListViewAdapter.ListBean) view.getTag();
            Utils.startAcitvity(SearchResultActivity.class, this, new String[][]{
                    {"code1", code}});

        } else {
            // Other rows read the ListBean stored as the row view's tag and pass its category code
            // as code2 alongside code1.
            SecondFragmentListViewAdapter.ListBean bean = (SecondFragmentListViewAdapter.ListBean) view.getTag();
            Utils.startAcitvity(SearchResultActivity.class, this,
                    new String[]{"code1", code},
                    new String[]{"code2", bean.pojo.getCategoryCode()});
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the registration made in onCreate.
        GlobalApplication.getInstance().delShopActivity(this);
    }


}
