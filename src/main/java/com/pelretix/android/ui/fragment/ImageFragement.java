package com.pelretix.android.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pelretix.R;
import com.pelretix.android.bean.ImagePojo;
import com.pelretix.android.utils.ImageUtil;

import java.io.Serializable;
import java.util.List;

import net.tsz.afinal.FinalBitmap;

/**
 * onCreateView needs pojo and fb, so instances must come from one of the constructors that take
 * arguments. A page that the system re-creates through the empty constructor takes them back in
 * onCreate from the state that onSaveInstanceState kept.
 */
@SuppressLint("ValidFragment")
public class ImageFragement extends Fragment implements  View.OnClickListener{


	private ImagePojo pojo;
	private FinalBitmap fb;
	private List<ImagePojo> drawableList;
	private Context mContext;
	private int index;

	public ImageFragement() {
		super();
	}

	public ImageFragement(ImagePojo pojo, FinalBitmap fb) {
		super();
		this.fb = fb;
		this.pojo = pojo;
	}

	public ImageFragement(ImagePojo pojo, FinalBitmap fb, Context context, List<ImagePojo> drawableList, int index) {
		super();
		this.fb = fb;
		this.pojo = pojo;
		this.mContext = context;
		this.drawableList = drawableList;
		this.index = index;
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (savedInstanceState != null) {
			pojo = (ImagePojo) savedInstanceState.getSerializable("pojo");
			drawableList = (List<ImagePojo>) savedInstanceState.getSerializable("list");
			index = savedInstanceState.getInt("index");
			fb = FinalBitmap.create(getActivity());
			mContext = getActivity();
		}


	}

	/**
	 * Also keeps the saved state from being empty: the support library fails to save an empty state
	 * of a page that its FragmentPagerAdapter marks as not visible to the user.
	 */
	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		outState.putSerializable("pojo", pojo);
		outState.putSerializable("list", (Serializable) drawableList);
		outState.putInt("index", index);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		ImageView imgView = (ImageView) inflater.inflate(
				R.layout.title_lunbo_img, container, false);
		fb.display(imgView, pojo.getImgurl());
		imgView.setOnClickListener(this);
		return imgView;
	}

	@Override
	public void onClick(View v) {
		
		// Only the five-argument constructor sets drawableList, so taps do nothing on other
		// instances. index picks the image the pager opens on.
		if (drawableList != null && drawableList.size()>0) {			
			ImageUtil.getImagePager(mContext,index, drawableList);
		}
	}

}
