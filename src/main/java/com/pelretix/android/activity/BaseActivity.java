/*
 * Base for the app's screens that builds the title bar, the sliding side menus and an account
 * panel in the left menu, and routes taps from that panel to account screens. Subclasses wire
 * title buttons with initTitle and then call initSlidingMenu, which creates the SlidingMenu that
 * slidingLeft, slidingRight, back handling and onButtonClick all reach through the menu field, so
 * those need a menu to exist first. Opening the left menu fetches user info from the server,
 * caches it in GlobalApplication, and setData writes it into the panel views found by
 * initLeftItem. Most account actions check the login state and send a signed-out user to
 * LoginActivity; the rest issue a request and pass the returned lists as Serializable extras to
 * the next screen. A QR scan started from the title bar returns through onActivityResult and is
 * compared with a link fetched just before the scan.
 */
package com.pelretix.android.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.pelretix.R;
import com.pelretix.android.GlobalApplication;
import com.pelretix.android.activity.cart.CartConfirmQuickActivity;
import com.pelretix.android.activity.login.LoginActivity;
import com.pelretix.android.activity.main.MipcaActivityCapture;
import com.pelretix.android.activity.shopping.ShowAppActivity;
import com.pelretix.android.activity.user.AddressListActivity;
import com.pelretix.android.activity.user.CollectActivity;
import com.pelretix.android.activity.user.CouponIntegrationActivity;
import com.pelretix.android.activity.user.OrderListActivity;
import com.pelretix.android.activity.user.QuestionAddActivity;
import com.pelretix.android.activity.user.QuestionListActivity;
import com.pelretix.android.activity.yyy.YyyActivity;
import com.pelretix.android.bean.RequestBase;
import com.pelretix.android.bean.request.CollectListRequest;
import com.pelretix.android.bean.request.CouponListRequest;
import com.pelretix.android.bean.request.GetTVLinkRequest;
import com.pelretix.android.bean.request.GetTVProductRequest;
import com.pelretix.android.bean.request.IntegrationListRequest;
import com.pelretix.android.bean.request.OrderListRequest;
import com.pelretix.android.bean.request.QuestionListRequest;
import com.pelretix.android.bean.request.QuickLoadRequest;
import com.pelretix.android.bean.request.ShowAppRequest;
import com.pelretix.android.bean.request.UserInfoRequest;
import com.pelretix.android.bean.request.YyyNumRequest;
import com.pelretix.android.bean.response.cart.QuickLoadResponse;
import com.pelretix.android.bean.response.collect.CollectData;
import com.pelretix.android.bean.response.collect.CollectListResponse;
import com.pelretix.android.bean.response.coupon.CouponData;
import com.pelretix.android.bean.response.coupon.CouponListResponse;
import com.pelretix.android.bean.response.integration.IntegrationData;
import com.pelretix.android.bean.response.integration.IntegrationListResponse;
import com.pelretix.android.bean.response.login.UserData;
import com.pelretix.android.bean.response.orderlist.OrderData;
import com.pelretix.android.bean.response.orderlist.OrderListResponse;
import com.pelretix.android.bean.response.question.QuestionData;
import com.pelretix.android.bean.response.question.QuestionListResponse;
import com.pelretix.android.bean.response.showapp.ShowAppResponse;
import com.pelretix.android.bean.response.tv.GetTVLinkResponse;
import com.pelretix.android.bean.response.tv.GetTVProductResponse;
import com.pelretix.android.bean.response.userinfo.UserInfoData;
import com.pelretix.android.bean.response.userinfo.UserInfoResponse;
import com.pelretix.android.bean.response.yyy.YyyNumResponse;
import com.pelretix.android.ui.view.SearchPopup;
import com.pelretix.android.utils.HttpUtil;
import com.pelretix.android.utils.JsonUtil;
import com.pelretix.android.utils.LoadingCallBack;
import com.pelretix.android.utils.ShoppingCartUtils;
import com.pelretix.android.utils.UpdateManager;
import com.pelretix.android.utils.Utils;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;

import java.io.Serializable;
import java.util.List;

import net.tsz.afinal.http.AjaxCallBack;

public class BaseActivity extends FragmentActivity {

    /**
     * Request code for the scanner started from the QR title button; onActivityResult acts only on
     * results that carry it.
     */
    private static final int REQUEST_QRCODE = 12;
    /**
     * Created by either initSlidingMenu overload and null until then; back handling and the
     * left-back button check for null, but slidingLeft, slidingRight, setTouchModeAbove and
     * onButtonClick use it directly.
     */
    private SlidingMenu menu;
    /**
     * Link fetched right before the scanner opens; a scanned result equal to it starts the product
     * flow instead of a VIEW intent.
     */
    private String tvUrl;
    /**
     * Account panel views, looked up by initLeftItem only when a left menu is built from its
     * layout; otherwise they stay null, so initLeftData and setData depend on that setup having
     * run.
     */
    TextView lName;
    TextView lId;
    Button lExit;
    TextView lLogin;

    /**
     * Counter texts beside each panel entry, filled by setData and cleared by initLeftData when no
     * user is signed in.
     */
    TextView lOrderText;
    TextView lCiText;
    TextView lCollectText;
    TextView lAddressText;
    TextView lQuesText;
    TextView lQuesaddText;

    /**
     * Holds this activity so listener code can pass it to Utils.finishActivity.
     */
    private Activity mActivity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
    }

    /**
     * Registers this screen with GlobalApplication; onDestroy asks for removal whether or not this
     * was called.
     */
    public void initUserActivity() {
        GlobalApplication.getInstance().addUserActivity(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        GlobalApplication.getInstance().delUserActivity(this);
    }

    /**
     * Wires only the two menu buttons and leaves their visibility as the layout has it; both
     * handlers open a menu, so a sliding menu must be set up before either is tapped.
     */
    public void initTitle() {
        final Button carol_menuBtn_left = (Button) findViewById(R.id.carol_menuBtn_left);
        Button carol_menuBtn_right = (Button) findViewById(R.id.carol_menuBtn_right);
        carol_menuBtn_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                slidingLeft();
            }
        });
        carol_menuBtn_right.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                slidingRight();
            }
        });
    }

    /**
     * Each flag either shows its button and attaches a handler, or hides it with INVISIBLE so it
     * keeps its place in the bar. For example initTitle(true, false, true, false) shows the back
     * and right-menu buttons and hides the left-menu and QR buttons.
     */
    public void initTitle(boolean isLeftBack, boolean isLeftIcon, boolean isRightIcon, boolean isQRCode) {
        Button carol_menuBtn_left_back = (Button) findViewById(R.id.carol_menuBtn_left_back);
        Button carol_menuBtn_left = (Button) findViewById(R.id.carol_menuBtn_left);
        Button carol_menuBtn_right = (Button) findViewById(R.id.carol_menuBtn_right);
        Button carol_menuBtn_right_qrcode = (Button) findViewById(R.id.carol_menuBtn_right_qrcode);
        if (isQRCode) {
            carol_menuBtn_right_qrcode.setVisibility(View.VISIBLE);
            carol_menuBtn_right_qrcode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The scanner opens only after the link request succeeds, so tvUrl is set
                    // before any scan result can come back to be compared.
                    GetTVLinkRequest request = new GetTVLinkRequest();
                    request.setSource("android");
                    HttpUtil.doGet(request, new LoadingCallBack<GetTVLinkResponse>(BaseActivity.this) {
                        @Override
                        public void onDataReceive(GetTVLinkResponse response) {
                            Intent intent = new Intent(BaseActivity.this, MipcaActivityCapture.class);
                            tvUrl = response.getUrl();
                            startActivityForResult(intent, REQUEST_QRCODE);
                        }
                    });
                }
            });
        } else {
            carol_menuBtn_right_qrcode.setVisibility(View.INVISIBLE);
        }
        if (isLeftBack) {
            carol_menuBtn_left_back.setVisibility(View.VISIBLE);
            carol_menuBtn_left_back.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    // With either menu open, this button closes the menu instead of leaving the
                    // screen, the same choice dispatchKeyEvent makes for the hardware back key.
                    if (menu != null && (menu.isMenuShowing() || menu.isSecondaryMenuShowing())) {
                        menu.showContent();
                    } else {
                        Utils.finishActivity(mActivity);
                    }
                }
            });
        } else {
            carol_menuBtn_left_back.setVisibility(View.INVISIBLE);
        }
        if (isLeftIcon) {
            carol_menuBtn_left.setVisibility(View.VISIBLE);
            carol_menuBtn_left.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    slidingLeft();
                }
            });
        } else {
            carol_menuBtn_left.setVisibility(View.INVISIBLE);
        }
        if (isRightIcon) {
            carol_menuBtn_right.setVisibility(View.VISIBLE);
            carol_menuBtn_right.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    slidingRight();
                }
            });
        } else {
            carol_menuBtn_right.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled scans and other request codes do nothing here beyond the superclass call.
        if (requestCode == REQUEST_QRCODE && resultCode == RESULT_OK) {
            String qrUrl = data.getStringExtra("result");
            System.out.println("====>    " + qrUrl + "\t:\t" + tvUrl);
            // A scan equal to the fetched link starts the product lookup. Any other scanned text
            // is handed to the system as a VIEW intent, which opens whichever app handles that
            // URI; text that no app opens is shown in a toast.
            if (qrUrl.equals(tvUrl)) {
                GetTVProductRequest request = new GetTVProductRequest();
                request.setSource("android");
                HttpUtil.doGet(request, new LoadingCallBack<GetTVProductResponse>(BaseActivity.this) {
                    @Override
                    public void onDataReceive(GetTVProductResponse response) {
                        // The lookup's flag picks the follow-up: one branch opens the product's
                        // show page, the other loads the product for quick checkout.
                        if (response.isSkn()) {
                            ShowAppRequest request = new ShowAppRequest();
                            // The lookup's data becomes the pid of the show request, and the same
                            // value is passed on as the "code" extra.
                            request.setPid(response.getData());
                            HttpUtil.doGet(request, new LoadingCallBack<ShowAppResponse>(BaseActivity.this) {
                                @Override
                                public void onDataReceive(ShowAppResponse response) {
                                    Intent intent = new Intent(BaseActivity.this, ShowAppActivity.class);
                                    intent.putExtra("response", response);
                                    // This request is the ShowAppRequest declared just above, not
                                    // the outer GetTVProductRequest it shadows.
                                    intent.putExtra("code", request.getPid());
                                    startActivity(intent);
                                }
                            });
                        } else {
                            QuickLoadRequest request = new QuickLoadRequest();
                            // Appends ":1" to the returned data, so data "A1" gives "A1:1"; the
                            // same string goes to CartConfirmQuickActivity as the "pidarr" extra
                            // so it matches what was loaded.
                            final String pidarr = response.getData() + ":1";
                            request.setSource("android");
                            request.setPidarray(pidarr);
                            HttpUtil.doGet(request, new LoadingCallBack<QuickLoadResponse>(BaseActivity.this) {
                                @Override
                                public void onDataReceive(QuickLoadResponse quickLoadResponse) {
                                    Intent intent = new Intent(BaseActivity.this, CartConfirmQuickActivity.class);
                                    intent.putExtra("pidarr", pidarr);
                                    // putExtra needs a Serializable here; the cast throws
                                    // ClassCastException if the returned list type does not
                                    // implement it.
                                    intent.putExtra("products", (Serializable) quickLoadResponse.getProducts());
                                    startActivity(intent);
                                }
                            });
                        }
                    }
                });
            } else {
                Intent intent = new Intent();
                intent.setAction(Intent.ACTION_VIEW);
                intent.setData(Uri.parse(qrUrl));
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(this, qrUrl, Toast.LENGTH_LONG).show();
                }
            }
        }
    }

    /**
     * Shows the search box and, on each tap, opens a new SearchPopup at the top of the title bar,
     * centred horizontally with no offset; code1, code2 and activity are passed to the popup
     * unchanged.
     */
    public void enableSearch(final String code1, final String code2, final BaseActivity activity) {
        LinearLayout carol_menuBtn_search = (LinearLayout) findViewById(R.id.carol_menuBtn_search);
        carol_menuBtn_search.setVisibility(View.VISIBLE);
        carol_menuBtn_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SearchPopup menuWindow = new SearchPopup(BaseActivity.this, code1, code2, activity);
                menuWindow.showAtLocation((View) findViewById(R.id.title_bar), Gravity.CENTER_HORIZONTAL | Gravity.TOP, 0, 0);
            }
        });
    }

    public void disableSearch() {
        LinearLayout carol_menuBtn_search = (LinearLayout) findViewById(R.id.carol_menuBtn_search);
        // GONE takes the box out of the layout, unlike the INVISIBLE used for title buttons, so
        // neighbouring views can reflow.
        carol_menuBtn_search.setVisibility(View.GONE);
    }

    public void setTitleText(String text) {
        TextView carol_title = (TextView) findViewById(R.id.carol_title);
        carol_title.setText(text);
    }

    /**
     * Builds the menu, sets its mode and look, then attaches it to the activity's content before
     * any menu view is added.
     */
    public void initSlidingMenu(boolean isLeftMenu, boolean isRightMenu) {
        menu = new SlidingMenu(this);
        // When both flags are false setSlidingMode changes nothing, so the menu keeps its default
        // mode.
        setSlidingMode(isLeftMenu, isRightMenu);
        menu.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
        menu.setBehindOffsetRes(R.dimen.slidingmenu_offset);
        menu.setFadeDegree(0.7f);
        menu.attachToActivity(this, SlidingMenu.SLIDING_CONTENT);
        if (isLeftMenu) {
            View leftView = LayoutInflater.from(this).inflate(R.layout.left_a, null);
            menu.setMenu(leftView);
            // Runs after setMenu, so the panel views can be found through the activity;
            // initLeftData then fills them for the current login state.
            initLeftItem();
            initLeftData();
            // Every opening of the left menu refetches user info, so the counters reflect the
            // server each time rather than only at creation.
            menu.setOnOpenListener(new SlidingMenu.OnOpenListener() {
                @Override
                public void onOpen() {
                    getUserInfo();
                }
            });
        }
        if (isRightMenu) {
            // The right menu is set by layout id and none of its views are looked up here.
            menu.setSecondaryMenu(R.layout.right);
        }

        menu.setShadowWidthRes(R.dimen.shadow_width);
    }

    private void initLeftItem() {
        lName = (TextView) findViewById(R.id.l_name);
        lId = (TextView) findViewById(R.id.l_id);
        lExit = (Button) findViewById(R.id.l_exit);
        lLogin = (TextView) findViewById(R.id.l_login);
        lOrderText = (TextView) findViewById(R.id.l_order_text);
        lCiText = (TextView) findViewById(R.id.l_ci_text);
        lCollectText = (TextView) findViewById(R.id.l_collect_text);
        lAddressText = (TextView) findViewById(R.id.l_address_text);
        lQuesText = (TextView) findViewById(R.id.l_ques_text);
        lQuesaddText = (TextView) findViewById(R.id.l_ques_add_text);
    }

    /**
     * Signed in, it shows the cached user's name and member number, swaps the exit button in for
     * the login link and fills counters from cached info. Signed out, every text is blanked and
     * the buttons swap back; exit calls this after sign-out to reset the panel.
     */
    public void initLeftData() {
        if (GlobalApplication.getInstance().isLogin()) {
            UserData user = GlobalApplication.getInstance().getLoginUser();
            lName.setText(user.getUsername());
            // The label prefix is joined to the member ID with no separator.
            lId.setText("会员号" + user.getMemberID());
            lExit.setVisibility(View.VISIBLE);
            lLogin.setVisibility(View.GONE);
            setData();
        } else {
            lName.setText("");
            lId.setText("");
            lOrderText.setText("");
            lCiText.setText("");
            lCollectText.setText("");
            lAddressText.setText("");
            lQuesText.setText("");
            lQuesaddText.setText("");
            lExit.setVisibility(View.GONE);
            lLogin.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Takes ready-made views and never calls initLeftItem, so the panel fields stay unset. The
     * mode starts as LEFT_RIGHT and setSlidingMode narrows it when one view is null; with both
     * null it stays LEFT_RIGHT.
     */
    public void initSlidingMenu(View leftView, View rightView) {
        menu = new SlidingMenu(this);
        menu.setMode(SlidingMenu.LEFT_RIGHT);
        menu.setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
        menu.setShadowWidthRes(R.dimen.shadow_width);
        menu.setBehindOffsetRes(R.dimen.slidingmenu_offset);
        menu.setFadeDegree(0.7f);
        menu.attachToActivity(this, SlidingMenu.SLIDING_CONTENT);
        menu.setMenu(leftView);
        menu.setSecondaryMenu(rightView);
        setSlidingMode(leftView != null, rightView != null);
    }

    /**
     * Both openers require menu to be set, and the matching side must be enabled by the mode to
     * show anything.
     */
    public void slidingLeft() {
        menu.showMenu();
    }

    public void slidingRight() {
        menu.showSecondaryMenu();
    }

    /**
     * Only three of the four flag combinations change the mode; both false leaves the current mode
     * in place.
     */
    public void setSlidingMode(boolean isLeftMenu, boolean isRightMenu) {
        if (isLeftMenu && isRightMenu) {
            menu.setMode(SlidingMenu.LEFT_RIGHT);
        } else if (isLeftMenu && !isRightMenu) {
            menu.setMode(SlidingMenu.LEFT);
        } else if (!isLeftMenu && isRightMenu) {
            menu.setMode(SlidingMenu.RIGHT);
        }
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean ret = false;
        // Only the first ACTION_DOWN of back is handled; key repeats and the release pass to the
        // superclass.
        if (event.getKeyCode() == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN && event.getRepeatCount() == 0) {
            // An open menu is closed first, so a second back press is needed to leave the screen.
            if (menu != null && (menu.isMenuShowing() || menu.isSecondaryMenuShowing())) {
                menu.showContent();
            } else {
                Utils.finishActivity(this);
            }
            // Returning true consumes the event, so the default back behaviour never runs on top
            // of this.
            ret = true;
        } else ret = super.dispatchKeyEvent(event);
        return ret;
    }

    /**
     * Passes straight to the menu, so it needs initSlidingMenu or setMenu first.
     */
    public void setTouchModeAbove(int touchmode) {
        menu.setTouchModeAbove(touchmode);
    }

    public SlidingMenu getMenu() {
        return menu;
    }

    /**
     * Replaces the menu that every handler in this class uses; passing null makes the
     * null-checking back paths finish the screen.
     */
    public void setMenu(SlidingMenu menu) {
        this.menu = menu;
    }

    /**
     * Panel entries are matched by view id; after any case, including an unmatched id, the menu is
     * closed. Request-based entries close it at once while their requests are still running.
     */
    public void onButtonClick(View view) {
        switch (view.getId()) {
        case R.id.l_login:
            Utils.startAcitvity(LoginActivity.class, this);
            break;
        case R.id.l_exit:
            exit();
            break;
        case R.id.l_order:
            openOrderList();
            break;
        case R.id.l_ci:
            openCouponIntegrationList();
            break;
        case R.id.l_collect:
            openCollectList();
            break;
        case R.id.l_address:
            openAddressList();
            break;
        case R.id.l_ques:
            openQuestionList();
            break;
        case R.id.l_ques_add:
            openQuestionAdd();
            break;
        case R.id.l_yyy:
            openYaoyiyao();
            break;
        case R.id.l_yjfk:
            openYjfk();
            break;
        case R.id.l_jcgx:
            checkUpdate();
            break;

        default:
            break;
        }
        menu.showContent();
    }

    /**
     * A signed-in user must confirm in a dialog; confirming closes the menu, signs out, empties
     * the local cart and resets the panel, while cancel does nothing. A signed-out user is sent to
     * login instead.
     */
    private void exit() {
        if (GlobalApplication.getInstance().isLogin()) {
            new AlertDialog.Builder(this).setTitle("确定要退出吗?").setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialogInterface, int i) {
                    menu.showContent();
                    GlobalApplication.getInstance().userExit();
                    ShoppingCartUtils.getInstance(getApplicationContext()).deleteAll();
                    initLeftData();
                }
            }).setNegativeButton("取消", null).show();
        } else {
            Utils.startAcitvity(LoginActivity.class, this);
        }
    }

    /**
     * Does nothing when signed out. It uses a plain AjaxCallBack rather than LoadingCallBack, so
     * it parses the JSON itself and reports both a server failure flag and a connection failure
     * with toasts.
     */
    public void getUserInfo() {
        if (GlobalApplication.getInstance().isLogin()) {
            UserInfoRequest request = new UserInfoRequest();
            request.setUcode(GlobalApplication.getInstance().getLoginUserId());
            HttpUtil.doGet(request, new AjaxCallBack<Object>() {
                @Override
                public void onSuccess(Object result) {
                    UserInfoResponse response = JsonUtil.doResult(result.toString(), UserInfoResponse.class);
                    if (response.getSuccess()) {
                        UserInfoData infoData = response.getData();
                        // Caches the info before setData runs, because setData reads it back from
                        // GlobalApplication rather than from this response.
                        GlobalApplication.getInstance().setUserInfo(infoData);
                        setData();
                    } else {
                        Toast.makeText(BaseActivity.this, response.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Throwable t, int errorNo, String strMsg) {
                    super.onFailure(t, errorNo, strMsg);
                    Toast.makeText(BaseActivity.this, "无法连接到服务器", Toast.LENGTH_LONG).show();
                }
            });
        }
    }

    /**
     * Shows whatever info was last cached, not a fresh request; with nothing cached the panel
     * keeps its current text. For example a waiting count of 3 is shown as "3" followed by the
     * label.
     */
    public void setData() {
        UserInfoData infoData = GlobalApplication.getInstance().getUserInfo();
        if (infoData != null) {
            lOrderText.setText(infoData.getWaitingDeliveryOrderCount() + "单待收货");
            // The coupon and points total is shown after a yuan sign.
            lCiText.setText("共￥" + infoData.getCouponIntegrationTotalAmount() + "可用");
            lCollectText.setText(infoData.getMyFavoritesProCount() + "件");
            lAddressText.setText(infoData.getDeliveryAddressCount() + "条");
            lQuesText.setText(infoData.getMyMsgCount() + "条未读");
            // The add-question entry never shows a counter, so its text is always cleared.
            lQuesaddText.setText("");
        }
    }

    public void openOrderList() {
        if (GlobalApplication.getInstance().isLogin()) {
            OrderListRequest orderRequest = new OrderListRequest();
            orderRequest.setUid(GlobalApplication.getInstance().getLoginUserId());
            // Requests page "1" with size "100" as strings; the collect, question, coupon and
            // integration lists below use the same values.
            orderRequest.setP("1");
            orderRequest.setS("100");
            HttpUtil.doGet(orderRequest, new LoadingCallBack<OrderListResponse>(BaseActivity.this) {
                @Override
                public void onDataReceive(OrderListResponse response) {
                    List<OrderData> list = response.getData();
                    Intent intent = new Intent(BaseActivity.this, OrderListActivity.class);
                    intent.putExtra("list", (Serializable) list);
                    startActivity(intent);
                }
            });
        } else {
            Utils.startAcitvity(LoginActivity.class, this);
        }
    }

    public void openCouponIntegrationList() {
        if (GlobalApplication.getInstance().isLogin()) {
            final IntegrationListRequest integrationRequest = new IntegrationListRequest();
            integrationRequest.setUcode(GlobalApplication.getInstance().getLoginUserId());
            integrationRequest.setP("1");
            integrationRequest.setS("100");
            final CouponListRequest couponRequest = new CouponListRequest();
            couponRequest.setUcode(GlobalApplication.getInstance().getLoginUserId());
            couponRequest.setP("1");
            couponRequest.setS("100");
            // Both requests go out together; the callback reads index 0 as integration and index 1
            // as coupon, so this array order must be kept in step with that parsing.
            HttpUtil.doMultipleGet(new RequestBase[] {integrationRequest, couponRequest}, this, new HttpUtil.LoadingMultipleCallBack() {
                @Override
                public void onDataReceive(String[] strings) {
                    IntegrationListResponse integrationListResponse = JsonUtil.doResult(strings[0], IntegrationListResponse.class);
                    List<IntegrationData> integrationList = integrationListResponse.getData();

                    CouponListResponse couponListResponse = JsonUtil.doResult(strings[1], CouponListResponse.class);
                    List<CouponData> couponList = couponListResponse.getData();

                    Intent intent = new Intent(BaseActivity.this, CouponIntegrationActivity.class);
                    // The two lists reach CouponIntegrationActivity as "list1" for integration and
                    // "list2" for coupons.
                    intent.putExtra("list1", (Serializable) integrationList);
                    intent.putExtra("list2", (Serializable) couponList);
                    startActivity(intent);
                }
            });
        } else {
            Utils.startAcitvity(LoginActivity.class, this);
        }
    }

    public void openCollectList() {
        if (GlobalApplication.getInstance().isLogin()) {
            CollectListRequest collectRequest = new CollectListRequest();
            collectRequest.setUcode(GlobalApplication.getInstance().getLoginUserId());
            collectRequest.setP("1");
            collectRequest.setS("100");
            HttpUtil.doGet(collectRequest, new LoadingCallBack<CollectListResponse>(BaseActivity.this) {
                @Override
                public void onDataReceive(CollectListResponse response) {
                    List<CollectData> list = response.getData();
                    Intent intent = new Intent(BaseActivity.this, CollectActivity.class);
                    intent.putExtra("list", (Serializable) list);
                    startActivity(intent);
                    // Closes the menu again once the data arrives, in addition to the close
                    // onButtonClick already made.
                    menu.showContent();
                }
            });
        } else {
            Utils.startAcitvity(LoginActivity.class, this);
        }
    }

    /**
     * No request is made here; the address screen opens directly once the user is signed in.
     */
    public void openAddressList() {
        if (GlobalApplication.getInstance().isLogin()) {
            Utils.startAcitvity(AddressListActivity.class, this);
        } else {
            Utils.startAcitvity(LoginActivity.class, this);
        }
    }

    public void openQuestionList() {
        if (GlobalApplication.getInstance().isLogin()) {
            QuestionListRequest questionRequest = new QuestionListRequest();
            questionRequest.setUcode(GlobalApplication.getInstance().getLoginUserId());
            questionRequest.setP("1");
            questionRequest.setS("100");
            HttpUtil.doGet(questionRequest, new LoadingCallBack<QuestionListResponse>(BaseActivity.this) {
                @Override
                public void onDataReceive(QuestionListResponse response) {
                    List<QuestionData> list = response.getData();
                    Intent intent = new Intent(BaseActivity.this, QuestionListActivity.class);
                    intent.putExtra("list", (Serializable) list);
                    startActivity(intent);
                }
            });
        } else {
            Utils.startAcitvity(LoginActivity.class, this);
        }
    }

    public void openQuestionAdd() {
        if (GlobalApplication.getInstance().isLogin()) {
            Utils.startAcitvity(QuestionAddActivity.class, this);
        } else {
            Utils.startAcitvity(LoginActivity.class, this);
        }
    }

    /**
     * A positive count from the server opens the shake screen; zero or a negative count only shows
     * a toast.
     */
    private void openYaoyiyao() {
        if (GlobalApplication.getInstance().isLogin()) {
            YyyNumRequest request = new YyyNumRequest();
            request.setMemberid(GlobalApplication.getInstance().getLoginUserId());
            HttpUtil.doGet(request, new LoadingCallBack<YyyNumResponse>(this) {
                @Override
                public void onDataReceive(YyyNumResponse response) {
                    if (response.getData() > 0) {
                        // The count goes as a string extra named "num", so 5 is passed as "5".
                        Utils.startAcitvity(YyyActivity.class, BaseActivity.this, new String[][] {{"num", response.getData() + ""}});
                    } else {
                        Toast.makeText(BaseActivity.this, R.string.yyy_empty, Toast.LENGTH_SHORT).show();
                    }
                }
            });
        } else {
            Utils.startAcitvity(LoginActivity.class, this);
        }
    }

    /**
     * No login check, unlike openQuestionAdd; the "type" extra of 2 is what sets this entry apart
     * from that plain question form.
     */
    private void openYjfk() {
        Intent intent = new Intent(this, QuestionAddActivity.class);
        intent.putExtra("type", 2);
        startActivity(intent);
    }

    private void checkUpdate() {
        // A new UpdateManager is created on each tap, so nothing is kept between checks.
        new UpdateManager(BaseActivity.this).checkUpdate(true);
    }
}
