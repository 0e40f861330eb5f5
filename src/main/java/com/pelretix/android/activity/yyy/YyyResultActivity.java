/*
 * Shows the result of one draw using only the extras set by the shake screen: the win flag picks
 * either the prize view, with amount and share text, or the product view, with image, name, prices
 * and item id. The commit button then either opens a share dialog with the share text or fetches
 * the product by item id and opens ShowAppActivity with the reply. Other clicks are passed to the
 * base activity.
 */
package com.pelretix.android.activity.yyy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;

import com.pelretix.R;
import com.pelretix.android.activity.BaseActivity;
import com.pelretix.android.activity.shopping.ShowAppActivity;
import com.pelretix.android.bean.request.ShowAppRequest;
import com.pelretix.android.bean.response.showapp.ShowAppResponse;
import com.pelretix.android.utils.HttpUtil;
import com.pelretix.android.utils.LoadingCallBack;

import net.tsz.afinal.FinalBitmap;

public class YyyResultActivity extends BaseActivity {
	/**
	 * Set once in onCreate from the "win" extra; onButtonClick branches on it, so share is filled
	 * only when true and itemId only when false.
	 */
	private boolean win;
	private String share;
	private TextView yResult,yTitle,yWebprice,yPrice,yYhj;
	private LinearLayout yNolayout,yYeslayout;
	private ImageView yImage;
	private Button yCommit;
	private String itemId;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.yyy_result_layout);
		initSlidingMenu(true, false);
		initTitle(true, false, false, false);
		setTitleText("摇一摇");
		initUserActivity();
		yResult = (TextView) findViewById(R.id.y_result);
		yNolayout = (LinearLayout) findViewById(R.id.y_nolayout);
		yImage = (ImageView) findViewById(R.id.y_image);
		yTitle = (TextView) findViewById(R.id.y_title);
		yWebprice = (TextView) findViewById(R.id.y_webprice);
		yPrice = (TextView) findViewById(R.id.y_price);
		yYeslayout = (LinearLayout) findViewById(R.id.y_yeslayout);
		yYhj = (TextView) findViewById(R.id.y_yhj);
		yCommit = (Button) findViewById(R.id.y_commit);
		// A missing "win" extra counts as a loss and shows the product view.
		win = getIntent().getBooleanExtra("win", false);
		if(win){
			share = getIntent().getStringExtra("share");
			// Only the matching layout is made visible here; the other one's visibility is left as
			// it is.
			yYeslayout.setVisibility(View.VISIBLE);
			yResult.setText(R.string.yyy_yes_result);
			yCommit.setText(R.string.yyy_yes_btn);
			yYhj.setText("￥" + getIntent().getStringExtra("yhj"));
		}else{
			yNolayout.setVisibility(View.VISIBLE);
			yResult.setText(R.string.yyy_no_result);
			yCommit.setText(R.string.yyy_no_btn);
			// FinalBitmap loads the image named by the "image" extra into yImage.
			FinalBitmap fb = FinalBitmap.create(this);
			fb.display(yImage, getIntent().getStringExtra("image"));
			yTitle.setText(getIntent().getStringExtra("title"));
			yWebprice.setText(getIntent().getStringExtra("webprice"));
			yPrice.setText("￥" + getIntent().getStringExtra("price"));
			itemId = getIntent().getStringExtra("itemId");
		}
	}
	
	@Override
	public void onButtonClick(View v) {
		if(v.getId() == R.id.y_commit){
			if(win){
				// Any exception while setting up or showing the share dialog is printed, and the
				// screen stays open.
				try {
					// The SDK is initialised on each click, before the dialog is built.
					ShareSDK.initSDK(YyyResultActivity.this);
					OnekeyShare oks = new OnekeyShare();
					oks.disableSSOWhenAuthorize();
					oks.setNotification(R.drawable.ic_launcher, getString(R.string.app_name));
					oks.setTitle(getString(R.string.app_name));
					oks.setText(share);
					oks.setSite(getString(R.string.app_name));
					oks.setDialogMode();
					oks.show(YyyResultActivity.this);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}else{
				// The product is fetched only on click, keyed by the item id from the extras;
				// ShowAppActivity receives both the reply and that same id as "code".
				ShowAppRequest request = new ShowAppRequest();
				request.setPid(itemId);
				HttpUtil.doGet(request, new LoadingCallBack<ShowAppResponse>(this) {
					public void onDataReceive(ShowAppResponse response) {
						Intent intent = new Intent(YyyResultActivity.this, ShowAppActivity.class);
						intent.putExtra("response", response);
						intent.putExtra("code", itemId);
						startActivity(intent);
					}
				});
			}
		} else {
			// The left menu's items are bound to onButtonClick too.
			super.onButtonClick(v);
		}
	}
}
