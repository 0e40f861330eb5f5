/*
 * Shows category names in a list, one trimmed CategoryData name per row, reusing rows through a
 * ListBean holder in the tag. setList swaps the data and turns null into an empty list. getItemId
 * returns 0 for every row.
 */
package com.pelretix.android.ui.fragment.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelretix.R;
import com.pelretix.android.bean.response.categoryapp.CategoryData;

import java.util.ArrayList;
import java.util.List;

/**
 * 产品的分类适配器
 *
 */
public class SecondFragmentListViewAdapter extends BaseAdapter{
	private Context mContext;
	private List<CategoryData> list;
	public SecondFragmentListViewAdapter(Context context,List<CategoryData> list) {
		mContext = context;
		setList(list);
	}
	/**
	 * Swaps the list without notifying observers; call notifyDataSetChanged afterwards for the
	 * rows to redraw.
	 */
	public void setList(List<CategoryData> list) {
		this.list = list;
		if (this.list == null)
			this.list = new ArrayList<CategoryData>();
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
			convertView =LayoutInflater.from(mContext).inflate(R.layout.class_listview_item_1,null);
			bean = new ListBean();
			bean.class_listview_item_text = (TextView) convertView
					.findViewById(R.id.class_listview_item_text);
			bean.class_listview_item_left=(ImageView) convertView
					.findViewById(R.id.class_listview_item_left);
		} else {
			bean = (ListBean) convertView.getTag();
		}
		CategoryData pojo = list.get(position);
		// The name is trimmed before display, so getCategoryName must not return null here.
		bean.class_listview_item_text.setText(pojo.getCategoryName().trim());
		bean.pojo = pojo;
		// The tag is set on every bind, and the else branch above reads it back as a ListBean when
		// this row is recycled.
		convertView.setTag(bean);
		return convertView;
	}
	public final class ListBean {
		public TextView class_listview_item_text;
		public ImageView class_listview_item_left;
		public CategoryData pojo;
	}
}
