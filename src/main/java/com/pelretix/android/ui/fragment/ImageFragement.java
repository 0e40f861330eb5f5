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

import java.util.List;

import net.tsz.afinal.FinalBitmap;

/**
 * onCreateView needs pojo and fb, so instances must come from one of the constructors that take
 * arguments.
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
