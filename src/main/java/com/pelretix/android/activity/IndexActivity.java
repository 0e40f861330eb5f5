/*
 * Splash screen that spins a loading image, cycles a row of dots, and after two seconds sends the
 * user on. On the first launch it clears a flag in the "start" preferences and opens the guide
 * screen. On later launches it fetches the index data over HTTP and opens the main screen with
 * that data. The dot timer ticks on its own thread and only sends messages; handlerLunbo is the
 * only code that touches the text, and onDestroy cancels the timer.
 */
package com.pelretix.android.activity;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Window;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelretix.R;
import com.pelretix.android.bean.request.IndexRequest;
import com.pelretix.android.bean.response.index.IndexResponse;
import com.pelretix.android.utils.HttpUtil;
import com.pelretix.android.utils.LoadingCallBack;

import java.util.Timer;
import java.util.TimerTask;

public class IndexActivity extends Activity{
	private ImageView loading_img;
	private TextView qidong_dot_text;
	private SharedPreferences sharedpreferences;
	private Timer mTimer;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
    	requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.qidong_layout);
		
		loading_img = (ImageView) this.findViewById(R.id.loading_img);
		qidong_dot_text = (TextView) this.findViewById(R.id.qidong_dot_text);
		// 加载图片旋转动画
 		RotateAnimation anim = new RotateAnimation(0, 3600, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		// 3600 degrees over 10000 ms is ten turns at one turn per second, pivoting on the image's
		// centre. No repeat count is set, so the spin stops after ten seconds.
		anim.setDuration(10000);
		loading_img.startAnimation(anim);
		
		startDotAnim();
		
		start();
	}
	
	
	/**
	 * The first tick comes after 500 ms and then every 500 ms on the Timer's thread. The task only
	 * sends message 0, so the view is changed on the main thread by handlerLunbo.
	 */
	private void startDotAnim(){
		mTimer = new Timer();
	    mTimer.schedule(new TimerTask() {
	      @Override
	      public void run() {
	        handlerLunbo.sendEmptyMessage(0);
	      }
	    }, 500, 500);

	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The dot timer stops with the splash, so it no longer posts to this screen's handler.
		mTimer.cancel();
	}
	/**
	 * Goes 0, 1, 2, 3 and back to 0. Each tick shows that many dots and then advances, so the text
	 * runs "", ".", "..", "..." and repeats every two seconds.
	 */
	private int dotCount = 0;
	Handler handlerLunbo = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			// The message's what is ignored; the step to show comes only from dotCount.
			switch(dotCount){
			case 0: 
				qidong_dot_text.setText("");
				dotCount ++;
				break;
			case 1: 
				qidong_dot_text.setText(".");
				dotCount ++;
				break;
			case 2: 
				qidong_dot_text.setText("..");
				dotCount ++;
				break;
			case 3: 
				qidong_dot_text.setText("...");
				dotCount = 0;
				break;
			}

		}

	};
	
	private void start(){
		sharedpreferences= getSharedPreferences("start", MODE_WORLD_READABLE);
		// The default of true means a missing key, as on a fresh install, counts as the first
		// launch.
		boolean isfirst = sharedpreferences.getBoolean("isFirstLogin", true);
		if (isfirst) {
			SharedPreferences.Editor editor = sharedpreferences.edit();
			editor.putBoolean("isFirstLogin", false);
			// The flag is committed before the guide opens, so the guide is shown once even if the
			// user leaves it early.
			editor.commit();
			// 显示新手引导页面
			new Handler().postDelayed(new Runnable(){
	            @Override
				public void run() {
	            	Intent it = new Intent();
					it.setClass(getApplicationContext(), WelcomeActivity.class);
					startActivity(it);
					finish();
					overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);  
	            }
	        }, 2000);
		}else{
			// The request starts only after the same two-second delay. The splash stays until a
			// response arrives, because finish is called only inside onDataReceive.
			new Handler().postDelayed(new Runnable(){
	            @Override
				public void run() {
	    			IndexRequest request = new IndexRequest();
	    			HttpUtil.doGet(request, new LoadingCallBack<IndexResponse>(IndexActivity.this, false) {
						@Override
						public void onDataReceive(IndexResponse response) {
							Log.d("IndexActivity", response.toString());
							Intent it = new Intent();
							// MainActivity reads this back under the same "data" key as an
							// IndexDataList.
							it.putExtra("data", response.getData());
							it.setClass(IndexActivity.this, MainActivity.class);
							startActivity(it);
							finish();
							overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);  
						}
	    			});
	            }
	        }, 2000);
		}
	}
}
