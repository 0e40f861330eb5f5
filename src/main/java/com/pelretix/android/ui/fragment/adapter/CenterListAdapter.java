/*
 * Fills a fixed six-row menu list. Each row pairs an icon and a label from built-in arrays with
 * the caller's string from contents at the same index.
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
import com.pelretix.android.utils.layout.ViewHolder;

public class CenterListAdapter extends BaseAdapter {
	private Context context;
	/**
	 * Per-row text from the caller; it needs at least as many entries as images, or getView throws
	 * at the first missing index.
	 */
	private String contents[];
	private int[] images = { R.drawable.geren_tingdan_hui,
			R.drawable.geren_qian_hui, R.drawable.geren_aixin_hui,
			R.drawable.geren_ger_hui, R.drawable.geren_youjian_hui,
			R.drawable.geren_dueihua_hui };
	private String[] texts = { "我的订单", "积分及优惠券", "我的收藏", "收货地址管理", "我的消息", "我要提问" };
	public CenterListAdapter(Context context,String contents[]){
		this.context=context;
		this.contents=contents;
	}
	public int getCount() {
		// The row count comes from the icon array, so images, texts and contents are all read at
		// positions 0 to 5.
		return images.length;
	}
	public Object getItem(int position) {
		return null;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// convertView is ignored, so a new row is inflated on every call.
		View view=LayoutInflater.from(context).inflate(R.layout.list_item_center, null);
		// 找到UI组件
		ImageView c_image = ViewHolder.get(view, R.id.o_image);
		TextView c_text= ViewHolder.get(view, R.id.c_text);
		TextView c_content= ViewHolder.get(view, R.id.c_content);
		// 初始化UI组件
		c_image.setImageResource(images[position]);
		c_text.setText(texts[position]);
		c_content.setText(contents[position]);
		return view;
	}

}
