/*
 * First-run guide that IndexActivity opens on the first launch. It shows three WelcomeFragment
 * pages in a ViewPager. start fetches the index data and opens MainActivity with that data under
 * "data", the same way IndexActivity does on later launches.
 */
package com.pelretix.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;

import com.pelretix.R;
import com.pelretix.android.bean.request.IndexRequest;
import com.pelretix.android.bean.response.index.IndexResponse;
import com.pelretix.android.ui.fragment.WelcomeFragment;
import com.pelretix.android.ui.fragment.adapter.WelcomeFragmentAdapter;
import com.pelretix.android.utils.HttpUtil;
import com.pelretix.android.utils.LoadingCallBack;

import java.util.ArrayList;

public class WelcomeActivity extends FragmentActivity {

	private ViewPager mPager;
	private ArrayList<Fragment> fragmentsList;
	private WelcomeFragmentAdapter adapter;

	private LinearLayout linear;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.welcome);
		
		mPager = (ViewPager) findViewById(R.id.vPager);
		fragmentsList = new ArrayList<Fragment>();
		linear = (LinearLayout) this.findViewById(R.id.dot_frame);
		initViewPager();
		
	}
	
	private void initViewPager() {
		// Each fragment gets its page index 0, 1 or 2; the order they are added to the list sets
		// their order in the pager.
		WelcomeFragment wel_1 = new WelcomeFragment(this, 0);
		WelcomeFragment wel_2 = new WelcomeFragment(this, 1);
		WelcomeFragment wel_3 = new WelcomeFragment(this, 2);
		fragmentsList.add(wel_1);
		fragmentsList.add(wel_2);
		fragmentsList.add(wel_3);
		
		adapter = new WelcomeFragmentAdapter(getSupportFragmentManager(), fragmentsList);

		mPager.setAdapter(adapter);
		mPager.setCurrentItem(0);
		// Every method of this listener is empty, so page changes have no effect here.
		mPager.setOnPageChangeListener(new MyOnPageChangeListener());
	}

	/**
	 * 页面滑动事件
	 */
	public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

		@Override
		public void onPageSelected(int arg0) {

		}

		@Override
		public void onPageScrolled(int arg0, float arg1, int arg2) {

		}

		@Override
		public void onPageScrollStateChanged(int arg0) {

		}

	}
	
	
	/**
	 * Takes a View, the signature for a layout click handler. The guide closes only once the
	 * response arrives, inside onDataReceive.
	 */
	public void start(View v){
		IndexRequest request = new IndexRequest();
		HttpUtil.doGet(request, new LoadingCallBack<IndexResponse>(WelcomeActivity.this, false) {
			@Override
			public void onDataReceive(IndexResponse response) {
				Log.d("IndexActivity", response.toString());
				Intent it = new Intent();
				// MainActivity reads this extra back under the same "data" key as an
				// IndexDataList.
				it.putExtra("data", response.getData());
				it.setClass(WelcomeActivity.this, MainActivity.class);
				startActivity(it);
				WelcomeActivity.this.finish();
				overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);  
			}
		});
	}
}
