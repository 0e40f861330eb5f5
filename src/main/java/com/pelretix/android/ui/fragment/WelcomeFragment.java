/*
 * Renders one page of the welcome guide, chosen by a page number from 0 to 2. The page number
 * travels in the fragment arguments under "page" and is read back in onCreateView. That method
 * inflates the shared yd layout and sets the page's image and background color. On the last page
 * it also reveals the start button.
 */
package com.pelretix.android.ui.fragment;

import android.annotation.SuppressLint;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.pelretix.R;
import com.pelretix.android.activity.WelcomeActivity;

/**
 * The system recreates this fragment through the empty constructor, so the page is kept in the
 * arguments and the activity is taken again in onCreateView.
 */
@SuppressLint({ "ValidFragment", "NewApi" })
public class WelcomeFragment extends Fragment {
	
	// Page index read back from the arguments; only 0, 1 and 2 produce a view.
	private int mPage;
	private WelcomeActivity mContext;
	public WelcomeFragment() {}
	public WelcomeFragment(WelcomeActivity mContext, int page) {
		super();
		this.mContext = mContext;
		mPage = page;
		// onCreateView reads the page from this bundle under key "page" and overwrites the field
		// set above.
		Bundle args = new Bundle();
		args.putInt("page", page);
		setArguments(args);
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		mContext = (WelcomeActivity) getActivity();
		mPage = getArguments().getInt("page");
		View rootView = null;
		ImageView bgimg = null;
		Drawable dra = null;
		// Every case uses the same yd layout and differs only in drawable and color. Any other
		// page number leaves rootView null, and null is returned.
		switch (mPage) {
		case 0:
			dra = getActivity().getResources().getDrawable(R.drawable.yd_1);
			rootView = inflater.inflate(R.layout.yd, container, false);
			bgimg = (ImageView) rootView.findViewById(R.id.bgimg);
			bgimg.setImageDrawable(dra);
			rootView.setBackgroundColor(mContext.getResources().getColor(
					R.color.w1));
			break;
		case 1:
			dra = getActivity().getResources().getDrawable(R.drawable.yd_2);
			rootView = inflater.inflate(R.layout.yd, container, false);
			bgimg = (ImageView) rootView.findViewById(R.id.bgimg);
			bgimg.setImageDrawable(dra);
			rootView.setBackgroundColor(mContext.getResources().getColor(
					R.color.w2));
			break;
		case 2:
			dra = getActivity().getResources().getDrawable(R.drawable.yd_3);
			rootView = inflater.inflate(R.layout.yd, container, false);
			bgimg = (ImageView) rootView.findViewById(R.id.bgimg);
			bgimg.setImageDrawable(dra);
			rootView.setBackgroundColor(mContext.getResources().getColor(
					R.color.w3));
			// Only the third page makes the start button visible.
			Button startbtn = (Button) rootView.findViewById(R.id.startbtn);
			startbtn.setVisibility(View.VISIBLE);
			break;
		default:
			break;
		}
		return rootView;
	}
}
