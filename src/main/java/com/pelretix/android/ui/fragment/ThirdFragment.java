/*
 * Shows a pull-to-refresh list of items fetched with HttpUtil.doGet and drawn by
 * FengshanghuiListViewAdapter, with images loaded through a FinalBitmap. onCreateView builds the
 * image loader, and then initListView wires the pull listener, creates the adapter over an empty
 * list, starts the first request and attaches the adapter. Each pull stamps the current time as
 * the last-updated label and repeats the same request. Each response replaces the adapter's list
 * and ends the refresh animation.
 */
package com.pelretix.android.ui.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Toast;

import com.pelretix.R;
import com.pelretix.android.bean.request.FshRequest;
import com.pelretix.android.bean.response.fsh.FshData;
import com.pelretix.android.bean.response.fsh.FshResponse;
import com.pelretix.android.ui.fragment.adapter.FengshanghuiListViewAdapter;
import com.pelretix.android.utils.HttpUtil;
import com.pelretix.android.utils.LoadingCallBack;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.FinalBitmap;

/**
 * 风尚惠的fragment
 * */
public class ThirdFragment extends Fragment {
	private Activity mContext;
	private PullToRefreshListView mPullRefreshListView;
	/**
	 * Empty list the adapter starts with; later responses reach the adapter through setList and
	 * never fill this list.
	 */
	private List<FshData> list;//list集合
	/**
	 * Latest data list from the server; it is null when the response carried none.
	 */
	private List<FshData> fshList;
	private FinalBitmap fb;
	private FengshanghuiListViewAdapter adapter;
	public ThirdFragment() {
	}
	/**
	 * The hosting activity supplies the context for the image loader, the adapter, toasts and the
	 * date label. onCreateView takes it from the activity again, so a fragment that the system
	 * re-creates through the empty constructor has it too.
	 */
	public  ThirdFragment(Activity context) {
		mContext = context;
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mContext = getActivity();
		View rootView = inflater.inflate(R.layout.index_fragment_fengshanghui, null);
		// Built before initListView because the adapter takes this loader in its constructor.
		fb = FinalBitmap.create(mContext);
		initListView(rootView);
		return rootView;
	}
	/**
	 * 初始化列表
	 * 
	 * @param rootView
	 */
	private void initListView(View rootView) {
		mPullRefreshListView = (PullToRefreshListView) rootView.findViewById(R.id.pull_refresh_list);// 找到ListView
		// 设置下拉刷新
		mPullRefreshListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
			@Override
			public void onRefresh(PullToRefreshBase<ListView> refreshView) {
				// Formats the current moment as an abbreviated date and time for the header's
				// last-updated text.
				String label = DateUtils.formatDateTime(mContext
						.getApplicationContext(), System.currentTimeMillis(),
						DateUtils.FORMAT_SHOW_TIME
								| DateUtils.FORMAT_SHOW_DATE
								| DateUtils.FORMAT_ABBREV_ALL);
				refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
				dohttp();
			}
		});
		mPullRefreshListView.setOnLastItemVisibleListener(new PullToRefreshBase.OnLastItemVisibleListener() {
			@Override
			public void onLastItemVisible() {
			}
		});
		ListView actualListView = mPullRefreshListView.getRefreshableView();// 获取实际的ListView
		/**初始化list和适配器**/
		list=new ArrayList<FshData>();
		adapter=new FengshanghuiListViewAdapter(mContext, list,fb);
		// The first request goes out before the adapter is attached; its result reaches the rows
		// through adapter.setList when the callback fires.
		dohttp();//第一次访问数据
		// adapter设置 listview
		actualListView.setAdapter(adapter);
	}

	private void dohttp() {
		HttpUtil.doGet(new FshRequest(),new LoadingCallBack<FshResponse>(mContext) {
			@Override
			public void onDataReceive(FshResponse t) {
				fshList=t.getData();
				// A null data list keeps the rows already shown and shows an error toast instead.
				if(fshList!=null){
					adapter.setList(fshList);
					adapter.notifyDataSetChanged();
				}else{
					Toast.makeText(mContext, "服务器返回出错", Toast.LENGTH_LONG).show();
				}
				// Called in both branches so the pull indicator stops even when the server returns
				// no data.
				mPullRefreshListView.onRefreshComplete();
			}
		});
	}
}
