/*
 * Shows coupons with an amount, a name and an expiry text. Used coupons get a visible marker and a
 * different image. A new row is inflated for each position.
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
import com.pelretix.android.bean.response.coupon.CouponData;
import com.pelretix.android.utils.layout.ViewHolder;

import java.util.List;

public class Couponadapter extends BaseAdapter
{
	private Context context;
	
	private List<CouponData> list;
	

	public Couponadapter(Context context, List<CouponData> list)
	{
		super();
		this.context = context;
		this.list = list;
	}

	@Override
	public int getCount()
	{
		return list.size();
	}

	@Override
	public CouponData getItem(int position)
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

		View view = inflater.inflate(R.layout.list_item_center_coupon, null);

		TextView c_money = ViewHolder.get(view, R.id.c_money);
		TextView c_text1 = ViewHolder.get(view, R.id.c_text1);
		TextView c_text2 = ViewHolder.get(view, R.id.c_text2);

		ImageView c_image = ViewHolder.get(view, R.id.c_image);
		
		ImageView c_used=ViewHolder.get(view, R.id.c_used);

		CouponData data = list.get(position);

		// Only a used value equal to 1 shows the marker and swaps the image; otherwise the
		// layout's defaults stay, since every row is freshly inflated.
		if(data.getUsed().equals(1))
		{
			c_used.setVisibility(View.VISIBLE);
			c_image.setImageResource(R.drawable.yue_hei);
		}
		
		// The amount and name come from the coupon's type object, not from the coupon itself.
		c_money.setText("￥"+data.getcType().getAmount());
		
		c_text1.setText(data.getcType().getName());
		
		// The expiry text uses the preformatted string from the data, prefixed with a label.
		c_text2.setText("有效期:"+data.getExpirationDateStr());
		

		return view;
	}
}
