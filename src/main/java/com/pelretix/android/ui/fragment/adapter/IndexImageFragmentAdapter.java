/*
 * Adapter for the home banner pager: page i is the i-th fragment of the given list, and the page
 * count is the list size.
 */
package com.pelretix.android.ui.fragment.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;

import com.pelretix.android.ui.fragment.IndexImageFragment;

import java.util.List;

/**
 * 首页轮播图ViewPager适配器
 * 首页每次刷新都会新建适配器和页面, 用FragmentStatePagerAdapter让新页面替换旧页面
 * (FragmentPagerAdapter会按位置复用旧的Fragment, 刷新后仍显示旧图片)
 */
public class IndexImageFragmentAdapter extends FragmentStatePagerAdapter {

	private List<IndexImageFragment> fragmentsList;

	public IndexImageFragmentAdapter(FragmentManager fm, List<IndexImageFragment> fragmentsList) {
		super(fm);
		this.fragmentsList = fragmentsList;
	}

	@Override
	public Fragment getItem(int position) {
		// The pager only asks for positions below getCount, so the index is always inside the
		// list.
		return fragmentsList.get(position);
	}

	@Override
	public int getCount() {
		// A null list counts as no pages.
		return fragmentsList == null ? 0 : fragmentsList.size();
	}
}
