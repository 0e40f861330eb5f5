/*
 * Shows the logged-in user's delivery addresses. When the screen is opened with an addressid
 * extra, tapping an address returns it to the caller as the activity result. The list is fetched
 * again in every onResume, so it refreshes after the user comes back from the add screen opened by
 * the right-hand title button. The adapter is created once over an empty list and later receives
 * each server response through setList.
 */
package com.pelretix.android.activity.user;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelretix.R;
import com.pelretix.android.GlobalApplication;
import com.pelretix.android.activity.BaseActivity;
import com.pelretix.android.activity.user.adapter.AddressListAdapter;
import com.pelretix.android.bean.request.AddressListRequest;
import com.pelretix.android.bean.response.address.AddressListData;
import com.pelretix.android.bean.response.address.AddressListResponse;
import com.pelretix.android.bean.response.login.UserData;
import com.pelretix.android.utils.HttpUtil;
import com.pelretix.android.utils.LoadingCallBack;
import com.pelretix.android.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.FinalBitmap;

public class AddressListActivity extends BaseActivity implements AdapterView.OnItemClickListener {
    private ListView listView;
    private FinalBitmap fb;
    private AddressListAdapter adapter;
    boolean isLoaded;
    private List<AddressListData> list;
    private UserData user;
    private AddressListActivity activity;
    private RelativeLayout cart_blank;

    /**
     * When set, tapping an item returns that address to the caller.
     */
    private String addressid;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.address_list_layout);
        activity = this;

        initTitle(true, false, false, false);
        initSlidingMenu(true, false);
        initUserActivity();
        setTitleText("地址管理");
        user = GlobalApplication.getInstance().getLoginUser();
        fb = FinalBitmap.create(this);
        listView = (ListView) findViewById(R.id.listView);
        user = GlobalApplication.getInstance().getLoginUser();

        TextView carol_menuBtn_right_text = (TextView) findViewById(R.id.carol_menuBtn_right_text);
        // Blank view that setNullList swaps with the list.
        cart_blank = (RelativeLayout) findViewById(R.id.cart_blank);

        carol_menuBtn_right_text.setVisibility(View.VISIBLE);
        carol_menuBtn_right_text.setText("新增");
        carol_menuBtn_right_text.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Opens the detail screen with no extras, so it starts in add mode and saves to
                // the server.
                Utils.startAcitvity(AddressDetailActivity.class, activity);
            }
        });

        list = new ArrayList<AddressListData>();
        adapter = new AddressListAdapter(activity, list, fb);
        listView.setAdapter(adapter);

        Intent it = getIntent();
        // Any non-null value, even an empty string, turns on picking; the value itself is not read
        // anywhere else.
        addressid = it.getStringExtra("addressid");
        String state = it.getStringExtra("state");

        // Only the exact value "zero" adds the toast asking the user to create an address first.
        if ("zero".equals(state)) {
            Toast.makeText(this, "请先创建收货地址", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows exactly one of the two views: the list, or the blank view when isNull is true.
     */
    public void setNullList(boolean isNull) {
        if (isNull) {
            listView.setVisibility(View.GONE);
            cart_blank.setVisibility(View.VISIBLE);
        } else {
            listView.setVisibility(View.VISIBLE);
            cart_blank.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, including the first, so onCreate itself sends no list request.
        initListView();
    }

    /**
     * Asks for page 1 with page size 1000, so up to 1000 addresses come back in one request. Null
     * or empty data empties the list and shows the blank view (e.g. after the last one is deleted).
     */
    public void initListView() {
        AddressListRequest request = new AddressListRequest();
        request.setP("1");
        request.setS("1000");
        request.setUcode("" + user.getMemberID());
        HttpUtil.doGet(request, new LoadingCallBack<AddressListResponse>(this) {
            @Override
            public void onDataReceive(AddressListResponse response) {
                // The response replaces the whole list; nothing is merged.
                list = response.getData();
                adapter.setList(list);
                adapter.notifyDataSetChanged();

                // The item listener is set only after non-empty data has arrived and only in
                // picking mode. Once set, it stays set for later refreshes.
                if (response.getData() != null && response.getData().size() > 0) {
                    if (addressid != null) {
                        listView.setOnItemClickListener(activity);
                    }
                }
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
                            long id) {
        // Each row's view tag holds a ListBean whose pojo is the address shown in that row.
        AddressListAdapter.ListBean bean = (AddressListAdapter.ListBean) view.getTag();

        AddressListData pojo = bean.pojo;

        Intent data = new Intent();
        // Uses the same extra keys as the quick result of AddressDetailActivity, except that
        // addressid carries the server ID here and the selection extras are absent.
        data.putExtra("addressid", "" + pojo.getID());
        data.putExtra("localAddressee", "" + pojo.getAddressee());
        data.putExtra("localMobile", "" + pojo.getMobile());
        // Province, city and district joined by single spaces.
        data.putExtra("localDeliver", pojo.getDeliveryProvince() + " " + pojo.getDeliveryCity() + " " + pojo.getDeliveryDistrict());
        data.putExtra("localAddressText", "" + pojo.getDeliveryAddress());

        setResult(RESULT_OK, data);
        Utils.finishActivity(this);
    }
}
