/*
 * Feeds a ListView with shipping options; each row shows a radio button, the name with its fee
 * when there is one, and a description. The selected row comes only from the "choose" extra of the
 * hosting activity. That id is read once at construction, and rows whose ShipperID equals it are
 * shown checked.
 */
package com.pelretix.android.activity.cart.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import com.pelretix.R;
import com.pelretix.android.bean.response.cart.ChangeconsigneeShipperData;
import com.pelretix.android.utils.layout.ViewHolder;

import java.util.List;

/**
 * 购物车选择配送方式适配器
 */
public class CartShipperAdapter extends BaseAdapter {

    private Context mContext;
    private List<ChangeconsigneeShipperData> list;
    /**
     * Null when the context is not an Activity or the extra is absent; then no row is checked.
     */
    private String chooseId; // 当前选中的配送方式id

    public CartShipperAdapter(Context mContext, List<ChangeconsigneeShipperData> list) {
        this.mContext = mContext;
        this.list = list;
        // 选择页面由"choose"参数传入当前选中的id
        if (mContext instanceof Activity) {
            chooseId = ((Activity) mContext).getIntent().getStringExtra("choose");
        }
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the adapter can be built before any data exists.
        return list == null ? 0 : list.size();
    }

    @Override
    public ChangeconsigneeShipperData getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        if (view == null) {
            // A recycled view is reused when one is given. Both text fields and the radio are set
            // on every call, so no value carries over from a previous item.
            view = LayoutInflater.from(mContext).inflate(R.layout.list_item_cart_choose, null);
        }
        RadioButton c_radio = ViewHolder.get(view, R.id.c_radio);
        TextView c_text = ViewHolder.get(view, R.id.c_text);
        TextView c_desc = ViewHolder.get(view, R.id.c_desc);

        ChangeconsigneeShipperData data = getItem(i);
        // 有运费时显示在名称后
        if (data.getShipperPrice() > 0) {
            c_text.setText(data.getShipperName() + " ￥" + data.getShipperPrice());
        } else {
            c_text.setText(data.getShipperName());
        }
        c_desc.setText(data.getShipperDesc());
        // The row's id is null-checked, so a row with no id is never checked, even when chooseId
        // is also null.
        c_radio.setChecked(data.getShipperID() != null && data.getShipperID().equals(chooseId));

        return view;
    }
}
