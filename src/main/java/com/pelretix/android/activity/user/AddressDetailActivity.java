/*
 * Lets the user fill in or edit one delivery address, then either send it to the server or hand it
 * straight back to the calling screen. Extras on the launching Intent decide the mode. A non-blank
 * addressid prefills the form and makes enter send a modify request. Otherwise enter sends an add
 * request, or, when the quick extra is true, returns the fields as the result without any request.
 * The area is picked through a chain of dialogs, each filled by a network call: states, then the
 * chosen state's cities, then the chosen city's districts, while the states, cities and districts
 * fields hold the current picks that enter reads.
 */
package com.pelretix.android.activity.user;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.pelretix.R;
import com.pelretix.android.GlobalApplication;
import com.pelretix.android.activity.BaseActivity;
import com.pelretix.android.activity.shopping.adapter.QuestionAdapter;
import com.pelretix.android.activity.user.adapter.AddressDialogListAdapter;
import com.pelretix.android.bean.request.AddressAddRequest;
import com.pelretix.android.bean.request.AddressModifyRequest;
import com.pelretix.android.bean.request.CitiesRequest;
import com.pelretix.android.bean.request.DistrictsRequest;
import com.pelretix.android.bean.request.StatesRequest;
import com.pelretix.android.bean.response.address.AddressAddResponse;
import com.pelretix.android.bean.response.address.AddressModifyResponse;
import com.pelretix.android.bean.response.address.CitiesData;
import com.pelretix.android.bean.response.address.CitiesResponse;
import com.pelretix.android.bean.response.address.DistrictsData;
import com.pelretix.android.bean.response.address.DistrictsResponse;
import com.pelretix.android.bean.response.address.StatesData;
import com.pelretix.android.bean.response.address.StatesResponse;
import com.pelretix.android.bean.response.login.UserData;
import com.pelretix.android.ui.view.AddressDialog;
import com.pelretix.android.utils.CheckUtil;
import com.pelretix.android.utils.HttpUtil;
import com.pelretix.android.utils.LoadingCallBack;
import com.pelretix.android.utils.Utils;

import net.tsz.afinal.FinalBitmap;

public class AddressDetailActivity extends BaseActivity{
    private EditText address_detail_name, address_detail_phone, address_detail_address, address_detail_postalcode;
    private TextView address_detail_sex;
    private Button address_detail_address_area;
    /**
     * Kept so the anonymous listeners and callbacks below can pass this activity as the Context
     * and finish it.
     */
    private AddressDetailActivity activity;
    private FinalBitmap fb;
    /**
     * Gender code sent to the server. It stays null until set from the intent or the sex dialog,
     * and enter refuses to submit while it is null. Only the value "M" is shown as male; any other
     * value is shown as female.
     */
    private String sex;
    private QuestionAdapter adapter;
    /**
     * Current picks of the area chain. enter requires both states and cities; districts is
     * optional, and when it is null no district is sent.
     */
    private StatesData states;
    private CitiesData cities;
    private DistrictsData districts;
    /**
     * Non-blank when an existing address is being edited; enter uses it to choose between the add
     * request and the modify request.
     */
    private String addressid;
    /**
     * When true, enter returns a new address to the caller as the result instead of saving it on
     * the server.
     */
    private boolean isQuick;
    private UserData user;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.address_detail_layout);
        initTitle(true, false, false, false);
        initSlidingMenu(true, false);
        setTitleText("新增地址");
        // Logged-in user whose member ID is sent as the ucode of an add request.
        user = GlobalApplication.getInstance().getLoginUser();

        fb = FinalBitmap.create(this);
        activity = this;

        isQuick = getIntent().getBooleanExtra("quick", false);

        // initView must run first because initEditData writes into the views it looks up.
        initView();
        initEditData();
    }

    private void initEditData() {
        Intent it = getIntent();

        addressid = it.getStringExtra("addressid");

        // Only a non-blank addressid switches to edit mode; a missing or whitespace-only value
        // leaves the form empty and the title unchanged.
        if (addressid != null && !"".equals(addressid.trim())) {
            String name = it.getStringExtra("name");
            String postalcode = it.getStringExtra("postalcode");
            String mobile = it.getStringExtra("mobile");
            String address = it.getStringExtra("address");

            String statesid = it.getStringExtra("statesid");
            String statesname = it.getStringExtra("statesname");
            String citiesid = it.getStringExtra("citiesid");
            String citiesname = it.getStringExtra("citiesname");
            String districtid = it.getStringExtra("districtid");
            String districename = it.getStringExtra("districename");

            sex = it.getStringExtra("sex");

            // Builds the area label from state, city and, when present, district, separated by
            // spaces. For example, state A, city B and district C give "A B C", while a blank
            // district gives "A B".
            StringBuffer area = new StringBuffer();
            area.append(statesname + " ");
            area.append(citiesname);
            // The district object is built only when both its ID and its name are non-blank;
            // otherwise enter sends no district.
            if (districtid != null && !"".equals(districtid.trim()) && districename != null && !"".equals(districename.trim())) {
                area.append(" " + districename);
                districts = new DistrictsData();
                districts.setCityID(citiesid);
                districts.setDistrictID(districtid);
                districts.setDistrictName(districename);
            }

            // Rebuilds the state and city picks from the extras, so enter can submit without the
            // user opening the area dialogs again.
            states = new StatesData();
            states.setStateID(statesid);
            states.setStateName(statesname);

            cities = new CitiesData();
            cities.setCityID(citiesid);
            cities.setCityName(citiesname);

            address_detail_name.setText(name);
            address_detail_phone.setText(mobile);
            address_detail_address.setText(address);
            address_detail_postalcode.setText(postalcode);
            address_detail_address_area.setText(area.toString());
            address_detail_sex.setText("M".equals(sex) ? "男" : "女");
            setTitleText("修改地址");

        }
    }


    private void initView() {
        address_detail_name = (EditText) findViewById(R.id.address_detail_name);
        address_detail_phone = (EditText) findViewById(R.id.address_detail_phone);
        address_detail_address = (EditText) findViewById(R.id.address_detail_address);
        address_detail_postalcode = (EditText) findViewById(R.id.address_detail_postalcode);
        address_detail_sex = (TextView) findViewById(R.id.address_detail_sex);
        address_detail_address_area = (Button) findViewById(R.id.address_detail_address_area);

    }

    /**
     * Checks run in a fixed order and stop at the first failure, each with its own toast: name,
     * sex, mobile via CheckUtil.checkMobile, street address, state and city, then the postal code
     * checked against the pattern \d{6} by CheckUtil.startCheck. A request is built only when
     * every check passes.
     */
    public void enter(View v) {
        if ("".equals(address_detail_name.getText().toString().trim())) {
            Toast.makeText(this, "请填写真实姓名", Toast.LENGTH_SHORT).show();
        } else if (sex == null) {
            Toast.makeText(this, "请选择性别", Toast.LENGTH_SHORT).show();
        } else if (!CheckUtil.checkMobile(address_detail_phone.getText().toString().trim())) {
            Toast.makeText(this, "请输入正确的手机号码", Toast.LENGTH_SHORT).show();
        } else if ("".equals(address_detail_address.getText().toString().trim())) {
            Toast.makeText(this, "请填写街道名、门牌号", Toast.LENGTH_SHORT).show();
        } else if (states == null || cities == null) {
            Toast.makeText(this, "请选择省、市", Toast.LENGTH_SHORT).show();
        } else if (!CheckUtil.startCheck("\\d{6}", address_detail_postalcode.getText().toString().trim())) {
            Toast.makeText(this, "请输入正确的邮编", Toast.LENGTH_SHORT).show();
        } else if (addressid == null || "".equals(addressid.trim())) {
            AddressAddRequest request = new AddressAddRequest();
            // The name and postal code are sent as typed, while the address and mobile are
            // trimmed.
            request.setName(address_detail_name.getText().toString());
            request.setGender(sex);
            request.setZipcode(address_detail_postalcode.getText().toString());
            request.setProvince(states.getStateID());
            request.setCity(cities.getCityID());
            if (districts != null)
                request.setDistrict(districts.getDistrictID());
            request.setAddress(address_detail_address.getText().toString().trim());
            request.setMobile(address_detail_phone.getText().toString().trim());

            // Quick mode returns every field in the result Intent and finishes without contacting
            // the server. The addressid extra is an empty string because no server ID exists yet.
            if (isQuick) {
                Intent data = new Intent();
                data.putExtra("addressid", "");
                data.putExtra("localAddressee", request.getName());
                data.putExtra("localMobile", request.getMobile());
                // Same space-joined label as the area button, e.g. "A B C", or "A B" when no
                // district was picked.
                data.putExtra("localDeliver", states.getStateName() + " " + cities.getCityName() + (districts != null ? " " + districts.getDistrictName() : ""));
                data.putExtra("localAddressText", request.getAddress());

                data.putExtra("selgender", request.getGender());
                data.putExtra("zipcode", request.getZipcode());
                data.putExtra("selState", states.getStateName());
                data.putExtra("selCity", cities.getCityName());
                // Both the district name and the district ID are null when no district was picked.
                data.putExtra("selDistrict", districts != null ? districts.getDistrictName() : null);
                data.putExtra("stateID", request.getProvince());
                data.putExtra("cityId", request.getCity());
                data.putExtra("districtID", request.getDistrict());

                setResult(RESULT_OK, data);
                finish();

            } else {
                // The member ID is attached only on the server path.
                request.setUcode("" + user.getMemberID());
                HttpUtil.doGet(request, new LoadingCallBack<AddressAddResponse>(this) {
                    @Override
                    public void onDataReceive(AddressAddResponse response) {
                        // Only a successful response shows the toast and closes the screen;
                        // nothing here closes it otherwise, so the form stays as filled.
                        if (response.getSuccess()) {
                            Toast.makeText(activity, "地址录入成功", Toast.LENGTH_SHORT).show();
                            Utils.finishActivity(activity);
                        }
                    }
                });
            }
        } else {
            // The edit path sends the same fields as the add request plus the address ID, but no
            // ucode is set here.
            AddressModifyRequest request = new AddressModifyRequest();
            request.setName(address_detail_name.getText().toString());
            request.setGender(sex);
            request.setZipcode(address_detail_postalcode.getText().toString());
            request.setProvince(states.getStateID());
            request.setCity(cities.getCityID());
            if (districts != null)
                request.setDistrict(districts.getDistrictID());
            request.setAddress(address_detail_address.getText().toString().trim());
            request.setMobile(address_detail_phone.getText().toString().trim());
            request.setId(addressid);

            HttpUtil.doGet(request, new LoadingCallBack<AddressModifyResponse>(this) {
                @Override
                public void onDataReceive(AddressModifyResponse response) {
                    if (response.getSuccess()) {
                        Toast.makeText(activity, "地址修改成功", Toast.LENGTH_SHORT).show();
                        Utils.finishActivity(activity);
                    }
                }
            });
        }
    }

    /**
     * The dialog's builder gets no list here. The tapped row's view tag carries the sex code,
     * which updates both the label and the sex field.
     */
    public void choseSex(View v) {
        AddressDialog.Builder builder = new AddressDialog.Builder(activity).setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                AddressDialogListAdapter.ListBean bean = (AddressDialogListAdapter.ListBean) view.getTag();
                address_detail_sex.setText("M".equals(bean.sex) ? "男" : "女");
                sex = bean.sex;

            }
        });
        AddressDialog dialog = builder.create();
        dialog.show();
    }

    public void choseArea(View v) {
        queryStates();
    }

    /**
     * Starts the area chain by fetching the states and showing them in a dialog. Picking a state
     * stores it, clears the city, shows only the state name on the button and at once fetches that
     * state's cities.
     */
    private void queryStates() {
        StatesRequest request = new StatesRequest();

        HttpUtil.doGet(request, new LoadingCallBack<StatesResponse>(this) {
            @Override
            public void onDataReceive(final StatesResponse response) {
                AddressDialog.Builder builder = new AddressDialog.Builder(activity).setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        AddressDialogListAdapter.ListBean bean = (AddressDialogListAdapter.ListBean) view.getTag();

                        states = bean.states;
                        // A city of the earlier state no longer holds; a new one must be picked.
                        cities = null;

                        // queryCities also clears districts, so a district from an earlier pick
                        // cannot survive a change of state.
                        queryCities(bean.states.getStateID());

                        address_detail_address_area.setText(states.getStateName());
                    }
                });
                builder.setStatesList(response.getData());
                AddressDialog dialog = builder.create();
                dialog.show();
            }
        });
    }

    /**
     * Fetches one state's cities and shows them in a dialog; the positive button goes back one
     * step by reloading the states.
     */
    private void queryCities(String statesId) {
        CitiesRequest request = new CitiesRequest();

        // Cleared before the request is sent, so even if no city is then chosen, enter sends no
        // stale district.
        districts = null;

        request.setStateid(statesId);

        HttpUtil.doGet(request, new LoadingCallBack<CitiesResponse>(this) {
            @Override
            public void onDataReceive(final CitiesResponse response) {
                AddressDialog.Builder builder = new AddressDialog.Builder(activity).setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        AddressDialogListAdapter.ListBean bean = (AddressDialogListAdapter.ListBean) view.getTag();

                        cities = bean.cities;

                        // Picking a city moves straight on to its districts; districts stays null
                        // unless one is picked there.
                        queryDistrict(bean.cities.getCityID());

                        // states is already set here, because this dialog is reached only after a
                        // state pick or through the districts dialog's back button.
                        address_detail_address_area.setText(states.getStateName() + " " + cities.getCityName());

                    }
                }).setPositiveButton(new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        queryStates();
                    }
                });
                builder.setCitiesList(response.getData());
                AddressDialog dialog = builder.create();
                dialog.show();
            }
        });
    }

    /**
     * Fetches one city's districts. Picking one completes the three-part area label, and the
     * positive button returns to the cities of the stored state.
     */
    private void queryDistrict(String citiesId) {
        DistrictsRequest request = new DistrictsRequest();

        request.setCityid(citiesId);

        HttpUtil.doGet(request, new LoadingCallBack<DistrictsResponse>(this) {
            @Override
            public void onDataReceive(final DistrictsResponse response) {
                AddressDialog.Builder builder = new AddressDialog.Builder(activity).setOnItemClickListener(new AdapterView.OnItemClickListener() {

                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        AddressDialogListAdapter.ListBean bean = (AddressDialogListAdapter.ListBean) view.getTag();

                        districts = bean.districts;

                        address_detail_address_area.setText(states.getStateName() + " " + cities.getCityName() + " " + districts.getDistrictName());
                    }
                }).setPositiveButton(new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Reuses the stored state's ID, and queryCities resets districts before it
                        // reloads.
                        queryCities(states.getStateID());
                    }
                });
                builder.setDistrictList(response.getData());
                AddressDialog dialog = builder.create();
                dialog.show();
            }
        });
    }

    public interface AddressDialogBtnListener {

    }
}
