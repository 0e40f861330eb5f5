/*
 * Shows the product categories under parent code 100 in a pull-to-refresh list. The first display
 * takes the reply cached in ACache under CACHE_FLAG when there is one. A pull always fetches from
 * the server with FinalHttp and overwrites that cache. Either way the JSON goes through
 * doListView, which parses it, hands the category list to the adapter and ends the refresh
 * indicator. Tapping a row opens SubClassActivity for that category.
 */
package com.pelretix.android.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.pelretix.R;
import com.pelretix.android.GlobalApplication;
import com.pelretix.android.activity.shopping.SubClassActivity;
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

public class SecondFragment extends Fragment implements AdapterView.OnItemClickListener{

	private Context mContext;
	private PullToRefreshListView mPullRefreshListView;
	private List<CategoryData> list;
	private SecondFragmentListViewAdapter adapter;

	private ACache mCache;
	/**
	 * Cache key for the raw JSON reply of the category request.
	 */
	public static final String CACHE_FLAG = "CategoryAppRequest_100";
	
	public SecondFragment(){
	}

	public SecondFragment(Context context){
		this.mContext = context;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The host activity replaces any context given to the constructor.
		mContext = getActivity();
		View view = inflater.inflate(R.layout.index_fragment_class, null);
		mCache = ACache.get(getActivity());
		mPullRefreshListView = (PullToRefreshListView) view.findViewById(R.id.pull_refresh_list);

		// Set a listener to be invoked when the list should be refreshed.
		mPullRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				// Shows the pull time as the last-updated label, then fetches without consulting
				// the cache.
				String label = DateUtils.formatDateTime(mContext.getApplicationContext(), System.currentTimeMillis(),
						DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
				// Update the LastUpdatedLabel
				refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
				// Do work to refresh the list here.
				categoryapp(false);
			}
		});

		// Add an end-of-list listener
		mPullRefreshListView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
			// The list is not paged, so reaching its end does nothing.
			@Override
			public void onLastItemVisible() {}
		});

		ListView actualListView = mPullRefreshListView.getRefreshableView();
		list = new ArrayList<CategoryData>();
		adapter = new SecondFragmentListViewAdapter(mContext, list);
		// On a cache hit the list is filled synchronously here, before the adapter is attached; on
		// a miss it fills when the reply arrives.
		categoryapp(true);
		actualListView.setAdapter(adapter);
		actualListView.setOnItemClickListener(this);

		return view;
	}

	/**
	 * When iscache is true, a cached reply is used and the network is skipped. Pull-to-refresh passes
	 * false and always fetches.
	 */
	public void categoryapp(boolean iscache){
		if(iscache){
			String value = mCache.getAsString(CACHE_FLAG);
			if(value!=null){
				doListView(value);
				return;
			}
		}
		FinalHttp fh = new FinalHttp();
		CategoryAppRequest request = new CategoryAppRequest();
		request.setParentcategorycode("100");
		request.setToken("YOUR_API_TOKEN");
		request.setDevicetype(GlobalApplication.getInstance().getDeviceType());
		request.setDeviceinfo(GlobalApplication.getInstance().getDeviceInfo());
		request.setAppver(GlobalApplication.getInstance().getAppVer());
		// The request's toString gives the path and query appended to the server base. Every
		// whitespace character becomes %20, so a value like "a b" is sent as "a%20b".
		String url = HttpUrlEnum.SERVER+ request.toString().replaceAll("\\s", "%20");
		System.out.println("====>  "+url);
		fh.get(url, new AjaxCallBack<Object>() {
			@Override
			public void onLoading(long count, long current) {
			}

			@Override
			public void onSuccess(Object t) {
				// The reply is shown and then cached as raw text, so the next first display skips
				// the network.
				super.onSuccess(t);
				System.out.println("==>  "+t.toString());
				doListView(t.toString());
				ACache.setCache(mCache, t.toString(), CACHE_FLAG);
			}

			@Override
			public void onStart() {
			}

			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				// A failure only stops the refresh indicator; the list keeps what it showed.
				super.onFailure(t, errorNo, strMsg);
				mPullRefreshListView.onRefreshComplete();
			}
		});
	}
	
	/**
	 * Replaces the list reference with the parsed data and hands it to the adapter before
	 * notifying, so the adapter and this field hold the same list.
	 */
	private void doListView(String value) {
		CategoryAppResponse response = JsonUtil.doResult(value, CategoryAppResponse.class);
		System.out.println("==>  "+response.toString());
		list = response.getData();
		adapter.setList(list);
		adapter.notifyDataSetChanged();
		mPullRefreshListView.onRefreshComplete();
	}

	@Override
	public void onItemClick(AdapterView<?> adapterView, View view, int position,
			long id) {
		// Each row's tag holds the adapter's ListBean; its category code and name go to
		// SubClassActivity as the extras code and titlename.
		Utils.startAcitvity(SubClassActivity.class, getActivity(), new String[]{"code",((SecondFragmentListViewAdapter.ListBean)view.getTag()).pojo.getCategoryCode()},new String[]{"titlename",((SecondFragmentListViewAdapter.ListBean)view.getTag()).pojo.getCategoryName()});
		
	}
}
