/*
 * Shows a list of images full screen in a Dialog that holds a HackyViewPager. Each page is one
 * ImageView loaded by URL through FinalBitmap, and tapping any image closes the dialog.
 */
package com.pelretix.android.utils;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.pelretix.android.bean.ImagePojo;
import com.pelretix.android.ui.imagepager.HackyViewPager;

import java.util.List;

import net.tsz.afinal.FinalBitmap;

/**
 * 图片工具类
 */
public class ImageUtil {

	/**
	 * 全屏浏览图片, 左右滑动切换, 点击图片关闭
	 * 
	 * @param context
	 *            当前Activity
	 * @param index
	 *            首先显示的图片位置
	 * @param list
	 *            图片列表
	 */
	public static void getImagePager(Context context, int index, final List<ImagePojo> list) {
		// With a null or empty list, no dialog is shown.
		if (list == null || list.size() == 0) {
			return;
		}
		final Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		final FinalBitmap fb = FinalBitmap.create(context);

		HackyViewPager pager = new HackyViewPager(context);
		pager.setBackgroundColor(Color.BLACK);
		pager.setAdapter(new PagerAdapter() {

			@Override
			public int getCount() {
				return list.size();
			}

			@Override
			public boolean isViewFromObject(View view, Object object) {
				// instantiateItem returns the ImageView itself as the page key, so a view belongs
				// to a page exactly when it is that object.
				return view == object;
			}

			@Override
			public Object instantiateItem(ViewGroup container, int position) {
				ImageView imageView = new ImageView(container.getContext());
				imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
				imageView.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						dialog.dismiss();
					}
				});
				// The page's view must be added to the container here; the pager does not add it
				// from the returned key.
				container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
				fb.display(imageView, list.get(position).getImgurl());
				return imageView;
			}

			@Override
			public void destroyItem(ViewGroup container, int position, Object object) {
				// Pages scrolled away are removed, and display is called again when they are
				// rebuilt.
				container.removeView((View) object);
			}
		});
		// An index outside the list falls back to the first image: index 5 with three images opens
		// image 0.
		if (index < 0 || index >= list.size()) {
			index = 0;
		}
		// Called after setAdapter, because without an adapter the pager has no pages to move to.
		pager.setCurrentItem(index);

		dialog.setContentView(pager);
		dialog.setCanceledOnTouchOutside(true);
		dialog.show();
	}
}
