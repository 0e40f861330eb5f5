/*
 * Binds product search results to rows showing name, description, price and a picture loaded by
 * FinalBitmap. Each row also has three badges, for gift, new and discount. A ListBean in each
 * row's tag holds its views, so recycled rows skip the lookups. setList replaces the data and
 * turns null into an empty list.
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
import com.pelretix.android.bean.response.searchapp.Product;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.FinalBitmap;

/**
 * 搜索的列表的信息
 *
 */
public class SearchResultListViewAdapter extends BaseAdapter{
	private Context mContext;
	private List<Product> list;
	private FinalBitmap fb;
	public SearchResultListViewAdapter(Context context,List<Product> list,FinalBitmap fb) {
		mContext = context;
		this.fb=fb;
		setList(list);
	}
	/**
	 * Does not notify observers; callers need notifyDataSetChanged after it.
	 */
	public void setList(List<Product> list) {
		this.list = list;
		if (this.list == null)
			this.list = new ArrayList<Product>();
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
			convertView =LayoutInflater.from(mContext).inflate(R.layout.search_listview_item_1,null);
			bean = new ListBean();
			bean.search_listview_item_name = (TextView) convertView
					.findViewById(R.id.search_listview_item_name);
			bean.search_listview_item_desc=(TextView) convertView
					.findViewById(R.id.search_listview_item_desc);
			bean.search_listview_item_cost=(TextView) convertView
					.findViewById(R.id.search_listview_item_cost);
			bean.search_listview_item_left=(ImageView) convertView
					.findViewById(R.id.search_listview_item_left);
			bean.search_listview_item_onsale=(ImageView) convertView
					.findViewById(R.id.search_listview_item_onsale);
			bean.search_listview_item_new=(ImageView) convertView
					.findViewById(R.id.search_listview_item_new);
			bean.search_listview_item_send=(ImageView) convertView
					.findViewById(R.id.search_listview_item_send);
		} else {
			bean = (ListBean) convertView.getTag();
		}
		final Product pojo = list.get(position);
		bean.search_listview_item_name.setText(pojo.getProductName());
		bean.search_listview_item_desc.setText(pojo.getDescCN());
		// The web price string is appended unformatted after the escaped character prefix.
		bean.search_listview_item_cost.setText("\uffe5"+pojo.getWebPrice());//设置花费
		//设置图片
		fb.display(bean.search_listview_item_left,pojo.getImageFilename());
		//是否是赠品
		if("N".equals(pojo.getGiftFlag().trim())){
			// Only an exact "N" after trimming hides the gift badge, and any other flag shows it.
			// Both branches set visibility because a recycled row may still show the previous
			// product's badge.
			bean.search_listview_item_send.setVisibility(View.GONE);
		}else{
			bean.search_listview_item_send.setVisibility(View.VISIBLE);
		}
		//设置是否新产品
		
		if("N".equals(pojo.getNewFlag().trim())){
			// Same rule for the new badge: a trimmed "N" hides it, and anything else shows it.
			bean.search_listview_item_new.setVisibility(View.GONE);
		}else{
			bean.search_listview_item_new.setVisibility(View.VISIBLE);
		}
		//设置打折
		if(Double.parseDouble(pojo.getPriceCut())<=0){
			// priceCut is parsed as a double: "0" or "-1" hides the sale badge and "5.5" shows it.
			// A value that is not a number throws NumberFormatException here.
			bean.search_listview_item_onsale.setVisibility(View.GONE);
		}else{
			bean.search_listview_item_onsale.setVisibility(View.VISIBLE);
		}
		bean.pojo = pojo;
		convertView.setTag(bean);
		return convertView;
	}
	public final class ListBean {
		public TextView search_listview_item_name;
		public TextView search_listview_item_desc;
		public TextView search_listview_item_cost;
		public ImageView search_listview_item_left;
		public ImageView search_listview_item_onsale;
		public ImageView search_listview_item_new;
		public ImageView search_listview_item_send;
		public Product pojo;
	}
}
