/*
 * Pager adapter that serves a list of image fragments by position. The list passed in is kept as
 * is, not copied, so the pager sees whatever that list holds when it asks.
 */
package com.pelretix.android.ui.fragment.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.pelretix.android.ui.fragment.ImageFragement;

import java.util.List;

/**
 * 商品详情图片ViewPager适配器
 */
public class ImageFragmentAdapter extends FragmentPagerAdapter {

	private List<ImageFragement> fragmentsList;

	public ImageFragmentAdapter(FragmentManager fm, List<ImageFragement> fragmentsList) {
		super(fm);
		this.fragmentsList = fragmentsList;
	}

	@Override
	public Fragment getItem(int position) {
		return fragmentsList.get(position);
	}

	@Override
	public int getCount() {
		// A null list gives zero pages, so the pager shows nothing instead of failing.
		return fragmentsList == null ? 0 : fragmentsList.size();
	}
}
