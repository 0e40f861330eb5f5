/*
 * Builds the home screen: a self-advancing banner carousel in a ViewPager, three recommendation
 * images, and two-column grids of theme and brand entries. Data comes from the Bundle argument
 * data if present, otherwise from the ACache entry under cacheKey, otherwise from an IndexRequest;
 * each network result is written back to that cache entry. onResume and pull-to-refresh always
 * request from the network, and each result runs showData, which rebuilds every section. The
 * carousel keeps a wraparound copy at each end. changeView, the DotChangeInterface callback this
 * fragment hands to LayoutUtil's page listener, jumps off those copies without animation, while
 * the handler's runnable advances pages every DELAYTIME until onPause removes it.
 */
package com.pelretix.android.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import com.pelretix.R;
import com.pelretix.android.GlobalApplication;
import com.pelretix.android.activity.login.LoginActivity;
import com.pelretix.android.activity.main.BrandActivity;
import com.pelretix.android.activity.main.IndexHtmlActivity;
import com.pelretix.android.activity.main.TvProgramActivity;
import com.pelretix.android.activity.yyy.YyyActivity;
import com.pelretix.android.bean.ImagePojo;
import com.pelretix.android.bean.request.IndexRequest;
import com.pelretix.android.bean.request.YyyNumRequest;
import com.pelretix.android.bean.response.index.IndexData;
import com.pelretix.android.bean.response.index.IndexDataList;
import com.pelretix.android.bean.response.index.IndexResponse;
import com.pelretix.android.bean.response.yyy.YyyNumResponse;
import com.pelretix.android.ui.fragment.adapter.IndexImageFragmentAdapter;
import com.pelretix.android.utils.ACache;
import com.pelretix.android.utils.HttpUtil;
import com.pelretix.android.utils.JsonUtil;
import com.pelretix.android.utils.LoadingCallBack;
import com.pelretix.android.utils.Utils;
import com.pelretix.android.utils.layout.DotChangeInterface;
import com.pelretix.android.utils.layout.LayoutUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.FinalBitmap;

/**
 * The ValidFragment lint check is suppressed because of the Context constructor. The framework
 * recreates fragments only through the no-argument one.
 */
@SuppressLint("ValidFragment")
public class FirstFragment extends Fragment implements DotChangeInterface {
	private LinearLayout dotLayout;
	private LinearLayout ztgLayout;
	private RelativeLayout layout_lunbo;
	private LinearLayout ppgLayout;
	private ViewPager mPager;
	
	private View view;

	private List<IndexImageFragment> imageFragementList;
	
	/**
	 * Created when the fragment is constructed, so it posts to that thread's looper. Both the
	 * auto-advance runnable and changeView's delayed jumps run through it.
	 */
	private Handler handler = new Handler();
	
	private static final long DELAYTIME = 3000;
	
	private PullToRefreshScrollView mPullRefreshScrollView;
	private ScrollView mScrollView;
	
	private static final int ZTGTYPE=1;
	private static final int PPGTYPE=2;
	
	private IndexDataList datalist;
	
	private IndexImageFragmentAdapter adapter;
	
	private Context mContext;
	
	private List<LinearLayout> ztgviewlist;
	private List<LinearLayout> ppgviewlist;
	
	public FirstFragment(){
	}

	public FirstFragment(Context context){
		mContext = context;
	}
	
	private ImageView djspView;
	private ImageView dsrxView;
	private ImageView xpsdView;
	
	/**
	 * One key serves both reading and writing the JSON form of IndexDataList.
	 */
	private static final String cacheKey = "indexresponse"; 
	private ACache mCache;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	
	public FinalBitmap fb;
	
	@Override  
    public View onCreateView(LayoutInflater inflater, ViewGroup container,  
            Bundle savedInstanceState) {
		view = inflater.inflate(R.layout.index_fragment_front, null);
		fb = FinalBitmap.create(getActivity());
		mCache = ACache.get(getActivity());
		
		layout_lunbo=(RelativeLayout) view.findViewById(R.id.layout_lunbo);
		
		// 下拉刷新
		initScrollView(view);
		
		// 初始化基本视图
		initView(view);
		
		Bundle bd = getArguments();
		// Arguments take priority and are cached at once, so a later cache read returns this same
		// data.
		if(bd!=null&&bd.getSerializable("data")!=null){
			datalist = (IndexDataList)bd.getSerializable("data");
			ACache.setCache(mCache, JsonUtil.getJsonStr(datalist), cacheKey);
		}
		// In either branch, onResume follows onCreateView and calls getData(false), so the first
		// display from arguments or cache is followed by a network request.
		if(datalist!=null){
			System.out.println("==============> 11111111111");
			showData(datalist);
			mPullRefreshScrollView.onRefreshComplete();
		}else{
			System.out.println("==============> 22222222222");
			getData(true);
		}
		return view;  
	}
	
	@Override
	public void onResume() {
		super.onResume();
		getData(false);
	}
	
	@Override
	public void onPause() {
		super.onPause();
		// Stops auto-advance while paused; showData posts it again after the next load.
		handler.removeCallbacks(run);
	}
	
	private void initScrollView(View view){
		mPullRefreshScrollView = (PullToRefreshScrollView) view.findViewById(R.id.pull_refresh_scrollview);
		mPullRefreshScrollView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
			@Override
			public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
				getData(false);
			}
		});
		// Only a pull from the top of the scroll view triggers a refresh.
		mPullRefreshScrollView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
		mScrollView = mPullRefreshScrollView.getRefreshableView();
	}
	
	private void initView(View view){
		djspView = (ImageView)view.findViewById(R.id.djsp);
		dsrxView = (ImageView)view.findViewById(R.id.dsrx);
		xpsdView = (ImageView)view.findViewById(R.id.xpsd);
		ztgLayout = (LinearLayout)view.findViewById(R.id.layout_ztg);
		ppgLayout = (LinearLayout)view.findViewById(R.id.layout_ppg);
		dotLayout=(LinearLayout) view.findViewById(R.id.layout_dot);
	}
	
	/**
	 * With iscache true, a cached entry is shown and no request is made. With iscache false, or
	 * with no cached entry, the data is requested through getIndexData.
	 */
	public void getData(boolean iscache){
		if(iscache){
			String json = mCache.getAsString(cacheKey);
			if(json!=null){
				this.datalist = JsonUtil.doResult(json, IndexDataList.class);
				System.out.println("=========> 读取缓存 "+this.datalist.toString());
				showData(this.datalist);
				mPullRefreshScrollView.onRefreshComplete();
				return ;
			}
		}
		getIndexData();
		mPullRefreshScrollView.onRefreshComplete();
	}
	
	public void getIndexData(){
		IndexRequest request = new IndexRequest();
		HttpUtil.doGet(request, new LoadingCallBack<IndexResponse>(getActivity(),false) {
			public void onDataReceive(IndexResponse response) {
				// The result is stored, cached as JSON under cacheKey, then drawn, so the next
				// getData(true) call can show it without a request.
				FirstFragment.this.datalist = response.getData();
				// 缓存
				String json = JsonUtil.getJsonStr(response.getData());
				ACache.setCache(mCache, json, cacheKey);
				showData(FirstFragment.this.datalist);
				mPullRefreshScrollView.onRefreshComplete();
			}
		});
	}
	
	public void showData(IndexDataList datalist){
		mPager = (ViewPager) view.findViewById(R.id.show_images);// 得到viewPager
		imageFragementList = new ArrayList<IndexImageFragment>();// 将要分页显示的View装入数组中
		List<IndexData> data = datalist.getBanner();// 要加载的图片集合
		
		if(data!=null&&data.size()>0){
			layout_lunbo.setVisibility(View.VISIBLE);
			// With more than one banner, the page list becomes: last copy, all banners, first
			// copy. With 3 banners b0, b1, b2 the pages are b2, b0, b1, b2, b0, so page 1 is the
			// first real banner. A single banner gets no copies.
			if(data.size()>1){
				ImagePojo lastpojo = new ImagePojo();
				lastpojo.setImgurl(data.get(data.size()-1).getImgPath());
				lastpojo.setUrl(data.get(data.size()-1).getUrl());
				lastpojo.setTitle(data.get(data.size()-1).getName());
				IndexImageFragment lastfragment = new IndexImageFragment(lastpojo,fb,getActivity());
				imageFragementList.add(lastfragment);
			}
			for(IndexData indexData:data){
				ImagePojo pojo = new ImagePojo();
				pojo.setImgurl(indexData.getImgPath());
				pojo.setUrl(indexData.getUrl());
				pojo.setTitle(indexData.getName());
				IndexImageFragment fragment = new IndexImageFragment(pojo,fb,getActivity());
				imageFragementList.add(fragment);
			}
			if(data.size()>1){
				ImagePojo firstpojo = new ImagePojo();
				firstpojo.setImgurl(data.get(0).getImgPath());
				firstpojo.setUrl(data.get(0).getUrl());
				firstpojo.setTitle(data.get(0).getName());
				IndexImageFragment firstfragment = new IndexImageFragment(firstpojo,fb,getActivity());
				imageFragementList.add(firstfragment);
			}
			adapter = new IndexImageFragmentAdapter(getFragmentManager(), imageFragementList);
			// The limit equals the page count, so the pager keeps every page alive rather than
			// recreating pages while cycling.
			mPager.setOffscreenPageLimit(imageFragementList.size());
			mPager.setAdapter(adapter);
			// The listener gets the real banner count, not the padded page count.
			mPager.setOnPageChangeListener(LayoutUtil.getInsatance().getOnPageChangeListener(this, datalist.getBanner().size(), PPGTYPE));
			// Page 1 is the first real banner; with a single page, ViewPager clamps this to 0.
			mPager.setCurrentItem(1);
			adapter.notifyDataSetChanged();
		}else{
			layout_lunbo.setVisibility(View.GONE);
		}
		// There is one dot per real banner, with the first highlighted; with no banners the dot
		// row is emptied.
		addDotView(0, data!=null?data.size():0);
		if(data!=null&&data.size()>1){
			// Removing before posting keeps a repeated showData from stacking several runnables,
			// which would make the cycling faster.
			handler.removeCallbacks(run);
	        handler.postDelayed(run, DELAYTIME);
		}
        // 系统推荐
        List<IndexData> recommendlist = datalist.getRecommend();
        // The recommend list must hold at least three entries, since indices 0, 1 and 2 are read
        // here and below. The first image opens its page through ZtgClick and the second opens
        // TvProgramActivity.
        djspView.setOnClickListener(new ZtgClick(recommendlist.get(0)));
        dsrxView.setOnClickListener(new RecommendClick());
        xpsdView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
            	// For a logged-in user the count is fetched first. A positive count opens
            	// YyyActivity with the count as the string extra num; zero or less shows the
            	// yyy_empty toast.
            	if(GlobalApplication.getInstance().isLogin()){
                    YyyNumRequest request = new YyyNumRequest();
                    request.setMemberid(GlobalApplication.getInstance().getLoginUserId());
                    HttpUtil.doGet(request, new LoadingCallBack<YyyNumResponse>(getActivity()) {
                        @Override
                        public void onDataReceive(YyyNumResponse response) {
                            if (response.getData()>0){
                                Utils.startAcitvity(YyyActivity.class, getActivity(),new String[][]{{"num",response.getData().toString()}});
                            }else{
                                Toast.makeText(getActivity(),R.string.yyy_empty,Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }else{
                    // Users who are not logged in go to the login screen instead.
                    Utils.startAcitvity(LoginActivity.class, getActivity());
                }
            }
        });
        fb.display(djspView, recommendlist.get(0).getImgPath());
        fb.display(dsrxView, recommendlist.get(1).getImgPath());
        fb.display(xpsdView, recommendlist.get(2).getImgPath());
        
        // 专题馆
        List<IndexData> ztglist = datalist.getTheme();
        if(ztglist!=null&&ztglist.size()>0){
        	addView(ztglist,ZTGTYPE);
        }
        // 品牌馆
        List<IndexData> ppglist = datalist.getBrand();
        if(ppglist!=null&&ppglist.size()>0){
        	addView(ppglist,PPGTYPE);
        }
	}
	
	/**
	 * Moves one page forward, modulo the padded page count, and re-posts itself. With 5 pages,
	 * page 3 goes to 4, and page 4 would go to 0.
	 */
	private Runnable run = new Runnable() {
        @Override
        public void run() {
            int i = mPager.getCurrentItem();
            i=(i+1)%(imageFragementList.size());
            mPager.setCurrentItem(i, true);
            handler.postDelayed(this, DELAYTIME);
        }
    };
    
    @Override
	public void addDotView(int index,int count) {
    	// The row is rebuilt from scratch each time, with only the dot at index drawn as selected.
    	dotLayout.removeAllViews();
		for (int i = 0; i < count; i++) {
			ImageView view = LayoutUtil.getJztDot(getActivity(),i==index);
			dotLayout.addView(view);
		}
	}
    
    /**
     * index is a pager position and count is the real banner count. Position 0, the leading copy
     * of the last banner, is replaced by page count. A position above count, the trailing copy of
     * the first banner, is replaced by page 1. Both of these jumps skip the animation. With count
     * 3: position 4 goes to page 1 with dot 0, position 0 goes to page 3 with dot 2, and position
     * 2 stays with dot 1.
     */
    @Override
    public void changeView(int index,int count){
    	boolean scroll=true;
		int tagindex=index;
    	if(index==0){
			index = count;
			tagindex = count-1;
			scroll = false;
		}else if(index>count){
			index=1;
			tagindex = 0;
			scroll = false;
		}else{
			tagindex = index-1;
		}
		if(scroll){
			mPager.setCurrentItem(index,scroll);
		}else{
			// The silent jump is posted 350 ms later through the handler rather than made inside
			// this callback; the dots are still updated at once.
			final int tagindex1=index;
			handler.postDelayed(new Runnable() {
				@Override
				public void run() {
					mPager.setCurrentItem(tagindex1, false);
				}
			}, (300+50));
		}
		addDotView(tagindex, count);
		
    }
    
    // 添加ztg和ppg的视图
    public void addView(List<IndexData> list,int type){
    	// Rows added earlier for the same type are removed first, so a refresh replaces the grid
    	// instead of appending a second copy.
    	if(this.ppgviewlist==null){
    		this.ppgviewlist = new ArrayList<LinearLayout>();
    	}
    	if(this.ztgviewlist==null){
    		this.ztgviewlist = new ArrayList<LinearLayout>();
    	}
    	if(type==PPGTYPE){
    		for(LinearLayout view:ppgviewlist){
    			ppgLayout.removeView(view);
    		}
    	}
    	if(type==ZTGTYPE){
    		for(LinearLayout view:ztgviewlist){
    			ztgLayout.removeView(view);
    		}
    	}
    	// Rows are needed for two items each, rounded up: 5 items give (5-1)/2+1 = 3 rows. Both
    	// callers pass only non-empty lists.
    	int num = (list.size()-1)/2+1;
		for(int i=0;i<num;i++){
			LinearLayout line = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.index_item_layout, null);
			ImageView leftview = (ImageView) line.findViewById(R.id.img_left);
			ImageView rightview = (ImageView) line.findViewById(R.id.img_right);
			// The left slot holds item 2i and the right slot holds item 2i+1. With 5 items, row 2
			// shows item 4 on the left and hides the right slot.
			if((i+1)*2-1<=list.size()){
				if(type==ZTGTYPE){
					leftview.setOnClickListener(new ZtgClick(list.get(i*2)));
				}else{
					leftview.setOnClickListener(new PpgClick(list.get(i*2)));
				}
				fb.display(leftview, list.get(i*2).getImgPath());
			}
			if((i+1)*2<=list.size()){
				if(type==ZTGTYPE){
					rightview.setOnClickListener(new ZtgClick(list.get(i*2+1)));
				}else{
					rightview.setOnClickListener(new PpgClick(list.get(i*2+1)));
				}
				fb.display(rightview, list.get(i*2+1).getImgPath());
			}else{
				// INVISIBLE rather than GONE keeps the empty slot's space in the row.
				rightview.setVisibility(View.INVISIBLE);
			}
			LinearLayout.LayoutParams lp=new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT,1.0f);
			// Margins here are in pixels, giving a 5 px gap above each row.
			lp.setMargins(0, 5, 0, 0);
			line.setLayoutParams(lp);
			if(type==ZTGTYPE){
				this.ztgviewlist.add(line);
				ztgLayout.addView(line);
			}else{
				this.ppgviewlist.add(line);
				ppgLayout.addView(line);
			}
		}
    }
    
    /**
     * Opens IndexHtmlActivity with the entry's group name as title and its URL as url.
     */
    private class ZtgClick implements View.OnClickListener{
    	
    	private IndexData indexData;

		public ZtgClick(IndexData indexData) {
			this.indexData=indexData;
		}
		
		@Override
		public void onClick(View view) {
			Utils.startAcitvity(IndexHtmlActivity.class, getActivity(), new String[]{"title",indexData.getGroupName()},new String[]{"url",indexData.getUrl()});
		}
    }
    
    /**
     * Opens BrandActivity with the entry's brand code and brand image path as extras.
     */
    private class PpgClick implements View.OnClickListener{
    	
    	private IndexData indexData;

		public PpgClick(IndexData indexData) {
			this.indexData=indexData;
		}
		
		@Override
		public void onClick(View view) {
			Utils.startAcitvity(BrandActivity.class, getActivity(), new String[]{"brand",indexData.getBrandCode()},new String[]{"brandImgPath",indexData.getBrandImgPath()});
		}
    }
    
    private class RecommendClick implements View.OnClickListener{

		@Override
		public void onClick(View v) {
			Utils.startAcitvity(TvProgramActivity.class, getActivity());
		}
    }
    
}
