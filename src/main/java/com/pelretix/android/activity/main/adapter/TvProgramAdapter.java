/*
 * Binds the day's programme rows to list items. Each item shows the product name, selling point,
 * price and image, optional points and discount labels, and a start time whose background follows
 * the broadcast state. The image is loaded through the FinalBitmap passed in by the caller. Rows
 * are read from the given list by position.
 */
package com.pelretix.android.activity.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelretix.R;
import com.pelretix.android.bean.response.tv.TvProgramData;
import com.pelretix.android.utils.layout.ViewHolder;

import java.util.List;

import net.tsz.afinal.FinalBitmap;

public class TvProgramAdapter extends BaseAdapter {
	private Context mContext;
	private List<TvProgramData> list;
	private FinalBitmap fb=null;
	
	public TvProgramAdapter(Context mContext, List<TvProgramData> list,FinalBitmap fb) {
		this.mContext = mContext;
		this.list = list;
		this.fb=fb;
	}

	@Override
	public int getCount() {
		return list.size();
	}

	@Override
	public TvProgramData getItem(int position) {
		return list.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every id is 0, so callers identify rows by position rather than by id.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		
		// A fresh item view is inflated on every call instead of reusing convertView. No earlier
		// row's state carries over, which is why the GONE calls below need no matching VISIBLE.
		convertView = LayoutInflater.from(mContext).inflate(R.layout.list_item_tv, null);
		TextView t_name=ViewHolder.get(convertView, R.id.t_name);
		TextView t_desc=ViewHolder.get(convertView, R.id.t_desc);
		TextView t_price=ViewHolder.get(convertView, R.id.t_price);
		ImageView t_image=ViewHolder.get(convertView, R.id.t_image);
		TextView t_jf=ViewHolder.get(convertView, R.id.t_jf);
		TextView t_yh=ViewHolder.get(convertView, R.id.t_yh);
		TextView t_time=ViewHolder.get(convertView, R.id.t_time);
		
		TvProgramData data=list.get(position);
		t_name.setText(data.getProductName());
		t_desc.setText(data.getProductPoint());
		t_price.setText("￥"+data.getWebPrice());
		fb.display(t_image, data.getImage());	
		// The points label appears only for values above zero. String concatenation of a double
		// prints 5.0 as "5.0" inside the label.
		if(data.getItemBasePoint()>0.0){
			t_jf.setText("送"+data.getItemBasePoint()+"积分");
		}else{
			t_jf.setVisibility(View.GONE);
		}
		// Trimming first means a whitespace-only discount also hides the label.
		if(data.getReduceAmount().trim().equals("")){
			t_yh.setVisibility(View.GONE);
		}else{
			t_yh.setText(data.getReduceAmount());
		}
		
		// The constant string is on the left so a null state does not throw. A state matching none
		// of the three strings keeps the layout's own background.
		if("已经播出".equals(data.getBrocastState())){
			t_time.setBackgroundResource(R.drawable.time_hui);
		}else if("正在播出".equals(data.getBrocastState())){
			t_time.setBackgroundResource(R.drawable.time_lv);
		}else if("即将播出".equals(data.getBrocastState())){
			t_time.setBackgroundResource(R.drawable.time_hei);
		}
		
		t_time.setText(data.getStartTime());
		
		
		return convertView;
	}
	

}
