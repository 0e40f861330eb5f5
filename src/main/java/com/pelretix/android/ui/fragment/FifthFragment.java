/*
 * Shows the logged-in user's profile. onCreateView fills in the name, member number and display
 * name from the login user held by GlobalApplication, and installs a placeholder list adapter.
 * Each onResume requests fresh user info, stores it on the application singleton, writes the three
 * counters and rebuilds the list with six summary strings. The fragment lifecycle runs
 * onCreateView before onResume, so the views already exist when the response handler writes to
 * them. A click on a list row is routed by position to a navigation method of the host activity,
 * which must be a BaseActivity.
 */
package com.pelretix.android.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.pelretix.R;
import com.pelretix.android.GlobalApplication;
import com.pelretix.android.activity.BaseActivity;
import com.pelretix.android.bean.request.UserInfoRequest;
import com.pelretix.android.bean.response.login.UserData;
import com.pelretix.android.bean.response.userinfo.UserInfoData;
import com.pelretix.android.bean.response.userinfo.UserInfoResponse;
import com.pelretix.android.ui.fragment.adapter.CenterListAdapter;
import com.pelretix.android.utils.HttpUtil;
import com.pelretix.android.utils.LoadingCallBack;

public class FifthFragment extends Fragment implements AdapterView.OnItemClickListener {

    TextView uName;
    TextView uUid;
    TextView uShowname;
    TextView uDdsh;
    TextView uJf;
    TextView uYhj;
    ListView listView;
    private CenterListAdapter adapter;
    private UserData user;

    public FifthFragment() {
    }

    /**
     * The stored context lasts only until onCreateView, which replaces it with the host activity.
     * The framework recreates fragments through the no-argument constructor.
     */
    public FifthFragment(Context context) {
        mContext = context;
    }

    private Context mContext;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mContext = getActivity();
        View view = inflater.inflate(R.layout.index_fragment_mine, null);
        uName = (TextView) view.findViewById(R.id.u_name);
        uUid = (TextView) view.findViewById(R.id.u_uid);
        uShowname = (TextView) view.findViewById(R.id.u_showname);
        uDdsh = (TextView) view.findViewById(R.id.u_ddsh);
        uJf = (TextView) view.findViewById(R.id.u_jf);
        uYhj = (TextView) view.findViewById(R.id.u_yhj);
        listView = (ListView) view.findViewById(R.id.listView);
        // Requires a logged-in user, because the result of getLoginUser() is used directly.
        user = GlobalApplication.getInstance().getLoginUser();
        uName.setText(user.getUsername());
        uUid.setText("会员号" + user.getMemberID());
        uShowname.setText(user.getShowName());
        // Six null entries stand in until the response arrives. They match the six rows built in
        // onResume and the six positions handled in onItemClick.
        adapter = new CenterListAdapter(mContext, new String[6]);
        listView.setAdapter(adapter);
        listView.setOnItemClickListener(this);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // This runs on every resume, so the counts refresh whenever the user comes back from a
        // screen opened from this list.
        UserInfoRequest request = new UserInfoRequest();
        request.setUcode(GlobalApplication.getInstance().getLoginUserId());
        HttpUtil.doGet(request, new LoadingCallBack<UserInfoResponse>(mContext) {
            @Override
            public void onDataReceive(UserInfoResponse response) {
                UserInfoData infoData = response.getData();
                GlobalApplication.getInstance().setUserInfo(infoData);
                uDdsh.setText(String.valueOf(infoData.getWaitingDeliveryOrderCount()));
                uJf.setText(String.valueOf(infoData.getIntegrationTotalAmount()));
                uYhj.setText(String.valueOf(infoData.getCouponTotalAmount()));
                // Row text by position: pending deliveries, coupon plus integration total,
                // favorites, addresses, unread messages, and an empty last row. For example, a
                // pending count of 3 gives 3单待收货.
                String[] contents = {infoData.getWaitingDeliveryOrderCount() + "单待收货", "共￥" + infoData.getCouponIntegrationTotalAmount() + "可用", infoData.getMyFavoritesProCount() + "件", infoData.getDeliveryAddressCount() + "条", infoData.getMyMsgCount() + "条未读", ""};
                // A new adapter replaces the placeholder instead of the old one being updated in
                // place.
                adapter = new CenterListAdapter(mContext, contents);
                listView.setAdapter(adapter);
            }
        });
    }

    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        // Positions 0 to 5 follow the order of the contents array; any other position does
        // nothing.
        switch (i){
            case 0:
                ((BaseActivity)getActivity()).openOrderList();
                break;
            case 1:
                ((BaseActivity)getActivity()).openCouponIntegrationList();
                break;
            case 2:
                ((BaseActivity)getActivity()).openCollectList();
                break;
            case 3:
                ((BaseActivity)getActivity()).openAddressList();
                break;
            case 4:
                ((BaseActivity)getActivity()).openQuestionList();
                break;
            case 5:
                ((BaseActivity)getActivity()).openQuestionAdd();
                break;
        }
    }
}
