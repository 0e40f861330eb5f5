/*
 * Shows voucher entries with an amount, a total with its voucher type, and an expiry text. Active
 * entries swap the row image. Each call to getView inflates a new row.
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
import com.pelretix.android.bean.response.integration.IntegrationData;
import com.pelretix.android.utils.layout.ViewHolder;

import java.util.List;

public class Integrationadapter extends BaseAdapter
{
	private Context context;
	
	private List<IntegrationData> list;
	

	public Integrationadapter(Context context, List<IntegrationData> list)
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
	public IntegrationData getItem(int position)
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

		View view = inflater.inflate(R.layout.list_item_center_integration, null);

		TextView i_money = ViewHolder.get(view, R.id.i_money);
		TextView i_text1 = ViewHolder.get(view, R.id.i_text1);
		TextView i_text2 = ViewHolder.get(view, R.id.i_text2);

		ImageView i_image = ViewHolder.get(view, R.id.i_image);

		IntegrationData data = list.get(position);

		// An active entry gets a different image; inactive ones keep the layout's default, which
		// is safe because the row is new.
		if(data.getActiveFlag())
		{
			i_image.setImageResource(R.drawable.yue_hei);
		}
		
		// The amount shown is the voucher total amount with a yuan sign prefix, for example "￥20".
		i_money.setText("￥"+data.getVoucherTotalAmount());

		// Joins the overall total and the voucher type after a label, for example "label100, T".
		i_text1.setText("总额:"+data.getVoucherAllTotalAmount()+", "+data.getVoucherType());
		
		i_text2.setText("有效期:"+data.getEndAveDateS());
		

		return view;
	}
}
