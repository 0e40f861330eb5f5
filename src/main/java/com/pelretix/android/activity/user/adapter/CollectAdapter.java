/*
 * Shows saved products with a name, a price, a main image loaded through FinalBitmap, and optional
 * badge icons. getView inflates a new row for each position, so the badges start from an empty
 * FlowLayout each time. remove deletes an entry and refreshes the list.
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
import com.pelretix.android.bean.response.collect.CollectData;
import com.pelretix.android.ui.view.FlowLayout;
import com.pelretix.android.utils.layout.ViewHolder;

import java.util.List;

import net.tsz.afinal.FinalBitmap;

public class CollectAdapter extends BaseAdapter
{
	private Context context;

	/**
	 * Held by reference, so remove changes the same list object the caller passed in.
	 */
	private List<CollectData> list;

	/**
	 * 图片框架
	 */
	private FinalBitmap fb;

	public CollectAdapter(Context context, List<CollectData> list, FinalBitmap fb)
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
	public CollectData getItem(int position)
	{
		return list.get(position);
	}

	@Override
	public long getItemId(int position)
	{
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent)
	{
		LayoutInflater inflater = LayoutInflater.from(context);

		// Inflating fresh each time means the badges added below never pile up from an earlier use
		// of the row.
		View view = inflater.inflate(R.layout.list_item_center_collect, null);

		TextView c_name = ViewHolder.get(view, R.id.c_name);
		TextView c_desc = ViewHolder.get(view, R.id.c_desc);
		TextView c_money = ViewHolder.get(view, R.id.c_money);

		ImageView c_image = ViewHolder.get(view, R.id.c_image);

		FlowLayout c_smallimages = ViewHolder.get(view, R.id.c_smallimages);

		CollectData data = list.get(position);

		c_name.setText(data.getProductname());

		c_desc.setText(data.getProductname());

		// The price gets a yuan sign prefix, for example 12.5 becomes "￥12.5".
		c_money.setText("￥" + data.getWebprice());

		fb.display(c_image, data.getImagepath());

		// Badges are added in the order special offer, new, gift, and only for the exact flag "Y";
		// a null flag adds nothing because equals is called on the literal.
		if ("Y".equals(data.getSpecialOfferFlag()))
		{
			ImageView imageView = new ImageView(context);
			imageView.setImageResource(R.drawable.tejia_hong);
			c_smallimages.addView(imageView);
		}
		if ("Y".equals(data.getNewFlag()))
		{
			ImageView imageView = new ImageView(context);
			imageView.setImageResource(R.drawable.xin_lu);
			c_smallimages.addView(imageView);
		}
		if ("Y".equals(data.getGiftFlag()))
		{
			ImageView imageView = new ImageView(context);			
			imageView.setImageResource(R.drawable.zeng_huang);
			c_smallimages.addView(imageView);
		}

		return view;
	}
	
	/**
	 * The position must be within the list, or List.remove throws; notifyDataSetChanged then
	 * redraws the rows that remain.
	 */
	public void remove(int position)
	{
		list.remove(position);
		
		notifyDataSetChanged();
	}
}
