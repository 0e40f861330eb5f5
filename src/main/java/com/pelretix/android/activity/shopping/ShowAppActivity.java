/*
 * Renders one product's detail page from a server response passed in the launching Intent, and
 * turns the shopper's picks into cart, checkout, favorite, share and stock requests. onCreate
 * fills the image pager, prices, badges, recommendations and color buttons. A color click rebuilds
 * the size buttons, and a size click stores that size's inventory item ID in selectId. Picking a
 * province and then a city through two chained dialogs sets cities, and queryStock uses selectId
 * and cities to update the stock label and isStore. addcart and addcartfast both read selectId,
 * number and isStore, so each needs a color and then a size chosen first.
 */
package com.pelretix.android.activity.shopping;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.pelretix.R;
import com.pelretix.android.GlobalApplication;
import com.pelretix.android.activity.BaseActivity;
import com.pelretix.android.activity.cart.CartActivity;
import com.pelretix.android.activity.cart.CartConfirmQuickActivity;
import com.pelretix.android.activity.login.LoginActivity;
import com.pelretix.android.activity.main.IndexHtmlActivity;
import com.pelretix.android.activity.user.adapter.AddressDialogListAdapter;
import com.pelretix.android.bean.ImagePojo;
import com.pelretix.android.bean.db.ShoppingCart;
import com.pelretix.android.bean.request.CitiesRequest;
import com.pelretix.android.bean.request.CollectAddRequest;
import com.pelretix.android.bean.request.CollectDeleteRequest;
import com.pelretix.android.bean.request.ProductStockRequest;
import com.pelretix.android.bean.request.QuickLoadRequest;
import com.pelretix.android.bean.request.ShowAppRequest;
import com.pelretix.android.bean.request.StatesRequest;
import com.pelretix.android.bean.response.address.CitiesData;
import com.pelretix.android.bean.response.address.CitiesResponse;
import com.pelretix.android.bean.response.address.StatesData;
import com.pelretix.android.bean.response.address.StatesResponse;
import com.pelretix.android.bean.response.cart.QuickLoadResponse;
import com.pelretix.android.bean.response.collect.CollectAddResponse;
import com.pelretix.android.bean.response.collect.CollectDeleteResponse;
import com.pelretix.android.bean.response.showapp.ColorList;
import com.pelretix.android.bean.response.showapp.ProductStockResponse;
import com.pelretix.android.bean.response.showapp.ShowAppData;
import com.pelretix.android.bean.response.showapp.ShowAppResponse;
import com.pelretix.android.bean.response.showapp.SizeList;
import com.pelretix.android.bean.response.showapp.Recommended;
import com.pelretix.android.bean.response.showapp.Smallimagelist;
import com.pelretix.android.bean.response.showapp.Stock;
import com.pelretix.android.ui.view.AddressDialog;
import com.pelretix.android.ui.view.FlowLayout;
import com.pelretix.android.utils.HttpUtil;
import com.pelretix.android.utils.LoadingCallBack;
import com.pelretix.android.utils.ShoppingCartUtils;
import com.pelretix.android.utils.Utils;
import com.pelretix.android.utils.layout.TitleImageViewPagerFragmentUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import net.tsz.afinal.FinalBitmap;

/**
 * Registered with GlobalApplication as a shop activity in onCreate and removed again in onDestroy,
 * so each live instance stays on that list only while it exists.
 */
public class ShowAppActivity extends BaseActivity {

    /**
     * Holds this activity so the anonymous listeners can pass it to Utils.startAcitvity.
     */
    ShowAppActivity activity;// 当前Activity
    /**
     * Image loader that shows the recommended products' pictures from their file names.
     */
    public FinalBitmap fb;
    /**
     * The response and its data come from the "response" Intent extra; most of the page and
     * several handlers read them after onCreate.
     */
    private ShowAppResponse response;
    private ShowAppData appData;
    ViewPager showImages;// 展示的图片
    TextView showProdname;// 商品名称
    TextView showDesc;// 商品描述
    FlowLayout showSmallimagelayout;// 展示的小图片和标签
    TextView showWebprice;// 风尚价
    TextView showBaseprice;// 原价
    TextView showItembasepoint;// 基本积分
    FlowLayout showColorlayout;// 颜色
    FlowLayout showSizelayout;// 尺寸
    Button showArea;// 选择区域
    ImageButton showNumReduce;// 数量减
    EditText showNumber;// 数量
    ImageButton showNumPlus;// 数量加
    LinearLayout showGiftsLayout;// 赠品
    TextView showGifts;// 赠品文字
    TextView showGiftsNum;// 赠品数量
    TextView showProductpoint;// 商品亮点
    LinearLayout showRecommended;// 相关推荐
    TextView showCnum;// 评论条数
    TextView showQnum;// 问答条数
    ImageButton showFav;// 是否收藏
    FlowLayout showIndicator;// 展示图片的指示器
    LinearLayout showParam;// 点击隐藏产品参数
    LinearLayout showPoint;// 点击隐藏产品亮点
    ImageView showHideParamImg;// 点击隐藏参数的箭头
    ImageView showHideDescImg;// 点击隐藏亮点的箭头
    TextView showStock;// 库存状态

    /**
     * The color and size buttons are kept in these lists because the listeners uncheck every other
     * button in the list themselves, so that only one color and one size stay checked.
     */
    private ArrayList<RadioButton> colorBtns, sizeBtns;
    private CitiesData cities;
    private StatesData states;
    /**
     * selectId is the inventory item ID of the chosen size and stays null until a color and then a
     * size are clicked; code is the product ID from the "code" extra, used as the item ID for
     * favorites.
     */
    private String selectId, code;
    /**
     * colorSelect becomes true on the first color click and is never reset. isStore starts true,
     * so adding to the cart works until a stock query reports no stock.
     */
    private boolean colorSelect, isStore = true;
    /**
     * Quantity for the cart and checkout; the TextWatcher in onCreate keeps it at 1 or more.
     */
    private int number = 1;
    /**
     * One dot per product image, in pager order, recolored by the page change listener.
     */
    private ImageView[] indicators;
    /**
     * Toggled by the show_hidedesc and show_hideparam clicks; each flag picks the section's
     * visibility and its arrow icon.
     */
    private boolean descShow = true;
    private boolean paramShow = true;

    /**
     * The tag on each color button is its index into appData's color list, set when the buttons
     * are built in onCreate.
     */
    View.OnClickListener colorLinstener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ColorList colorList = appData.getColorList().get(
                    (Integer) v.getTag());
            // A new color throws away the old size buttons, so the size chosen before no longer
            // applies and selectId is cleared with it.
            initSizeBtns(colorList.getSizeList()); // 根据选中颜色初始化尺寸按钮
            selectId = null;
            colorSelect = true;

            for (RadioButton button : colorBtns) {
                if (!v.equals(button)) {
                    button.setChecked(false);
                }
            }
        }
    };

    /**
     * Size buttons carry their inventory item ID as the tag; it becomes selectId only when a color
     * has already been picked.
     */
    View.OnClickListener sizeLinstener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            selectId = String.valueOf(v.getTag());

            for (RadioButton button : sizeBtns) {
                if (!v.equals(button)) {
                    button.setChecked(false);
                }
            }

            // The first size row is built from the product's own size list before any color is
            // chosen, so a click there leaves selectId null and no stock query runs.
            if (!colorSelect) {
                selectId = null;
            } else {
                // 选中颜色和尺寸时才查询库存
                queryStock();
            }
        }
    };
    /**
     * Each recommendation tile's tag holds the product's inventory item ID; the detail data is
     * fetched first, and only on success is a new page opened with the same "response" and "code"
     * extras that onCreate reads.
     */
    private View.OnClickListener recommendClick = new View.OnClickListener() {

        @Override
        public void onClick(final View v) {
            ShowAppRequest request = new ShowAppRequest();
            request.setPid(v.getTag().toString());
            HttpUtil.doGet(request, new LoadingCallBack<ShowAppResponse>(
                    ShowAppActivity.this) {

                @Override
                public void onDataReceive(ShowAppResponse result) {
                    Intent intent = new Intent(ShowAppActivity.this,
                            ShowAppActivity.class);
                    intent.putExtra("response", result);
                    intent.putExtra("code", v.getTag().toString());
                    startActivity(intent);
                }
            });
        }
    };

    /**
     * Builds the whole page once from the Intent extras. There is no reload, and the page's state
     * lives only in the fields.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.showapp_layout);
        activity = this;
        fb = FinalBitmap.create(this);
        // Pairs with delShopActivity in onDestroy.
        GlobalApplication.getInstance().addShopActivity(this);
        initTitle(true, false, false, false);

        // The custom title bar's right button becomes a shortcut to the cart page.
        findViewById(R.id.carol_menuBtn_left).setBackgroundResource(
                R.drawable.hueishang_bai_btn);
        findViewById(R.id.carol_menuBtn_right).setVisibility(View.VISIBLE);
        findViewById(R.id.carol_menuBtn_right).setBackgroundResource(
                R.drawable.gouwuche_bai_btn);
        ((Button) findViewById(R.id.carol_menuBtn_right)).setText("购物车");

        findViewById(R.id.carol_menuBtn_right).setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // 跳转到购物车页面
                        Utils.startAcitvity(CartActivity.class,
                                ShowAppActivity.this.activity);
                    }
                });
        setTitleText("商品详情");
        showImages = (ViewPager) findViewById(R.id.show_images);
        showProdname = (TextView) findViewById(R.id.show_prodname);
        showDesc = (TextView) findViewById(R.id.show_desc);
        showSmallimagelayout = (FlowLayout) findViewById(R.id.show_smallimagelayout);
        showWebprice = (TextView) findViewById(R.id.show_webprice);
        showBaseprice = (TextView) findViewById(R.id.show_baseprice);
        // STRIKE_THRU_TEXT_FLAG strikes through the original price. setFlags replaces the paint's
        // other flags.
        showBaseprice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); // 加中划线
        showItembasepoint = (TextView) findViewById(R.id.show_itembasepoint);
        showColorlayout = (FlowLayout) findViewById(R.id.show_colorlayout);
        showSizelayout = (FlowLayout) findViewById(R.id.show_sizelayout);
        showArea = (Button) findViewById(R.id.show_area);
        showNumReduce = (ImageButton) findViewById(R.id.show_num_reduce);
        showNumber = (EditText) findViewById(R.id.show_number);
        showNumPlus = (ImageButton) findViewById(R.id.show_num_plus);
        showGiftsLayout = (LinearLayout) findViewById(R.id.show_gifts_layout);
        showGifts = (TextView) findViewById(R.id.show_gifts);
        showGiftsNum = (TextView) findViewById(R.id.show_gifts_num);
        showProductpoint = (TextView) findViewById(R.id.show_productpoint);
        showRecommended = (LinearLayout) findViewById(R.id.show_recommended);
        showCnum = (TextView) findViewById(R.id.show_c_num);
        showQnum = (TextView) findViewById(R.id.show_q_num);
        showFav = (ImageButton) findViewById(R.id.show_fav);
        showIndicator = (FlowLayout) findViewById(R.id.show_indicator);
        showParam = (LinearLayout) findViewById(R.id.show_param);
        showPoint = (LinearLayout) findViewById(R.id.show_point);
        showHideParamImg = (ImageView) findViewById(R.id.show_hideparam_img);
        showHideDescImg = (ImageView) findViewById(R.id.show_hidedesc_img);
        showStock = (TextView) findViewById(R.id.show_stock);
        // 默认显示南昌市库存
        showArea.setText("江西省 南昌市");
        // The area label and city ID "1" are preset so that queryStock can run as soon as a color
        // and size are chosen, without first going through the area dialogs.
        cities = new CitiesData();
        cities.setCityID("1");
        // Any text change, typed or set by the plus and minus buttons, is parsed into number.
        showNumber.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
                try {
                    // Text that does not parse, such as an empty field, throws and is ignored, so
                    // number keeps its last value. A value below 1 is forced to 1 and written
                    // back; that write fires this method again with "1", which parses cleanly and
                    // stops.
                    number = Integer
                            .parseInt(showNumber.getText().toString());
                    if (number < 1) {
                        number = 1;
                        showNumber.setText("" + number);
                    }
                } catch (Exception e) {

                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        // The "code" and "response" extras must both be present. recommendClick is one launcher
        // that supplies both. appData is read right after and used throughout the page.
        code = getIntent().getStringExtra("code");
        response = (ShowAppResponse) getIntent().getSerializableExtra(
                "response");
        appData = response.getData();

        // Each image URL is the folder string joined directly to the file name, with nothing
        // inserted between them.
        List<ImagePojo> pojolist = new ArrayList<ImagePojo>(response
                .getSmallimagelist().size());
        for (Smallimagelist smallimage : response.getSmallimagelist()) {
            ImagePojo image = new ImagePojo();
            image.setImgurl(smallimage.getImageFolder()
                    + smallimage.getImageFilename());
            pojolist.add(image);
        }

        // 初始化图片ViewPager
        new TitleImageViewPagerFragmentUtil(showImages, pojolist, this);

        // One indicator per small image. Only the first starts red, matching the pager's first
        // page.
        indicators = new ImageView[response.getSmallimagelist().size()];
        for (int i = 0; i < response.getSmallimagelist().size(); i++) {
            ImageView img = new ImageView(this);
            if (i == 0) {
                img.setImageResource(R.drawable.xiaoyuandian_hong_1); // 红圈
            } else {
                img.setImageResource(R.drawable.xiaoyuandian_hui_2); // 灰色
            }
            showIndicator.addView(img);
            indicators[i] = img;
        }
        // 图片展示ViewPager滑动监听
        showImages.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

            @Override
            public void onPageSelected(int pos) {
                // For example, with three images and pos 1, dot 1 turns red and dots 0 and 2 turn
                // grey.
                for (int j = 0; j < indicators.length; j++) {
                    ImageView imageView = indicators[j];
                    if (pos == j) { // 选中指示器
                        imageView.setImageResource(R.drawable.xiaoyuandian_hong_1);
                    } else {
                        imageView.setImageResource(R.drawable.xiaoyuandian_hui_2);
                    }
                }
            }

            @Override
            public void onPageScrolled(int pos, float posOffset, int posOffsetPixles) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        showProdname.setText(appData.getProductName());
        // Both the description line and the highlight section show the product point text.
        showDesc.setText(appData.getProductPoint());
        System.out.println("风尚价格: " + appData.getWebPrice().toString());
        showWebprice.setText("￥" + appData.getWebPrice().toString());
        showBaseprice.setText("￥" + appData.getBasePrice().toString());
        showItembasepoint.setText(appData.getItemBasePoint().toString());
        showProductpoint.setText(appData.getProductPoint());


        // Only a non-blank description URL makes the highlight section clickable. It then opens
        // IndexHtmlActivity with "url" and "title" extras; otherwise tapping does nothing.
        if (appData.getAppWebDescriptionURL() != null
                && !"".equals(appData.getAppWebDescriptionURL().trim())) {
            // 查看网页图文详情
            showPoint.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Utils.startAcitvity(IndexHtmlActivity.class,
                            ShowAppActivity.this.activity,
                            new String[]{"url", appData.getAppWebDescriptionURL()},
                            new String[]{"title", appData.getProductName()});
                }
            });
        }

        // Counts come from the list sizes, e.g. five comments show "5条"; both lists must be
        // non-null here.
        showCnum.setText(appData.getComments().size() + "条");
        showQnum.setText(appData.getQuestions().size() + "条");
        // Badges are appended in a fixed order: special offer, new, then gift. Only a flag equal
        // to "Y" adds its badge.
        if ("Y".equals(appData.getSpecialOfferFlag())) {
            ImageView img = new ImageView(this);
            img.setImageResource(R.drawable.tejia_hong);
            showSmallimagelayout.addView(img);
        }
        if ("Y".equals(appData.getNewFlag())) {
            ImageView img = new ImageView(this);
            img.setImageResource(R.drawable.xin_lu);
            showSmallimagelayout.addView(img);
        }
        // The gift flag also reveals the gift row with its description.
        if ("Y".equals(appData.getGiftFlag())) {
            ImageView img = new ImageView(this);
            img.setImageResource(R.drawable.zeng_huang);
            showSmallimagelayout.addView(img);
            showGiftsLayout.setVisibility(View.VISIBLE);
            showGifts.setText(appData.getGiftDesc());
        }

        // The filled icon marks a favorite. The show_fav case flips both this icon and the flag
        // after the server answers.
        if ("Y".equals(appData.getFavorFlag())) {
            showFav.setImageResource(R.drawable.collect_btn2);
        }
        // 相关推荐：图片和名称，点击打开该商品（recommendClick 读取 tag 中的商品 id）
        for (Recommended recommended : response.getRecommended()) {
            // Each recommendation is a vertical tile of a 160×160 image over the name. Its tag
            // holds the inventory item ID that recommendClick reads.
            LinearLayout item = new LinearLayout(this);
            item.setOrientation(LinearLayout.VERTICAL);
            ImageView img = new ImageView(this);
            fb.display(img, recommended.getImageFilename());
            item.addView(img, new LinearLayout.LayoutParams(160, 160));
            TextView name = new TextView(this);
            name.setText(recommended.getProductName());
            item.addView(name);
            item.setTag(recommended.getInventoryItemID());
            item.setOnClickListener(recommendClick);
            showRecommended.addView(item);
        }

        colorBtns = new ArrayList<RadioButton>();
        List<ColorList> colorLists = appData.getColorList();
        // The loop index is stored as the tag so colorLinstener can find the matching ColorList.
        for (int i = 0; i < colorLists.size(); i++) {
            ColorList list = colorLists.get(i);
            RadioButton radioBtn = (RadioButton) LayoutInflater.from(this)
                    .inflate(R.layout.showapp_radiobutton, null);
            radioBtn.setTag(i);
            radioBtn.setText(list.getColorCN());
            radioBtn.setOnClickListener(colorLinstener);
            showColorlayout.addView(radioBtn);
            colorBtns.add(radioBtn);
        }

        // Uses the product-level size list until a color is clicked and replaces it.
        initSizeBtns(appData.getSizeList()); // 初始化尺寸按钮
    }

    /**
     * 初始化颜色对应的尺寸按钮
     **/
    private void initSizeBtns(List<SizeList> sizeLists) {
        // Clearing the old views and starting a new list keeps sizeBtns matching exactly the
        // buttons on screen. Otherwise the uncheck loop in sizeLinstener would miss buttons or act
        // on stale ones.
        showSizelayout.removeAllViews(); // 移除所有尺寸的按钮
        sizeBtns = new ArrayList<RadioButton>();
        for (SizeList list : sizeLists) {
            RadioButton radioBtn = (RadioButton) LayoutInflater.from(this)
                    .inflate(R.layout.showapp_radiobutton, null);
            // The tag is what sizeLinstener turns into selectId, which is then sent as the product
            // ID to stock, cart and checkout.
            radioBtn.setTag(list.getInventoryItemID());
            radioBtn.setText(list.getSizeCN());
            radioBtn.setOnClickListener(sizeLinstener);
            showSizelayout.addView(radioBtn);
            sizeBtns.add(radioBtn);
        }
    }

    @Override
    public void onButtonClick(View v) {
        // Handles the page's button clicks by view ID. Cases that need data either check it first
        // or read fields that onCreate has already set.
        switch (v.getId()) {
            case R.id.show_num_reduce: // 减
                // Going below 1 is undone by the TextWatcher. For example, 1 becomes 0 here,
                // setText fires the watcher, and it resets number and the field to 1.
                number--;
                showNumber.setText(String.valueOf(number));
                break;
            case R.id.show_num_plus: // 加
                number++;
                showNumber.setText(String.valueOf(number));
                break;
            case R.id.show_hideparam: // 隐藏还是显示产品参数
                paramShow = !paramShow;
                showParam.setVisibility(paramShow ? View.VISIBLE : View.GONE);
                showHideParamImg
                        .setImageResource(paramShow ? R.drawable.xianshang_hui_1
                                : R.drawable.xianxia_hui_1);
                break;
            case R.id.show_area: // 选择地区，查询库存
                queryStates();
                break;
            case R.id.show_hidedesc: // 隐藏还是显示产品亮点
                descShow = !descShow;
                showPoint.setVisibility(descShow ? View.VISIBLE : View.GONE);
                showHideDescImg
                        .setImageResource(descShow ? R.drawable.xianshang_hui_1
                                : R.drawable.xianxia_hui_1);
                break;
            case R.id.show_comments:// 用户评论
                // With no comments, or an empty list, the tap does nothing. Otherwise the list
                // goes to the comments page as a Serializable extra; the questions case below
                // works the same way.
                if (response != null && appData.getComments() != null && appData.getComments().size() > 0) {
                    Intent intent = new Intent(ShowAppActivity.this,
                            ShowAppCommentsActivity.class);
                    intent.putExtra("comments",
                            (Serializable) appData.getComments());
                    startActivity(intent);
                }
                break;
            case R.id.show_questions:// 我要提问
                if (response != null && appData.getQuestions() != null && appData.getQuestions().size() > 0) {
                    Intent intent = new Intent(ShowAppActivity.this,
                            ShowAppQuestionsActivity.class);
                    intent.putExtra("questions",
                            (Serializable) appData.getQuestions());
                    startActivity(intent);
                }
                break;
            case R.id.show_fav: // 收藏与取消收藏
                if (appData != null) {
                    // Guests are sent to login instead. For a logged-in user, the current "Y" or
                    // other flag decides whether this tap removes or adds the favorite.
                    if (GlobalApplication.getInstance().isLogin()) {
                        if ("Y".equals(appData.getFavorFlag())) { // 取消收藏
                            CollectDeleteRequest deleteRequest = new CollectDeleteRequest();
                            deleteRequest.setUcode(GlobalApplication
                                    .getInstance().getLoginUserId());
                            // The favorite is keyed by the product code from the Intent, not by
                            // the selected size's item ID.
                            deleteRequest.setItemid(code);
                            HttpUtil.doGet(deleteRequest,
                                    new LoadingCallBack<CollectDeleteResponse>(
                                            ShowAppActivity.this) {

                                        @Override
                                        public void onDataReceive(
                                                CollectDeleteResponse result) {
                                            Toast.makeText(ShowAppActivity.this,
                                                    "已取消收藏",
                                                    Toast.LENGTH_SHORT).show();
                                            // The local flag and icon change only in the success
                                            // callback, so a failed request leaves the current
                                            // state shown.
                                            appData.setFavorFlag("N");
                                            showFav.setImageResource(R.drawable.collect_btn);
                                        }
                                    });
                        } else { // 收藏
                            CollectAddRequest collectAddRequest = new CollectAddRequest();
                            collectAddRequest.setUcode(GlobalApplication
                                    .getInstance().getLoginUserId());
                            collectAddRequest.setItemid(code);
                            HttpUtil.doGet(collectAddRequest,
                                    new LoadingCallBack<CollectAddResponse>(
                                            ShowAppActivity.this) {

                                        @Override
                                        public void onDataReceive(
                                                CollectAddResponse result) {
                                            Toast.makeText(ShowAppActivity.this,
                                                    "收藏成功",
                                                    Toast.LENGTH_SHORT).show();
                                            appData.setFavorFlag("Y");
                                            showFav.setImageResource(R.drawable.collect_btn2);
                                        }
                                    });
                        }
                    } else {
                        // Here this is the activity itself, because onButtonClick is a method of
                        // the activity and not of an anonymous listener.
                        Utils.startAcitvity(LoginActivity.class, this);
                    }
                }
                break;
            case R.id.show_share:// 分享
                // ShareSDK is initialized before building the one-key share panel. The share text
                // comes from the product response.
                ShareSDK.initSDK(this);
                OnekeyShare oks = new OnekeyShare();
                // 关闭sso授权
                oks.disableSSOWhenAuthorize();

                // 分享时Notification的图标和文字
                oks.setNotification(R.drawable.ic_launcher,
                        getString(R.string.app_name));
                // title标题
                oks.setTitle(getString(R.string.app_name));
                // titleUrl是标题的网络链接
                oks.setTitleUrl("http://m.shop.example");
                // text是分享文本
                oks.setText(response.getShare());
                // url是分享的链接
                oks.setUrl("http://m.shop.example");
                // site是分享此内容的网站名称
                oks.setSite(getString(R.string.app_name));
                // siteUrl是分享此内容的网站地址
                oks.setSiteUrl("http://m.shop.example");
                // 以对话框形式显示分享界面
                oks.setDialogMode();

                // 启动分享GUI
                oks.show(ShowAppActivity.this);
                break;

            default:
                break;
        }
    }

    /**
     * 查询选择省级地区
     **/
    private void queryStates() {
        // First step of area selection. It loads the province list and shows it in an
        // AddressDialog; a pick there leads to queryCities.
        StatesRequest request = new StatesRequest();

        HttpUtil.doGet(request,
                new LoadingCallBack<StatesResponse>(ShowAppActivity.this) {

                    @Override
                    public void onDataReceive(StatesResponse result) {
                        AddressDialog.Builder builder = new AddressDialog.Builder(
                                ShowAppActivity.this)
                                .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(
                                            AdapterView<?> parent, View view,
                                            int position, long id) {
                                        // Each list row's tag is a ListBean whose states field
                                        // holds the picked province.
                                        AddressDialogListAdapter.ListBean bean = (AddressDialogListAdapter.ListBean) view
                                                .getTag();
                                        states = bean.states;
                                        // Clearing cities means queryStock does nothing until a
                                        // city is picked, so a province alone never triggers a
                                        // stock query. A dismissed list keeps the city shown.
                                        cities = null; // 重置城市地区
                                        queryCities(states.getStateID());
                                        // Until a city is picked, the label shows only the
                                        // province name.
                                        showArea.setText(states
                                                .getStateName());
                                    }
                                });
                        // The dialog is built only after the province list arrives, so it always
                        // shows current data.
                        builder.setStatesList(result.getData());
                        AddressDialog dialog = builder.create();
                        dialog.show();
                    }
                });
    }

    /**
     * 查询对应省下市级地区
     **/
    private void queryCities(String statesId) {
        // Second step of area selection. It loads the cities of the given province and shows them
        // in an AddressDialog.
        CitiesRequest request = new CitiesRequest();
        request.setStateid(statesId);

        HttpUtil.doGet(request,
                new LoadingCallBack<CitiesResponse>(ShowAppActivity.this) {

                    @Override
                    public void onDataReceive(CitiesResponse result) {
                        AddressDialog.Builder builder = new AddressDialog.Builder(
                                ShowAppActivity.this)
                                .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    public void onItemClick(
                                            AdapterView<?> parent, View view,
                                            int position, long id) {
                                        AddressDialogListAdapter.ListBean bean = (AddressDialogListAdapter.ListBean) view
                                                .getTag();
                                        // Choosing a city completes the area, so stock is queried
                                        // at once for the current selectId. states is still set
                                        // from the province step.
                                        cities = bean.cities;
                                        queryStock();
                                        // For example, a province A and city B give the label "A
                                        // B".
                                        showArea.setText(states.getStateName()
                                                + " " + cities.getCityName());
                                    }
                                })
                                .setPositiveButton(
                                        new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(
                                                    DialogInterface dialog,
                                                    int which) {
                                                // The positive button goes back to the province
                                                // list, so the shopper can pick a different
                                                // province.
                                                queryStates();
                                            }
                                        });
                        builder.setCitiesList(result.getData());
                        AddressDialog dialog = builder.create();
                        dialog.show();
                    }
                });
    }

    /**
     * 选择区域之后查询库存状态
     **/
    private void queryStock() {
        // Does nothing without a city. With a city but no chosen size, it shows a toast instead of
        // sending a request.
        if (cities != null) {
            if (selectId == null) {
                Toast.makeText(ShowAppActivity.this, "请先选择颜色和尺寸",
                        Toast.LENGTH_SHORT).show();
            } else {
                ProductStockRequest request = new ProductStockRequest();
                request.setPid(selectId == null ? code : selectId);
                // Stock is asked for the selected inventory item in the chosen city.
                request.setCityid(cities.getCityID());

                HttpUtil.doGet(request, new LoadingCallBack<ProductStockResponse>(
                        ShowAppActivity.this) {

                    @Override
                    public void onDataReceive(ProductStockResponse result) {
                        // Only the first Stock entry is used. A status string other than the two
                        // known ones leaves both the label and isStore as they were.
                        if (result.getData() != null && result.getData().size() > 0) {
                            Stock stock = result.getData().get(0);
                            if ("有货".equals(stock.getStockStr())) {
                                showStock.setText("有货,可当日发货");
                                isStore = true;
                            } else if ("无货".equals(stock.getStockStr())) {
                                showStock.setText("无货,缺货中");
                                isStore = false;
                            }
                        }
                    }
                });
            }
        }
    }

    /**
     * 加入购物车
     **/
    public void addcart(View view) {
        // Checks run in order: a missing size selection comes first, then a known no-stock result.
        // Only then is the item saved locally through ShoppingCartUtils.
        if (selectId == null) {
            Toast.makeText(ShowAppActivity.this, "请选择颜色和尺寸",
                    Toast.LENGTH_SHORT).show();
        } else if (!isStore) {
            Toast.makeText(this, "无货，请尝试其他颜色或尺寸", Toast.LENGTH_SHORT).show();
        } else {
            // The entry stores the inventory item ID and the current quantity, e.g. three of item
            // X gives proid X and count 3.
            ShoppingCart cart = new ShoppingCart();
            cart.setProid(selectId);
            cart.setCount(number);
            ShoppingCartUtils.getInstance(this).addPro(cart);
            Toast.makeText(ShowAppActivity.this, number + "件已加入购物车",
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 直接去结算
     **/
    public void addcartfast(View view) {
        // Like addcart, a stock result of no stock blocks going to checkout.
        if (selectId == null) {
            Toast.makeText(ShowAppActivity.this, "请选择颜色和尺寸",
                    Toast.LENGTH_SHORT).show();
        } else if (!isStore) {
            Toast.makeText(this, "无货，请尝试其他颜色或尺寸", Toast.LENGTH_SHORT).show();
        } else {
            QuickLoadRequest request = new QuickLoadRequest();
            // The checkout request encodes one item as "ID:quantity", e.g. item 123 with quantity
            // 2 becomes "123:2".
            final String pidarr = selectId + ":" + number;
            request.setSource("android");
            request.setPidarray(pidarr);
            // The confirm page opens only after the quick-load request succeeds. It gets the same
            // pidarr string and the product list returned by the server.
            HttpUtil.doGet(request,
                    new LoadingCallBack<QuickLoadResponse>(ShowAppActivity.this) {

                        @Override
                        public void onDataReceive(QuickLoadResponse response) {
                            Intent intent = new Intent(ShowAppActivity.this,
                                    CartConfirmQuickActivity.class);
                            intent.putExtra("pidarr", pidarr);
                            intent.putExtra("products",
                                    (Serializable) response.getProducts());
                            startActivity(intent);
                        }
                    });
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes this page from the shop activity list it joined in onCreate.
        GlobalApplication.getInstance().delShopActivity(this);
    }
}
