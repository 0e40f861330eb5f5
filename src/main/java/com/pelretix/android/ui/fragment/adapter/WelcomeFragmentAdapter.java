/*
 * Adapter for the welcome pager over any list of fragments, served by index; a null list yields an
 * empty pager.
 */
package com.pelretix.android.ui.fragment.adapter;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import java.util.ArrayList;

/**
 * 欢迎页ViewPager适配器
 */
public class WelcomeFragmentAdapter extends FragmentPagerAdapter {

	private ArrayList<Fragment> fragmentsList;

	public WelcomeFragmentAdapter(FragmentManager fm, ArrayList<Fragment> fragmentsList) {
		super(fm);
		this.fragmentsList = fragmentsList;
	}

	@Override
	public Fragment getItem(int position) {
		// Positions come from the pager and stay below getCount, so no range check is made here.
		return fragmentsList.get(position);
	}

	@Override
	public int getCount() {
		return fragmentsList == null ? 0 : fragmentsList.size();
	}
}
