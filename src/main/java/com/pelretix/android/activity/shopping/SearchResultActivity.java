/*
 * Shows product search results for a category path, brand or keyword, with a sortable header row,
 * a pull-to-refresh product list and an expandable brand/category filter. onCreate reads the
 * criteria from the intent and builds the encoded path. It then sets up the list, which fires the
 * first request, the filter list and the sort header. Sort clicks, pull-down and doSearch all go
 * through categoryapp, and doListView replaces both the products and the filter data from its
 * response. Pull-up goes through categoryappOld, which pages on from the last loaded product, and
 * doListViewOld appends its results.
 */
package com.pelretix.android.activity.shopping;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.ExpandableListView.OnChildClickListener;
import android.widget.ExpandableListView.OnGroupClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.pelretix.R;
import com.pelretix.android.GlobalApplication;
import com.pelretix.android.activity.BaseActivity;
import com.pelretix.android.bean.request.SearchAppRequest;
import com.pelretix.android.bean.request.ShowAppRequest;
import com.pelretix.android.bean.response.searchapp.Brand;
import com.pelretix.android.bean.response.searchapp.Category;
import com.pelretix.android.bean.response.searchapp.Product;
import com.pelretix.android.bean.response.searchapp.SearchAppResponse;
import com.pelretix.android.bean.response.showapp.ShowAppResponse;
import com.pelretix.android.enumerate.HttpUrlEnum;
import com.pelretix.android.ui.fragment.adapter.ScreenListViewAdapter;
import com.pelretix.android.ui.fragment.adapter.ScreenListViewAdapter.ChildBean;
import com.pelretix.android.ui.fragment.adapter.SearchResultListViewAdapter;
import com.pelretix.android.ui.fragment.adapter.SearchResultListViewAdapter.ListBean;
import com.pelretix.android.utils.ACache;
import com.pelretix.android.utils.HttpUtil;
import com.pelretix.android.utils.JsonUtil;
import com.pelretix.android.utils.LoadingCallBack;
import com.pelretix.android.utils.Utils;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshBase.Mode;
import com.handmark.pulltorefresh.library.PullToRefreshBase.OnRefreshListener2;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.FinalBitmap;
import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;

/**
 * The activity is its own item listener, so product taps land in onItemClick.
 */
public class SearchResultActivity extends BaseActivity implements OnItemClickListener{
	/**当前Act的上下文**/
	private SearchResultActivity mConext;
	
	/**顶部菜单**/
	private int nowPos;
	/**
	 * Indexed by sort column 1 to 4, each entry holds the direction (0 or 1) last used for that
	 * column, which is also the arrow drawable level; index 0 is never read here. nowPos, the
	 * active column, picks which entry is sent.
	 */
	private int[] nowSort;
	private ImageView search_title_arrow_1;
	private ImageView search_title_arrow_2;
	private ImageView search_title_arrow_3;
	private ImageView search_title_arrow_4;
	private ImageView search_title_arrow_point_1;
	private ImageView search_title_arrow_point_2;
	private ImageView search_title_arrow_point_3;
	private ImageView search_title_arrow_point_4;
	/**注入节点**/
	private LinearLayout search_title_1;
	private LinearLayout search_title_2;
	private LinearLayout search_title_3;
	private LinearLayout search_title_4;
	/**无数据提示**/
	private RelativeLayout search_result_blank;
	
	/**筛选栏**/
	private ExpandableListView screen_list; 
	private List<String> groupArray;

	private List<Brand>brandArray;
	private List<Category>categoryArray;
	private ScreenListViewAdapter screenAdapter;
	
	private ProgressDialog progressDialogTemp;
	/**缓存标识**/
	public static final String CACHE_FLAG="SearchAppRequest";
	/**存储器**/
	private ACache mCache;
	
	/**下拉刷新**/
	private PullToRefreshListView mPullRefreshListView;
	private FinalBitmap fb;

	private SearchResultListViewAdapter adapter;
	private List<Product> list;

	private String code1;
	private String code2;
	/**
	 * URL-encoded category path: "100", then "%7C" (an encoded '|') before each code present, e.g.
	 * code1 "A" and code2 "B" give "100%7CA%7CB".
	 */
	private String path;
	private String keyword;
	private String brand;
	
	private String state;
	@SuppressWarnings("unused")
	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, or Android rejects them.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);
		setContentView(R.layout.search_result_activity);
		mConext=this;
		initSlidingMenu(false, true);
		initTitle(true, false, false, false);
		fb=FinalBitmap.create(this);
		Button btn=(Button)findViewById(R.id.carol_menuBtn_right);
		btn.setVisibility(View.VISIBLE);
		btn.setOnClickListener(new OnClickListener(){
			@Override
			public void onClick(View view){
				getMenu().showMenu();
			}
		});
		mCache=ACache.get(this);
		Intent it=getIntent();
		code1=it.getStringExtra("code1");
		code2=it.getStringExtra("code2");
		keyword=it.getStringExtra("keyword");
		brand=it.getStringExtra("brand");
		if(code1!=null&&code2!=null){
			path="100%7C"+code1+"%7C"+code2;
		}
		// With code1 null but code2 set, none of the three branches matches and path keeps its
		// prior value, here null.
		if(code1!=null&&code2==null){
			path="100%7C"+code1;
		}
		if(code1==null&&code2==null){
			path="100%7C";
		}
		enableSearch(null, null,this);
		// initListView sends the first request with order 0 and asc 0, before initTop has set
		// nowPos and nowSort; those values match column 1 with direction 0, the state initTop
		// sets.
		initListView();
		initScreenList();
		initTop();
		// Registered here and removed again in onDestroy.
		GlobalApplication.getInstance().addShopActivity(this);
	}
	
	//顶部菜单初始化
	private void initTop(){
		nowPos=1;
		nowSort=new int[]{
				1,0,1,0,0
		};
		//注入
		search_title_1=(LinearLayout) this.findViewById(R.id.search_title_1);
		search_title_2=(LinearLayout) this.findViewById(R.id.search_title_2);
		search_title_3=(LinearLayout) this.findViewById(R.id.search_title_3);
		search_title_4=(LinearLayout) this.findViewById(R.id.search_title_4);
		search_title_arrow_1=(ImageView) this.findViewById(R.id.search_title_arrow_1);
		search_title_arrow_2=(ImageView) this.findViewById(R.id.search_title_arrow_2);
		search_title_arrow_3=(ImageView) this.findViewById(R.id.search_title_arrow_3);
		search_title_arrow_4=(ImageView) this.findViewById(R.id.search_title_arrow_4);
		
		search_title_arrow_point_1=(ImageView) this.findViewById(R.id.search_title_arrow_point_1);
		search_title_arrow_point_2=(ImageView) this.findViewById(R.id.search_title_arrow_point_2);
		search_title_arrow_point_3=(ImageView) this.findViewById(R.id.search_title_arrow_point_3);
		search_title_arrow_point_4=(ImageView) this.findViewById(R.id.search_title_arrow_point_4);
		//初始化
		search_title_arrow_1.getBackground().setLevel(0);
		search_title_arrow_2.getBackground().setLevel(1);
		search_title_arrow_3.getBackground().setLevel(0);
		search_title_arrow_4.getBackground().setLevel(0);
		//监听
		search_title_1.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				doSort(1);
			}
			
		});
		search_title_2.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				doSort(4);
			}
			
		});
		search_title_3.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				doSort(2);
			}
			
		});
		search_title_4.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				doSort(3);
			}
			
		});
		search_result_blank=(RelativeLayout) this.findViewById(R.id.search_result_blank);
	}
	//修改箭头显示
	private void doSortView(int pos) {
		search_title_arrow_point_1.setVisibility(View.INVISIBLE);
		search_title_arrow_point_2.setVisibility(View.INVISIBLE);
		search_title_arrow_point_3.setVisibility(View.INVISIBLE);
		search_title_arrow_point_4.setVisibility(View.INVISIBLE);
		switch(pos){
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
	 * Clicking the active column flips its direction. Clicking another column only makes it active
	 * and keeps that column's stored direction. E.g. from nowPos 1 with nowSort[1] 0, tapping
	 * title_1 sets nowSort[1] to 1 and requests order 0, asc 1; tapping title_3 then sets nowPos 2
	 * and requests order 1 with nowSort[2], still 1.
	 */
	private void doSort(int pos){
		if(nowPos==pos){
			if(nowSort[pos]==0){
				nowSort[pos]=1;
			}else if(nowSort[pos]==1){
				nowSort[pos]=0;
			}
		}else{
			nowPos=pos;
		}
		doSortView(pos);
		// Reloads from the first page with the new order, replacing the current list.
		categoryapp(false,pos-1,nowSort[pos]);
	}
	//扩展ListView
	private void initScreenList(){
		screen_list=(ExpandableListView)this.findViewById(R.id.screen_list);
		//初始化组
		groupArray=new ArrayList<String>();
		// Group order matters: onChildClick treats group 0 as brands and group 1 as categories.
		groupArray.add("品牌");
		groupArray.add("分类");
		//初始化数据
		categoryArray=new ArrayList<Category>();
		brandArray=new ArrayList<Brand>();
		// Both lists start empty; doListView fills them through setData after each full response.
		screenAdapter=new ScreenListViewAdapter(groupArray,categoryArray,brandArray,this);
		screen_list.setAdapter(screenAdapter);
		//监听展开闭合
		screen_list.setOnGroupClickListener(new OnGroupClickListener(){
			@Override
			public boolean onGroupClick(ExpandableListView parent, View v,int groupPosition, long id) {
				// The expanded state is read before the list toggles the group, so a collapsed
				// group gets the icon for the state it is about to enter. Returning false lets the
				// list do the expand or collapse itself.
				if(!parent.isGroupExpanded(groupPosition)){
					((ImageView)v.findViewById(R.id.listview_expand)).setBackground(getResources().getDrawable(R.drawable.xianxia_hui));
				}else{
					((ImageView)v.findViewById(R.id.listview_expand)).setBackground(getResources().getDrawable(R.drawable.xianshang_hui));
				}
				return false;
			}});
		//监听item点击
		screen_list.setOnChildClickListener(new OnChildClickListener(){
			@Override
			public boolean onChildClick(ExpandableListView parent, View v,int groupPosition, int childPosition, long id) {
				// Brand rows carry their data in brandPojo and category rows carry it in lv1Pojo.
				ChildBean b=(ChildBean)v.getTag();
				// Each choice starts a fresh SearchResultActivity with only that one extra and
				// finishes this one, so the new search carries no keyword, other codes or earlier
				// brand.
				switch(groupPosition){
					case 0:
						Utils.startAcitvity(SearchResultActivity.class, mConext, new String[][]{{"brand",b.brandPojo.getBrandCode()}});
						Utils.finishActivity(mConext);
						break;
					case 1:
						Utils.startAcitvity(SearchResultActivity.class, mConext, new String[][]{{"code1",b.lv1Pojo.getLv1Code()}});
						Utils.finishActivity(mConext);
						break;
				}
				return false;
			}
			
		});
    }
	
	//商品列表
	private void initListView() {
		list=new ArrayList<Product>();
		mPullRefreshListView = (PullToRefreshListView) findViewById(R.id.pull_refresh_list);
		// BOTH enables pull-down, which reloads, and pull-up, which loads the next page.
		mPullRefreshListView.setMode(Mode.BOTH);
		// 为listview添加listener
		mPullRefreshListView.setOnRefreshListener(new OnRefreshListener2<ListView>() {
			@Override
			public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
				String label = DateUtils.formatDateTime(getApplicationContext(), System.currentTimeMillis(),DateUtils.FORMAT_SHOW_TIME|DateUtils.FORMAT_SHOW_DATE| DateUtils.FORMAT_ABBREV_ALL);
				System.out.println("pull down to refresh");
				refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
				// Pull-down asks for the selected column and direction, as pull-up pages with.
				categoryapp(false,nowPos-1,nowSort[nowPos]);
			}
			@Override
			public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
				String label = DateUtils.formatDateTime(getApplicationContext(), System.currentTimeMillis(),DateUtils.FORMAT_SHOW_TIME|DateUtils.FORMAT_SHOW_DATE| DateUtils.FORMAT_ABBREV_ALL);
				System.out.println("pull down to refresh");
				refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(label);
				// 没有已加载的商品时无法按最后一项加载更多
				if(list==null||list.isEmpty()){
					mPullRefreshListView.onRefreshComplete();
					return;
				}
				// Pages after the last loaded product's inventory id, with the active column and
				// direction; "10" is passed as s.
				categoryappOld( nowPos-1, nowSort[nowPos],list.get(list.size()-1).getInventoryItemID(),"10");
			}
		});
		ListView actualListView = mPullRefreshListView.getRefreshableView();
		adapter = new SearchResultListViewAdapter(this, list, fb);
		/**首次**/
		categoryapp(false,0,0);
		actualListView.setAdapter(adapter);
		actualListView.setOnItemClickListener(this);
	}

	//加载更多
	public void categoryappOld(int order,int asc,String lastipid,String s) {
		FinalHttp fh = new FinalHttp();
		SearchAppRequest request = new SearchAppRequest();
		request.setPath(path);
		if(brand!=null){
			request.setBrand(brand);
		}

		request.setLastpid(lastipid);
		request.setS(s);
		request.setOrder(order+"");
		request.setAsc(asc+"");
		if(keyword!=null){
			request.setKeyword(keyword+"");
		}
		// Whitespace in the request string becomes %20, so a keyword with spaces still forms a
		// valid URL.
		String url=HttpUrlEnum.SERVER
				+ request.toString().replaceAll("\\s", "%20");
		System.out.println("===>   " + url);

		fh.get(url,new AjaxCallBack<Object>() {
			@Override
			public void onStart() {
			}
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
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				super.onFailure(t, errorNo, strMsg);
				mPullRefreshListView.onRefreshComplete();
			}
		});
    }
	
	
	// 刷新
	public void categoryapp(boolean memo,int order,int asc) {
		// With memo true, a cached response under "SearchAppRequest_<code1>_<code2>" is shown
		// without any network call; a null code appears as "null" in the key. Callers in this
		// class pass false, so they always hit the network.
		if(memo){
			String result=mCache.getAsString(CACHE_FLAG+"_"+code1+"_"+code2);
			if(result!=null){
				doListView(result);	
				return;
			}
		}
		FinalHttp fh = new FinalHttp();
		SearchAppRequest request = new SearchAppRequest();
		request.setPath(path);
		if(brand!=null){
			request.setBrand(brand);
		}
		request.setOrder(order+"");
		request.setAsc(asc+"");
		if(keyword!=null){
			request.setKeyword(keyword+"");
		}
		String url=HttpUrlEnum.SERVER
				+ request.toString().replaceAll("\\s", "%20");
		System.out.println("===>   " + url);
		fh.get(url,new AjaxCallBack<Object>() {
			@Override
			public void onStart() {
			}
			@Override
			public void onLoading(long count, long current) {
			}
			@Override
			public void onSuccess(Object o) {
				super.onSuccess(o);
				System.out.println("==>  " + o.toString());
				// A successful response replaces the product list and the filter data.
				doListView(o.toString());
			}
			@Override
			public void onFailure(Throwable t, int errorNo, String strMsg) {
				super.onFailure(t, errorNo, strMsg);
				// Stops the pull-to-refresh indicator; the list keeps whatever it showed before.
				mPullRefreshListView.onRefreshComplete();
			}
		});
	}

	//加载更多处理
	private void doListViewOld(String result){
		// Each new product is added to the existing list object, which after a full load is the
		// one taken from that response. The blank view then follows the total count, not the page
		// size.
		SearchAppResponse response = JsonUtil.doResult(result,SearchAppResponse.class);
		System.out.println("==>  " + response.toString());
		for (Product t:response.getProducts()) {
			list.add(t);
		}
		if(list.size()>0){
			search_result_blank.setVisibility(RelativeLayout.GONE);
		}else{
			search_result_blank.setVisibility(RelativeLayout.VISIBLE);
		}
		adapter.setList(list);
		adapter.notifyDataSetChanged();
		mPullRefreshListView.onRefreshComplete();
	}
	//刷新处理
		private void doListView(String result){
			SearchAppResponse response = JsonUtil.doResult(result,SearchAppResponse.class);
			System.out.println("==>  " + response.toString());


			// The list reference is replaced, not cleared, so the adapter and later pull-ups work
			// on the new list. It may be null; the blank check below and the pull-up guard both
			// handle that.
			this.list = response.getProducts();
			this.categoryArray=response.getCategories();
			this.brandArray=response.getBrands();
			// The filter groups are rebuilt from every full response, so brands and categories
			// follow the current search.
			screenAdapter.setData(categoryArray, brandArray);
			screenAdapter.notifyDataSetChanged();
			if(list==null||list.size()<=0){
				search_result_blank.setVisibility(RelativeLayout.VISIBLE);
			}else{
				search_result_blank.setVisibility(RelativeLayout.GONE);
			}
			adapter.setList(list);
			adapter.notifyDataSetChanged();
			// Both handlers end here, so the indicator stops after every successful load.
			mPullRefreshListView.onRefreshComplete();
		}
	
	@Override
	public void onItemClick(AdapterView<?> arg0, View view,int position, long id) {
		// The row's tag holds the ListBean. The product detail is fetched first, and
		// ShowAppActivity opens only once that data arrives, with the response and the product id
		// as extras.
		ListBean bean=(ListBean)view.getTag();
		ShowAppRequest showAppRequest=new ShowAppRequest();
		showAppRequest.setPid(bean.pojo.getInventoryItemID());
		HttpUtil.doGet(showAppRequest, new LoadingCallBack<ShowAppResponse>(this) {
			@Override
			public void onDataReceive(ShowAppResponse response) {
				Intent intent=new Intent(SearchResultActivity.this,ShowAppActivity.class);
				intent.putExtra("response", response);
				intent.putExtra("code", bean.pojo.getInventoryItemID());
				startActivity(intent);
			}
		});
	}
	
	/**
	 * Replaces code1, code2 and keyword while keeping brand. It rebuilds path with the same rules
	 * as onCreate, then reloads with the current column and direction.
	 */
	public void doSearch(String code1,String code2,String keyword) {
		this.code1=code1;
		this.code2=code2;
		this.keyword=keyword;
		if(code1!=null&&code2!=null){
			path="100%7C"+code1+"%7C"+code2;
		}
		if(code1!=null&&code2==null){
			path="100%7C"+code1;
		}
		if(code1==null&&code2==null){
			path="100%7C";
		}
		categoryapp(false,nowPos-1,nowSort[nowPos]);
	}
	
	@Override
	protected void onDestroy() {
	    super.onDestroy();
	    // Undoes the addShopActivity registration made in onCreate.
	    GlobalApplication.getInstance().delShopActivity(this);
	}
}
