/*
 * Drives a header image carousel for ShowAppActivity. The ImagePojo constructor builds one
 * ImageFragement per item and attaches them to the pager through an ImageFragmentAdapter. Both
 * constructors start a Timer whose background ticks only post to handlerLunbo, so lunbo moves the
 * pager on the thread that owns that handler.
 */
package com.pelretix.android.utils.layout;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.support.v4.view.ViewPager;

import com.pelretix.android.activity.shopping.ShowAppActivity;
import com.pelretix.android.bean.ImagePojo;
import com.pelretix.android.ui.fragment.ImageFragement;
import com.pelretix.android.ui.fragment.adapter.ImageFragmentAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 详情对应的标题放置图片的viewpager工具类
 * 
 *
 */
public class TitleImageViewPagerFragmentUtil {
	private ViewPager mPager;
	private List<String> urlList;
	private List<ImageFragement> fragmentsList;
	private ImageFragmentAdapter adapter;
	private List<Drawable> drawableList;
	private ShowAppActivity activity;
	
	Handler handler = new Handler(){
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			// Expects msg.obj to hold an Integer page index, and jumps there without animation.
			int index = (Integer) msg.obj;
			mPager.setCurrentItem(index, false);
		};
	};
	
	Handler handlerLunbo = new Handler(){
		public void handleMessage(android.os.Message msg) {
			super.handleMessage(msg);
			lunbo();
		};
	};
	
	public TitleImageViewPagerFragmentUtil(){
		
	}
	
	public  TitleImageViewPagerFragmentUtil(ViewPager mPager,List<ImagePojo> drawableList,ShowAppActivity activity){
		this.activity = activity;
		this.mPager = mPager;
		initViewPager(drawableList);
		
		// First tick comes after 5000 ms, then one every 5000 ms. Each tick only posts a message;
		// the first tick after the screen finishes ends the timer instead.
		final Timer mTimer = new Timer();
		mTimer.schedule(new TimerTask() {
			@Override
			public void run() {
				if (activity.isFinishing()) {
					mTimer.cancel();
					return;
				}
				handlerLunbo.sendEmptyMessage(0);
			}
		}, 5000, 5000);
	}
	
	public  TitleImageViewPagerFragmentUtil(ShowAppActivity activity,ViewPager mPager,List<Drawable> drawableList){
		this.activity = activity;
		this.mPager = mPager;
		// No adapter is created here, so lunbo returns at its null check for instances built this
		// way.
		this.drawableList = drawableList;
		
		final Timer mTimer = new Timer();
		mTimer.schedule(new TimerTask() {
			@Override
			public void run() {
				if (activity.isFinishing()) {
					mTimer.cancel();
					return;
				}
				handlerLunbo.sendEmptyMessage(0);
			}
		}, 5000, 5000);
		
	}
	
	private void lunbo(){
		// 未初始化适配器时不轮播
		if(adapter == null){
			return;
		}
		int count = adapter.getCount();
		if(count > 2){
			int index = mPager.getCurrentItem();
			// Wraps to the first page: with 3 pages and current index 2, the target is (2+1)%3 =
			// 0. With two or fewer pages the carousel never auto-advances.
			int target = (index + 1) % count;
			mPager.setCurrentItem(target, true);
		}
	}
	
	/**
	 * 初始化放置图片的viewpage
	 */
	private void initViewPager(List<ImagePojo> drawableList){
		fragmentsList = new ArrayList<ImageFragement>();
		// A null or empty list still gets an adapter with no fragments, so lunbo sees count 0 and
		// does nothing.
		if(drawableList == null || drawableList.size() == 0){
		}else{
			int i = 0;
			for(ImagePojo drawable : drawableList){
				// Each fragment gets the whole list and its own position i.
				ImageFragement f = new ImageFragement(drawable, activity.fb, activity,drawableList,i);
				fragmentsList.add(f);
				i++;
			}
		}
		adapter = new ImageFragmentAdapter(activity.getSupportFragmentManager(), fragmentsList);
		// Keeps every page alive off screen, so swiping back never rebuilds a fragment.
		mPager.setOffscreenPageLimit(fragmentsList.size());
		mPager.setAdapter(adapter);
		mPager.setCurrentItem(0);
	}
	
}
