/*
 * Shows orders with the first product's name, the order date, the status name, and a main image
 * loaded through FinalBitmap. Each call to getView inflates a new row.
 */
package com.pelretix.android.activity.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelretix.R;
import com.pelretix.android.bean.response.orderlist.OrderData;
import com.pelretix.android.utils.layout.ViewHolder;

import java.util.List;

import net.tsz.afinal.FinalBitmap;

public class OrderAdapter extends BaseAdapter
{	
	private Context context;

	private List<OrderData> list;

	/**
	 * 图片框架
	 */
	private FinalBitmap fb;

	public OrderAdapter(Context context, List<OrderData> list, FinalBitmap fb)
	{
		super();
		this.context = context;
		this.list = list;
		this.fb = fb;
	}

	@Override
	public int getCount()
	{
		return list.size();
	}

	@Override
	public OrderData getItem(int position)
	{
		return list.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		// Every row reports id 0.
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		LayoutInflater inflater = LayoutInflater.from(context);

		View view = inflater.inflate(R.layout.list_item_center_order, null);

		TextView o_name = ViewHolder.get(view, R.id.o_name);
		TextView o_date = ViewHolder.get(view, R.id.o_date);
		TextView o_desc = ViewHolder.get(view, R.id.o_desc);

		ImageView o_image = ViewHolder.get(view, R.id.o_image);
		
		OrderData data = list.get(position);

		// Uses the first order line, so every order needs at least one line or get(0) throws.
		o_name.setText(data.getOrderLines().get(0).getProductName());
		// Keeps the first 10 characters of the creation date string, so that string must have at
		// least 10 characters or substring throws.
		o_date.setText("下单时间" + data.getCreateDateStr().substring(0, 10));
		o_desc.setText(data.getOrderStatusName());
		// FinalBitmap loads the order's main image into the row's ImageView.
		fb.display(o_image, data.getOrderMainImg());

		return view;
	}
}
