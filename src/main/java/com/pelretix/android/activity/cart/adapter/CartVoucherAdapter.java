/*
 * Lists vouchers as single-choice rows that show the voucher type and description and are keyed by
 * voucher account ID. The selection is held in two places: chooseId, which is matched against each
 * row's account ID, and states, a mark for each position. When a row is tapped, its account ID
 * becomes chooseId and states is cleared except for that row's position. The list is then
 * refreshed and onCommit is called on the activity so it can read getChooseId. setChoose replaces
 * chooseId and redraws.
 */
package com.pelretix.android.activity.cart.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RadioButton;
import android.widget.TextView;

import com.pelretix.R;
import com.pelretix.android.activity.cart.CartChooseActivity;
import com.pelretix.android.bean.response.cart.ChangeconsigneeVoucherData;
import com.pelretix.android.utils.layout.ViewHolder;

import java.util.HashMap;
import java.util.List;

/**
 * 购物车选择抵用券适配器
 */
public class CartVoucherAdapter extends BaseAdapter {

    private Context mContext;
    private List<ChangeconsigneeVoucherData> list;
    /**
     * Starts as the value given to the constructor; null matches no row.
     */
    private String chooseId; // 选中id
    private CartChooseActivity activity;

    public CartVoucherAdapter(Context mContext, List<ChangeconsigneeVoucherData> list, String chooseId, CartChooseActivity activity) {
        this.chooseId = chooseId;
        this.mContext = mContext;
        this.list = list;
        this.activity = activity;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public ChangeconsigneeVoucherData getItem(int i) {
        return list.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    // 储存状态
    HashMap<String, Boolean> states = new HashMap<>();
    /**
     * Position to voucher account ID, filled by getView before the click listener for that
     * position can fire.
     */
    HashMap<Integer, String> ids = new HashMap<>();

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        view = LayoutInflater.from(mContext).inflate(R.layout.list_item_cart_choose, null);
        final RadioButton c_radio = ViewHolder.get(view, R.id.c_radio);
        TextView c_text = ViewHolder.get(view, R.id.c_text);
        TextView c_desc = ViewHolder.get(view, R.id.c_desc);

        ChangeconsigneeVoucherData data = getItem(i);
        // Checks the row early when its account ID already matches; the final setChecked below
        // sets the result again from both sources.
        if(data.getVoucherAccountID().equals(chooseId)){
            c_radio.setChecked(true);
        }
        c_text.setText(data.getVoucherType());
        c_desc.setText(data.getVoucherDesc());

        ids.put(i,data.getVoucherAccountID());

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // 重置
                for (String s : states.keySet()) {
                    states.put(s, false);
                }
                // The ID is read from ids, so the tap uses the account ID stored for this position
                // at the latest draw.
                chooseId = ids.get(i);
                states.put(String.valueOf(i), true);
                notifyDataSetChanged();

                activity.onCommit();
            }
        });

        // 判断值是否为空
        boolean res = false;
        // A missing or false mark leaves the row unchecked unless the account ID check below
        // matches; a missing mark is stored as false so later resets include it.
        if (states.get(String.valueOf(i)) == null || !states.get(String.valueOf(i))) {
            res = false;
            states.put(String.valueOf(i), false);
        } else {
            res = true;
        }
        // 选择
        if(data.getVoucherAccountID().equals(chooseId)){
            res = true;
        }
        c_radio.setChecked(res);

        return view;
    }

    /**
     * Only chooseId changes here; the marks in states are left as they are before the redraw.
     */
    public void setChoose(String chooseId) {
        this.chooseId = chooseId;
        notifyDataSetChanged();
    }

    public String getChooseId() {
        return chooseId;
    }
}
