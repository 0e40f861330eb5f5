/*
 * Lets one FragmentActivity host any fragment named in its launch intent. getFragmentIntent packs
 * a layout id, container id, tag, fragment class name and arguments into a bundle stored under
 * ACTIVITY_PARAM. A helper built in the launched activity reads that bundle, sets the layout if
 * one was given and adds the fragment by tag. Both sides depend on the same key constants. The add
 * happens during construction, so the activity's intent must carry the bundle by then.
 */
package com.pelretix.android.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

public class FragmentHelper {
	/**
	 * Keys shared by getFragmentIntent, which writes them, and addFragment, which reads them.
	 */
	public static String ACTIVITY_LAYOUT = "activity_layout";
	public static String FRAGMENT_CONTAIN_ID = "fragment_contain_id";
	public static String ACTIVITY_PARAM = "activity_param";
	public static String FRAGMENT_TAG = "fragment_tag";
	public static String FRAGMENT_NAME = "fragment_name";
	public static String FRAGMENT_ARGU = "fragment_argu";

	private FragmentActivity mActivity;

	public FragmentHelper(FragmentActivity activity) {
		this.mActivity = activity;
		initFragment();
	}

	/**
	 * 初始化fragment
	 */
	public void initFragment() {
		if (mActivity != null) {
			// Without the ACTIVITY_PARAM bundle the helper does nothing.
			Bundle bund = mActivity.getIntent().getBundleExtra(ACTIVITY_PARAM);
			if (bund != null) {
				addFragment(bund);
			}
		}
	}

	/**
	 * 动态添加fragment
	 * 
	 * @param bund
	 */
	private void addFragment(Bundle bund) {

		if (bund != null) {
			int layoutid = bund.getInt(ACTIVITY_LAYOUT);
			int contain_id = bund.getInt(FRAGMENT_CONTAIN_ID);
			String fragment_tag = bund.getString(FRAGMENT_TAG);
			String fragment_name = bund.getString(FRAGMENT_NAME);

			// A layout id of 0, which getInt also returns for an absent key, keeps the current
			// content. Setting the layout before the transaction makes the container view exist
			// when the fragment is added.
			if (layoutid != 0) {
				mActivity.setContentView(layoutid);
			}
			Bundle fragment_argu = bund.getBundle(FRAGMENT_ARGU);
			// With no container id the fragment goes into android.R.id.content, the activity's
			// root content area.
			if (contain_id == 0) {
				addFragment(fragment_tag, fragment_name, fragment_argu,
						android.R.id.content);
			} else {
				addFragment(fragment_tag, fragment_name, fragment_argu,
						contain_id);
			}
		}
	}

	/**
	 * 添加Fragment
	 * 
	 * @param fragment_tag
	 * @param fragment_name
	 * @param bund
	 * @param contain_id
	 */
	private void addFragment(String fragment_tag, String fragment_name,
			Bundle bund, int contain_id) {

		FragmentManager fm = mActivity.getSupportFragmentManager();
		if (fm != null) {
			// An existing fragment under the tag is reused and reattached only if detached, so a
			// repeated call never adds a second copy.
			Fragment fragment = fm.findFragmentByTag(fragment_tag);
			FragmentTransaction ft = fm.beginTransaction();

			if (fragment == null) {

				if (contain_id == 0) {
					// Fragment.instantiate creates the class named by its fully qualified name
					// through its public no-argument constructor and sets bund as its arguments.
					Fragment newfragment = Fragment.instantiate(mActivity,
							fragment_name, bund);
					ft.add(newfragment, fragment_tag);
				} else {
					Fragment newfragment = Fragment.instantiate(mActivity,
							fragment_name, bund);
					ft.add(contain_id, newfragment, fragment_tag);
				}
				ft.commit();
			} else {
				if (fragment.isDetached()) {
					ft.attach(fragment);
					ft.commit();
				}
			}
		}
	}

	/**
	 * 启动一个fragmentActivity
	 * 
	 * @param context
	 * @param fragment_tag
	 * @param fragment_name
	 * @param fragment_argu
	 * 
	 * @param layoutid
	 * @param contain_id
	 * @param classzz
	 */
	public static Intent getFragmentIntent(Context context,
			String fragment_tag, String fragment_name, Bundle fragment_argu,
			int layoutid, int contain_id, Class classzz) {
		// Returns null when no activity class is given.
		Intent intent = null;
		if (classzz != null) {
			intent = new Intent(context, classzz);
			Bundle activitybund = new Bundle();
			// Zero ids are left out, so the reading side's default of 0 stands for "not given".
			if (layoutid != 0) {
				activitybund.putInt(ACTIVITY_LAYOUT, layoutid);
			}
			if (contain_id != 0) {
				activitybund.putInt(FRAGMENT_CONTAIN_ID, contain_id);
			}

			activitybund.putString(FRAGMENT_TAG, fragment_tag);
			activitybund.putString(FRAGMENT_NAME, fragment_name);
			activitybund.putBundle(FRAGMENT_ARGU, fragment_argu);
			intent.putExtra(ACTIVITY_PARAM, activitybund);
		}

		return intent;
	}
}
