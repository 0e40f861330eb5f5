/*
 * Shows one brand's products from the search endpoint, with four sortable header columns and
 * pull-to-refresh in both directions. onCreate reads the keyword, brand and banner path from the
 * intent, starts the first fetch in initListView, then wires the headers in initTop. A header tap
 * or a pull-down calls categoryapp, whose result replaces list. A pull-up calls categoryappOld
 * with the last product's id, and its result is appended. nowPos and nowSort are shared by the
 * headers, the refresh handlers and doSearch, so every reload after setup uses the selected column
 * and direction. Tapping a product fetches its details before ShowAppActivity opens.
 */
package com.pelretix.android.activity.main;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.pelretix.R;
import com.pelretix.android.activity.BaseActivity;
import com.pelretix.android.activity.shopping.ShowAppActivity;
import com.pelretix.android.bean.request.SearchAppRequest;
import com.pelretix.android.bean.request.ShowAppRequest;
import com.pelretix.android.bean.response.searchapp.Product;
import com.pelretix.android.bean.response.searchapp.SearchAppResponse;
import com.pelretix.android.bean.response.showapp.ShowAppResponse;
import com.pelretix.android.enumerate.HttpUrlEnum;
import com.pelretix.android.ui.fragment.adapter.SearchResultListViewAdapter;
import com.pelretix.android.utils.ACache;
import com.pelretix.android.utils.HttpUtil;
import com.pelretix.android.utils.JsonUtil;
import com.pelretix.android.utils.LoadingCallBack;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.FinalBitmap;
import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;

/**
 *品牌馆<br>
 */
public class BrandActivity extends BaseActivity implements AdapterView.OnItemClickListener {

    /**
     * Same text as the prefix of the cache key categoryapp reads: "BrandRequest_" followed by the
     * brand.
     */
    public static final String CACHE_FLAG = "BrandRequest";
    /**
     * Selected sort column, 1 to 4, set by initTop and doSort; the request sends it minus one as
     * order.
     */
    private int nowPos;
    /**
     * Indexed by column: entries 1 to 4 hold that column's direction, 0 or 1, which is sent as
     * asc. Entry 0 is never read.
     */
    private int[] nowSort;

    /**
     * Header columns; initTop maps them to positions 1, 4, 2 and 3 in that order.
     */
    private LinearLayout search_title_1;
    private LinearLayout search_title_2;
    private LinearLayout search_title_3;
    private LinearLayout search_title_4;

    /**
     * Direction arrows; doSortView sets the background level of the selected one to its nowSort
     * value.
     */
    private ImageView search_title_arrow_1;
    private ImageView search_title_arrow_2;
    private ImageView search_title_arrow_3;
    private ImageView search_title_arrow_4;

    /**
     * Selection markers; doSortView leaves only the selected column's marker visible.
     */
    private ImageView search_title_arrow_point_1;
    private ImageView search_title_arrow_point_2;
    private ImageView search_title_arrow_point_3;
    private ImageView search_title_arrow_point_4;

    private BrandActivity mConext;
    private String path;

    private PullToRefreshListView mPullRefreshListView;
    private SearchResultListViewAdapter adapter;
    /**
     * Products shown by adapter: replaced by doListView and appended to by doListViewOld. Pull-up
     * reads its last element to build the next page request.
     */
    private List<Product> list;
    /**
     * Sent as the keyword on every search request while non-null; replaced by doSearch.
     */
    private String keyword;
    /**
     * Used in the title, the cache key and, when non-null, the brand field of every search
     * request.
     */
    private String brand;
    private ImageView brand_image;
    private String brandImgPath;

    private FinalBitmap fb;
    private ACache mCache;
    /**
     * Shown only while list is empty after a response.
     */
    private RelativeLayout search_result_blank;
    private String state;
    private ProgressDialog progressDialogTemp;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Window features are requested before setContentView, which they must precede.
        requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
        setContentView(R.layout.main_brand_activity);
        mConext = this;
        initSlidingMenu(true, false);
        initTitle(true, false, false, false);
        fb = FinalBitmap.create(this);
        brand_image = (ImageView) findViewById(R.id.brand_image);
        mCache = ACache.get(this);
        Intent it = getIntent();
        keyword = it.getStringExtra("keyword");
        brand = it.getStringExtra("brand");
        brandImgPath = it.getStringExtra("brandImgPath");
        // Loads the banner image named by the intent into brand_image.
        fb.display(brand_image, brandImgPath);
        setTitleText(brand + "品牌馆");
        // Passed unchanged as the path of every search request, first page and later pages alike.
        path = "100%7C";
        // initListView starts the first fetch, with order 0 and asc 0, before initTop sets up
        // nowPos and nowSort. The refresh handlers only read that state on user pulls, which come
        // after onCreate returns.
        initListView();

        initTop();
    }

    private void initTop() {
        // Column 1 starts selected with direction nowSort[1] = 0.
        nowPos = 1;
        nowSort = new int[]{1, 0, 1, 0, 0};
        search_title_1 = (LinearLayout) findViewById(R.id.search_title_1);
        search_title_2 = (LinearLayout) findViewById(R.id.search_title_2);
        search_title_3 = (LinearLayout) findViewById(R.id.search_title_3);
        search_title_4 = (LinearLayout) findViewById(R.id.search_title_4);

        search_title_arrow_1 = (ImageView) findViewById(R.id.search_title_arrow_1);
        search_title_arrow_2 = (ImageView) findViewById(R.id.search_title_arrow_2);
        search_title_arrow_3 = (ImageView) findViewById(R.id.search_title_arrow_3);
        search_title_arrow_4 = (ImageView) findViewById(R.id.search_title_arrow_4);

        search_title_arrow_point_1 = (ImageView) findViewById(R.id.search_title_arrow_point_1);
        search_title_arrow_point_2 = (ImageView) findViewById(R.id.search_title_arrow_point_2);
        search_title_arrow_point_3 = (ImageView) findViewById(R.id.search_title_arrow_point_3);
        search_title_arrow_point_4 = (ImageView) findViewById(R.id.search_title_arrow_point_4);
        // Initial arrow levels are set here; afterwards only doSortView changes them.
        search_title_arrow_1.getBackground().setLevel(0);
        search_title_arrow_2.getBackground().setLevel(1);
        search_title_arrow_3.getBackground().setLevel(0);
        search_title_arrow_4.getBackground().setLevel(0);

        search_title_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doSort(1);
            }
        });
        search_title_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The second header is position 4, so tapping it requests order 3.
                doSort(4);
            }
        });
        search_title_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doSort(2);
            }
        });
        search_title_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                doSort(3);
            }
        });

        search_result_blank = (RelativeLayout) findViewById(R.id.search_result_blank);
    }

    /**
     * Shows the marker of the selected column only and sets its arrow's level to the stored
     * direction, using the same header mapping as initTop.
     */
    private void doSortView(int pos) {
        search_title_arrow_point_1.setVisibility(View.INVISIBLE);
        search_title_arrow_point_2.setVisibility(View.INVISIBLE);
        search_title_arrow_point_3.setVisibility(View.INVISIBLE);
        search_title_arrow_point_4.setVisibility(View.INVISIBLE);
        switch (pos) {
            case 1:
                search_title_arrow_point_1.setVisibility(View.VISIBLE);
                search_title_arrow_1.getBackground().setLevel(nowSort[pos]);
                break;
            case 2:
                search_title_arrow_point_3.setVisibility(View.VISIBLE);
                search_title_arrow_3.getBackground().setLevel(nowSort[pos]);
                break;
            case 3:
                search_title_arrow_point_4.setVisibility(View.VISIBLE);
                search_title_arrow_4.getBackground().setLevel(nowSort[pos]);
                break;
            case 4:
                search_title_arrow_point_2.setVisibility(View.VISIBLE);
                search_title_arrow_2.getBackground().setLevel(nowSort[pos]);
                break;
        }

    }

    /**
     * Tapping the selected column again flips its direction; tapping another column only selects
     * it and keeps that column's stored direction. Example from the start (nowPos 1, nowSort
     * {1,0,1,0,0}): tapping header 1 sets nowSort[1] to 1 and requests order 0, asc 1; tapping
     * header 3 then selects position 2 and requests order 1, asc 1.
     */
    private void doSort(int pos) {
        if (nowPos == pos) {
            if (nowSort[pos] == 0) {
                nowSort[pos] = 1;
            } else if (nowSort[pos] == 1) {
                nowSort[pos] = 0;
            }
        } else {
            nowPos = pos;
        }
        // The header is updated before the request, so it shows the new choice while the list
        // loads.
        doSortView(pos);
        categoryapp(false, pos - 1, nowSort[pos]);
    }

    private void initListView() {
        list = new ArrayList<Product>();
        mPullRefreshListView = (PullToRefreshListView) findViewById(R.id.pull_refresh_list);
        // BOTH enables pull-down (reload the first page) and pull-up (load the next page).
        mPullRefreshListView.setMode(PullToRefreshBase.Mode.BOTH);

        mPullRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                String label = DateUtils.formatDateTime(getApplicationContext(), System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                System.out.println("pull down to refresh");
                // Update the LastUpdatedLabel
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                // Pull-down reloads the first page with the selected column and direction, the
                // same sort that the next pull-up pages with.
                categoryapp(false, nowPos - 1, nowSort[nowPos]);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                String label = DateUtils.formatDateTime(getApplicationContext(), System.currentTimeMillis(),
                        DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
                System.out.println("pull down to refresh");
                // Update the LastUpdatedLabel
                refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
                // 没有已加载的商品时无法按最后一项加载更多
                if (list == null || list.isEmpty()) {
                    mPullRefreshListView.onRefreshComplete();
                    return;
                }
                // The last shown product's inventory id becomes lastpid and "10" is passed as s;
                // the response is appended by doListViewOld.
                categoryappOld(nowPos - 1, nowSort[nowPos], list.get(list.size() - 1).getInventoryItemID(), "10");
            }
        });

        ListView actualListView = mPullRefreshListView.getRefreshableView();
        // The adapter starts with this list instance; later replacements reach it through setList.
        adapter = new SearchResultListViewAdapter(this, list, fb);
        categoryapp(false, 0, 0);

        actualListView.setAdapter(adapter);
        actualListView.setOnItemClickListener(this);
    }

    /**
     * Builds the same request as categoryapp plus lastpid and s; brand and keyword are added only
     * when non-null. On success the products are appended to list; on failure the list is left as
     * it was.
     */
    public void categoryappOld(int order, int asc, String ipid, String s) {
        FinalHttp fh = new FinalHttp();
        SearchAppRequest request = new SearchAppRequest();
        request.setPath(path);
        if (brand != null) {
            request.setBrand(brand);
        }
        request.setLastpid(ipid);
        request.setS(s);
        request.setOrder(order + "");
        request.setAsc(asc + "");
        if (keyword != null) {
            request.setKeyword(keyword + "");
        }
        // The request's string form is appended to the server base to make the GET URL.
        String url = HttpUrlEnum.SERVER + request.toString();
        System.out.println("===>   " + url);
        fh.get(url, new AjaxCallBack<Object>() {
            @Override
            public void onLoading(long count, long current) {

            }

            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
                System.out.println("==>  " + o.toString());
                doListViewOld(o.toString());
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                // Ends the pull indicator even when the request fails, so the list can be pulled
                // again.
                mPullRefreshListView.onRefreshComplete();
            }
        });
    }

    /**
     * With memo true, a cached response for this brand is rendered without a network call. Every
     * call in this class passes false, so each one fetches.
     */
    public void categoryapp(boolean memo, int order, int asc) {
        if (memo) {
            String value = mCache.getAsString("BrandRequest_" + brand);
            if (value != null) {
                doListView(value);
                return;
            }
        }
        FinalHttp fh = new FinalHttp();
        SearchAppRequest request = new SearchAppRequest();
        request.setPath(path);
        if (brand != null) {
            request.setBrand(brand);
        }

        // Column and direction are sent as decimal strings, e.g. order "1" and asc "0".
        request.setOrder(order + "");
        request.setAsc(asc + "");
        if (keyword != null) {
            request.setKeyword(keyword + "");
        }
        String url = HttpUrlEnum.SERVER + request.toString();
        System.out.println("===>   " + url);
        fh.get(url, new AjaxCallBack<Object>() {
            @Override
            public void onLoading(long count, long current) {

            }

            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
                System.out.println("==>  " + o.toString());
                doListView(o.toString());
            }

            @Override
            public void onStart() {

            }

            @Override
            public void onFailure(Throwable t, int errorNo, String strMsg) {
                super.onFailure(t, errorNo, strMsg);
                mPullRefreshListView.onRefreshComplete();
            }
        });
    }

    /**
     * Parses the page, appends each product to the current list, updates the empty view and
     * adapter, and ends the pull indicator.
     */
    private void doListViewOld(String value) {
        SearchAppResponse response = JsonUtil.doResult(value, SearchAppResponse.class);
        System.out.println("==>  " + response.toString());

        for (Product t : response.getProducts()) {
            list.add(t);
        }
        if (list.size() > 0) {
            search_result_blank.setVisibility(View.GONE);
        } else {
            search_result_blank.setVisibility(View.VISIBLE);
        }
        adapter.setList(list);
        adapter.notifyDataSetChanged();
        mPullRefreshListView.onRefreshComplete();
    }

    /**
     * Replaces list with the response's product list, so later pull-ups append to this new list
     * and read its last element.
     */
    private void doListView(String value) {
        SearchAppResponse response = JsonUtil.doResult(value, SearchAppResponse.class);
        System.out.println("==>  " + response.toString());
        list = response.getProducts();
        if (list.size() > 0) {
            search_result_blank.setVisibility(View.GONE);
        } else {
            search_result_blank.setVisibility(View.VISIBLE);
        }
        adapter.setList(list);
        adapter.notifyDataSetChanged();
        mPullRefreshListView.onRefreshComplete();
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // The row's tag holds the adapter's ListBean, whose pojo supplies the product id.
        final SearchResultListViewAdapter.ListBean bean = (SearchResultListViewAdapter.ListBean) view.getTag();
        ShowAppRequest request = new ShowAppRequest();
        request.setPid(bean.pojo.getInventoryItemID());
        HttpUtil.doGet(request,  new LoadingCallBack<ShowAppResponse>(this) {
            @Override
            public void onDataReceive(ShowAppResponse response) {
                // The activity starts only after the detail request succeeds; the response and the
                // product id travel as the "response" and "code" extras.
                Intent intent = new Intent(BrandActivity.this, ShowAppActivity.class);
                intent.putExtra("response", response);
                intent.putExtra("code", bean.pojo.getInventoryItemID());
                BrandActivity.this.startActivity(intent);
            }
        });
    }

    /**
     * Only the keyword changes; the reload uses the selected sort and the first page.
     */
    public void doSearch(String code1, String code2, String keyword) {
        // Stored so that later pull-down and pull-up requests also carry the new keyword.
        this.keyword = keyword;
        categoryapp(false, nowPos - 1, nowSort[nowPos]);
    }

}
