/*
 * Main screen with five bottom tabs, each backed by a fragment tagged "maintab_N". fragmentSet
 * keeps lastIndex as the shown tab and swaps fragments by detaching the others. Tab clicks, login
 * results, gotoCenter, gotohome and exit all route through it, and most also set the sliding mode:
 * a margin touch mode on tab 1, full screen on the others. Tab 5 needs a login, so without one it
 * starts LoginActivity for a result. The screen also keeps a cart-count badge, which it refreshes
 * on each resume, and asks for two back presses before it exits.
 */
package com.pelretix.android.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.pelretix.R;
import com.pelretix.android.GlobalApplication;
import com.pelretix.android.activity.login.LoginActivity;
import com.pelretix.android.bean.db.ShoppingCart;
import com.pelretix.android.bean.response.index.IndexDataList;
import com.pelretix.android.utils.FragmentFactory;
import com.pelretix.android.utils.ShoppingCartUtils;
import com.pelretix.android.utils.UpdateManager;
import com.jeremyfeinstein.slidingmenu.lib.SlidingMenu;
import com.umeng.analytics.MobclickAgent;

import java.io.Serializable;

public class MainActivity extends BaseActivity implements View.OnClickListener,Serializable {
    private RadioGroup radioGroup;
    private RadioButton tab_1;
    private RadioButton tab_2;
    private RadioButton tab_3;
    private RadioButton tab_4;
    private RadioButton tab_5;
    private FragmentManager fragmentManager;
    private MainActivity mConext;
    /**
     * Starts at 0, matching no tab, so the first fragmentSet(1) from initFragment is not skipped
     * by the equality check. Tabs are numbered 1 to 5.
     */
    private int lastIndex = 0; // 当前页
    
    // 退出标志 exitFlag 0 未按返回键 1 已按一次返回键
    private int mExitFlag = 0;
    // 上次按返回键的时间
    private long mExitLong = System.currentTimeMillis();
    /**
     * With RESULT_OK the login result opens tab 5; with result code 1234 it opens tab 4.
     */
    public static final int REQUEST_LOGIN = 1;
    
    /**
     * 底部圆点
     */
    private ImageView bottom_fsh;
    private ImageView bottom_gwcbg;
    private TextView bottom_gwc;
    
    /**
     * Index data passed in the "data" extra by IndexActivity or WelcomeActivity. It is handed on
     * only to tab 1's fragment.
     */
    private IndexDataList datalist;
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS); 
		setContentView(R.layout.main_layout);
		mConext = MainActivity.this;
		datalist = (IndexDataList) getIntent().getSerializableExtra("data");
		Log.d("MainActivity", datalist.toString());
		
        initSlidingMenu(true,false);
		initTitle(false,true,false,true);
		bottom_fsh = (ImageView) this.findViewById(R.id.bottom_fsh);
		bottom_gwcbg = (ImageView) this.findViewById(R.id.bottom_gwcbg);
		bottom_gwc = (TextView) this.findViewById(R.id.bottom_gwc);
        initFragment();
        GlobalApplication.getInstance().setMainActivity(this);
        setTouchModeAbove(SlidingMenu.TOUCHMODE_MARGIN);
        
        UpdateManager updateManager = new UpdateManager(this);
        // 检查软件更新
		updateManager.checkUpdate(false);
	}
	
	/**
	 * 初始化Fragment
	 */
	private void initFragment() {
		fragmentManager = getSupportFragmentManager();
		radioGroup = (RadioGroup) findViewById(R.id.rg_tab);
		tab_1 = (RadioButton) findViewById(R.id.rg_tab_1);
		tab_2 = (RadioButton) findViewById(R.id.rg_tab_2);
		tab_3 = (RadioButton) findViewById(R.id.rg_tab_3);
		tab_4 = (RadioButton) findViewById(R.id.rg_tab_4);
		tab_5 = (RadioButton) findViewById(R.id.rg_tab_5);
		tab_1.setOnClickListener(MainActivity.this);
		tab_2.setOnClickListener(MainActivity.this);
		tab_3.setOnClickListener(MainActivity.this);
		tab_4.setOnClickListener(MainActivity.this);
		tab_5.setOnClickListener(MainActivity.this);
		
		// setChecked does not fire the OnClickListener, so the first fragment is shown by a direct
		// call.
		tab_1.setChecked(true);
		fragmentSet(1);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data){
		// The two checks are independent. Each switches to its tab with the same sliding mode and
		// full-screen touch mode that onClick uses for that tab.
		if(requestCode == REQUEST_LOGIN && resultCode == RESULT_OK){
			gotoCenter();
		}
		if(requestCode == REQUEST_LOGIN && resultCode == 1234){
			tab_4.setChecked(true);
            setSlidingMode(true,false);
    		setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
			fragmentSet(4);
		}
		super.onActivityResult(requestCode, resultCode, data);
	}
	
	public void gotoCenter(){
		tab_5.setChecked(true);
        setSlidingMode(true,false);
		setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
		fragmentSet(5);
	}
	
	public void gotohome(){
		tab_1.setChecked(true);
        setSlidingMode(false,false);
		setTouchModeAbove(SlidingMenu.TOUCHMODE_MARGIN);
		fragmentSet(1);
	}

	/**
	 * Selecting the current tab again does nothing. Tabs 1 and 2 show search with an empty title;
	 * tabs 3 to 5 hide search and set their own title. Example: going from tab 1 to tab 4 sets
	 * lastIndex to 4, hides search, detaches maintab_1, then creates or reattaches maintab_4 and
	 * commits.
	 */
	private void fragmentSet(int checkedId) {
		if (lastIndex != checkedId) {
			lastIndex = checkedId;
			if (checkedId < 3) {
				enableSearch(null,null,this);
				setTitleText("");
			} else {
				disableSearch();
				if (checkedId == 3) {
					setTitleText("风尚惠");
				} else if (checkedId == 4) {
					setTitleText("购物车");
				} else if (checkedId == 5) {
					setTitleText("我的风尚");
				}
			}
			FragmentTransaction transaction = fragmentManager.beginTransaction();
			Fragment fragment = fragmentManager.findFragmentByTag("maintab_" + checkedId);
			// Every other tab's fragment is detached, so their state is kept for later and only
			// this tab shows.
			for (int i = 1; i <= 5; i++) {
				if (i != checkedId) {
					Fragment fragmentTemp = fragmentManager.findFragmentByTag("maintab_" + i);
					if (fragmentTemp != null && !fragmentTemp.isDetached()) {
						transaction.detach(fragmentTemp);
					}
				}
			}
			if (fragment == null) {
				fragment = FragmentFactory.getInstanceByIndex(checkedId,mConext);
				// Only tab 1 gets the index data, and only when its fragment is first created. A
				// reattached fragment keeps the arguments it was created with.
				if(datalist != null && checkedId == 1){
					Bundle bd = new Bundle();
					bd.putSerializable("data", datalist);
					fragment.setArguments(bd);
				}
				transaction.add(R.id.content, fragment, "maintab_" + checkedId);
			} else {
				// On a revisit this one is reattached.
				if (fragment.isDetached()) {
					transaction.attach(fragment);
				}
			}
			// This permits committing after the state has been saved, as can happen on the
			// onActivityResult path. The change may then be lost if the activity is recreated.
			transaction.commitAllowingStateLoss();
		}
	}
	
	/**
	 * Returns to tab 1 but, unlike gotohome, leaves the sliding mode and touch mode as they were.
	 */
	public void exit(){
		tab_1.setChecked(true);
		fragmentSet(1);
		initLeftData();
	}
	
	@Override
	public void onClick(View v) {
		// A click on the already-current tab still resets the sliding mode, even though
		// fragmentSet returns early.
		switch (v.getId()) {
		case R.id.rg_tab_1:
			fragmentSet(1);
            setSlidingMode(false,false);
    		setTouchModeAbove(SlidingMenu.TOUCHMODE_MARGIN);
			break;
		case R.id.rg_tab_2:
			fragmentSet(2);
            setSlidingMode(true,false);
    		setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
			break;
		case R.id.rg_tab_3:
			fragmentSet(3);
            setSlidingMode(true,false);
    		setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
			break;
		case R.id.rg_tab_4:
			fragmentSet(4);
            setSlidingMode(true,false);
    		setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
			break;
		case R.id.rg_tab_5:
			if (!GlobalApplication.getInstance().isLogin()) {
				// The click has already checked tab 5, so the previous tab's button is rechecked
				// by position. This relies on the group's children being tabs 1 to 5 at positions
				// 0 to 4; for example, lastIndex 3 rechecks child 2.
				RadioButton rb = (RadioButton) radioGroup.getChildAt(lastIndex -1);
				rb.setChecked(true);
				Intent intent = new Intent(this, LoginActivity.class);
				startActivityForResult(intent, REQUEST_LOGIN);
			} else {
		        setSlidingMode(true,false);
				setTouchModeAbove(SlidingMenu.TOUCHMODE_FULLSCREEN);
				fragmentSet(5);
			}
			break;
		}
	}
	
	/**
	 * INVISIBLE rather than GONE keeps the dot's space in the layout, so the bar does not shift.
	 */
	public void setFshNewVisible(boolean isshow){
		if(isshow){
			bottom_fsh.setVisibility(View.VISIBLE);
		}else{
			bottom_fsh.setVisibility(View.INVISIBLE);
		}
	}
	
	public void setGwcNumber(int gwcnum){
		// A count of zero or less hides both the badge and its number.
		if(gwcnum > 0){
			bottom_gwcbg.setVisibility(View.VISIBLE);
			bottom_gwc.setVisibility(View.VISIBLE);
			bottom_gwc.setText(String.valueOf(gwcnum));
		}else{
			bottom_gwcbg.setVisibility(View.INVISIBLE);
			bottom_gwc.setVisibility(View.INVISIBLE);
		}
	}
	
	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		// Only the first ACTION_DOWN counts; repeats from holding the key are ignored.
		if (event.getKeyCode() == KeyEvent.KEYCODE_BACK
				&& event.getAction() == KeyEvent.ACTION_DOWN
				&& event.getRepeatCount() == 0) {
			// An open menu is closed first, and that press does not count toward exiting.
			if (getMenu() != null
					&& (getMenu().isMenuShowing() || getMenu().isSecondaryMenuShowing())) {
				getMenu().showContent();
			} else if (mExitFlag == 0) {
				mExitFlag = 1;
				mExitLong = System.currentTimeMillis();
				Toast.makeText(this, R.string.quit_redo, Toast.LENGTH_SHORT).show();
			} else if (mExitFlag == 1) {
				if (System.currentTimeMillis() - mExitLong <= 2000) {
					GlobalApplication.getInstance().exit();
				} else {
					mExitLong = System.currentTimeMillis();
					Toast.makeText(this, R.string.quit_redo, Toast.LENGTH_SHORT).show();
				}
			}
			// The press is consumed, so the default back handling never finishes the activity.
			return true;
		}
		return super.dispatchKeyEvent(event);
	}
	
	/**
	 * 购物车角标：本地购物车的商品件数
	 */
	public void showGwcNumber() {
		int count = 0;
		for (ShoppingCart cart : ShoppingCartUtils.getInstance(this).getCartList()) {
			// The badge counts items, not entries: two cart entries with counts 2 and 3 show 5.
			count += cart.getCount();
		}
		setGwcNumber(count);
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
		// Refreshed on every resume, so the badge picks up cart changes made on other screens.
		showGwcNumber();
	}

	@Override
	protected void onPause() {
		super.onPause();
		MobclickAgent.onPause(this);
	}
}
