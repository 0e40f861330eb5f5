/*
 * Turns a list of FshData items into rows that each show one image button. The image is loaded
 * from the item's image path through FinalBitmap. A tap opens IndexHtmlActivity with the item's
 * url and a fixed title. Rows are recycled through a ListBean holder kept in each view's tag.
 */
package com.pelretix.android.ui.fragment.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageButton;

import com.pelretix.R;
import com.pelretix.android.activity.main.IndexHtmlActivity;
import com.pelretix.android.bean.response.fsh.FshData;
import com.pelretix.android.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.FinalBitmap;

/**
 * 风尚惠列表适配器
 *
 */
public class FengshanghuiListViewAdapter extends BaseAdapter{
	private Activity mContext;
	private List<FshData> list;
	private FinalBitmap fb;
	public FengshanghuiListViewAdapter(Activity context,List<FshData> list,FinalBitmap fb) {
		mContext = context;
		this.fb=fb;
		setList(list);
	}
	/**
	 * Replaces the backing list without notifying observers, and turns null into an empty list so
	 * getCount and getItem keep working. ThirdFragment calls notifyDataSetChanged right after it.
	 */
	public void setList(List<FshData> list) {
		this.list = list;
		if (this.list == null)
			this.list = new ArrayList<FshData>();
	}
	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public Object getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ListBean bean;
		if (convertView == null){
			convertView =LayoutInflater.from(mContext).inflate(R.layout.fengshanghui_item,null);
			bean = new ListBean();
			bean.fsh_image1 = (ImageButton) convertView
					.findViewById(R.id.fsh_image1);
		} else {
			// A recycled row already carries its holder, because the tag is set at the end of
			// every bind.
			bean = (ListBean) convertView.getTag();
		}
		final FshData pojo = list.get(position);
		fb.display(bean.fsh_image1, pojo.getImgPath());
		// The listener is replaced on every bind, so a recycled button opens the url of the item
		// now at this position rather than the one it first showed.
		bean.fsh_image1.setOnClickListener(new View.OnClickListener(){
			
			@Override
			public void onClick(View v) {
				//点击事件
				Utils.startAcitvity(IndexHtmlActivity.class, mContext,
						new String[] { "url", pojo.getUrl() },
						new String[] { "title", "风尚惠" });
			}
		});
		bean.pojo = pojo;
		convertView.setTag(bean);
		return convertView;
	}
	public final class ListBean {
		public ImageButton fsh_image1;
		public FshData pojo;
	}
}
