package com.pelretix.android.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pelretix.R;
import com.pelretix.android.activity.main.IndexHtmlActivity;
import com.pelretix.android.bean.ImagePojo;
import com.pelretix.android.utils.Utils;

import net.tsz.afinal.FinalBitmap;

/**
 * Slide image for the index page. pojo, fb and activity are needed: the three-argument constructor
 * puts pojo in the arguments, and onCreate takes it and the activity again, so a fragment that the
 * system re-creates through the empty constructor has them too.
 */
@SuppressLint("ValidFragment")
public class IndexImageFragment extends Fragment implements  View.OnClickListener{


	private ImagePojo pojo;
	private FinalBitmap fb;
	private Activity activity;

	public IndexImageFragment() {
		super();
	}

	public IndexImageFragment(ImagePojo pojo, FinalBitmap fb, Activity activity) {
		super();
		this.fb = fb;
		this.pojo = pojo;
		this.activity = activity;
		Bundle args = new Bundle();
		args.putSerializable("pojo", pojo);
		setArguments(args);
	}
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		pojo = (ImagePojo) getArguments().getSerializable("pojo");
		fb = FinalBitmap.create(getActivity());
		activity = getActivity();


	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		ImageView imgView = (ImageView) inflater.inflate(
				R.layout.index_lunbo_img, container, false);
		fb.display(imgView, pojo.getImgurl());
		// A listener is set only when the link is non-blank. The title and url are passed as the
		// extras "title" and "url".
		if (pojo.getUrl() != null && !pojo.getUrl().trim().equals("")) {			
			imgView.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View view) {
					Utils.startAcitvity(IndexHtmlActivity.class, activity, new String[]{"title", pojo.getTitle()}, new String[]{"url", pojo.getUrl()});
				}
			});
		}
		return imgView;
	}

	@Override
	public void onClick(View v) {

	}

}
