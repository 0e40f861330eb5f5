/*
 * Runs a shake-to-draw screen. While the activity is in the foreground, an accelerometer listener
 * watches for a strong jolt on any axis, vibrates, and posts a message to a handler. The handler,
 * gated by the shared checkSensor flag, sends one draw request for the logged-in member. When the
 * reply arrives, it opens YyyResultActivity with either the winning or the product details. After
 * a reply with draws left, or after an error, a delayed message reopens the gate two seconds
 * later; with no draws left it stays closed.
 */
package com.pelretix.android.activity.yyy;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.util.Log;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.pelretix.R;
import com.pelretix.android.GlobalApplication;
import com.pelretix.android.activity.BaseActivity;
import com.pelretix.android.bean.request.YyyGetRequest;
import com.pelretix.android.bean.response.yyy.YyyGetResponse;
import com.pelretix.android.utils.HttpUtil;
import com.pelretix.android.utils.LoadingCallBack;

public class YyyActivity extends BaseActivity {
	/**
	 * These are the what codes for the handler's messages: SENSOR_SHAKE asks for a draw and
	 * CAN_SENSOR allows shaking again.
	 */
	private static final int SENSOR_SHAKE = 10;
	private static final int CAN_SENSOR = 11;
	private SensorManager sensorManager;
	private Vibrator vibrator;
	private ImageView yHand;
	private TextView yNum;
	/**
	 * Gate read by both the listener and the handler: while true a strong reading can start a
	 * draw; it is cleared when a request starts and set again only by a CAN_SENSOR message.
	 */
	private boolean checkSensor = true;

	private SensorEventListener sensorEventListener = new SensorEventListener() {
		public void onSensorChanged(SensorEvent event) {
			if (checkSensor) {
				float[] values = event.values;
				float x = values[0]; // x轴方向的重力加速度，向右为正
				float y = values[1]; // y轴方向的重力加速度，向前为正
				float z = values[2]; // z轴方向的重力加速度，向上为正
				Log.d("xxx", x + "," + y + "," + z);
				// Each axis is tested on its own, not the combined magnitude: a reading of (3, 16,
				// 9) passes on y, while (14, 14, 14) does not.
				int medumValue = 15;
				if (Math.abs(x) > medumValue || Math.abs(y) > medumValue
						|| Math.abs(z) > medumValue) {
					// Runs on every reading over the limit while the gate is open, so one shake
					// can vibrate and post several messages before the handler closes the gate.
					vibrator.vibrate(200);
					Message msg = new Message();
					msg.what = SENSOR_SHAKE;
					handler.sendMessage(msg);
				}
			}
		}

		public void onAccuracyChanged(Sensor sensor, int accuracy) {

		}
	};
	/**
	 * Draws left as reported by the most recent reply; -1 until the first reply arrives.
	 */
	private Integer yyyNumber = -1;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.yyy_layout);
		initSlidingMenu(true, false);
		initTitle(true, false, false, false);
		setTitleText("摇一摇");
		initUserActivity();
		sensorManager = (SensorManager) getSystemService(Context.SENSOR_SERVICE);
		vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
		yHand = (ImageView) findViewById(R.id.y_hand);
		yNum = (TextView) findViewById(R.id.y_num);
		// Starts from the count passed in the "num" extra by the launching screen; each successful
		// reply overwrites this text.
		yNum.setText("您今天还可以摇" + getIntent().getStringExtra("num") + "次");
	}

	protected void onResume() {
		super.onResume();
		// 加速度感应器
		if (sensorManager != null) {// 注册监听器
			// Listening only between onResume and onPause means shakes while another screen is in
			// front do not start draws.
			sensorManager.registerListener(sensorEventListener, sensorManager
					.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
					SensorManager.SENSOR_DELAY_GAME);
			// 第一个参数是Listener，第二个参数是所得传感器类型，第三个参数值获取传感器信息的频率
		}
	}

	protected void onPause() {
		super.onPause();
		if (sensorManager != null) {// 取消监听器
			sensorManager.unregisterListener(sensorEventListener);
		}
	}
	
	Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
			switch (msg.what) {
			case SENSOR_SHAKE:
				// Several shake messages can be queued before the first is handled; this check
				// lets only the first send a request, and clearing the flag at once also stops the
				// listener from posting more.
				if(checkSensor){
					checkSensor = false;
					YyyGetRequest request = new YyyGetRequest();
					request.setMemberid(GlobalApplication.getInstance().getLoginUserId());
					HttpUtil.doGet(request, new LoadingCallBack<YyyGetResponse>(YyyActivity.this){
						public void onDataReceive(YyyGetResponse response) {
							Intent intent = new Intent(YyyActivity.this, YyyResultActivity.class);
							// The win flag decides which extras are sent, and YyyResultActivity
							// reads the same flag to pick its layout: a win carries the share text
							// and prize amount, a loss carries the sku's image, name, prices and
							// item id as strings.
							intent.putExtra("win", response.getWinning());
							if(response.getWinning()){
								intent.putExtra("share", response.getShare());
								intent.putExtra("yhj", response.getData().getPrize_amount().toString());
							}else{
								intent.putExtra("image", response.getSku().getImageFilename());
								intent.putExtra("title", response.getSku().getProductName());
								intent.putExtra("webprice", response.getSku().getWebPrice().toString());
								intent.putExtra("price", response.getSku().getBasePrice().toString());
								intent.putExtra("itemId", response.getSku().getInventoryItemID().toString());
							}
							startActivity(intent);
							// With 2 draws left the text shows 2 and shaking resumes after the
							// delay; with 0 no CAN_SENSOR is posted, so shaking stays off for this
							// activity instance.
							yyyNumber = response.getNumber();
							if(yyyNumber > 0){
								yNum.setText("您今天还可以摇" + String.valueOf(yyyNumber) + "次");
								Message msg = new Message();
								msg.what = CAN_SENSOR;
								// Readings during these two seconds are ignored because the gate
								// is still closed.
								handler.sendMessageDelayed(msg, 2000);
							}else{
								yNum.setText(R.string.yyy_empty);
							}
						}
						
						// A failed request leaves the shown count unchanged and reopens the gate
						// after the same two-second delay.
						public void onError(Throwable t, int errorNo, String strMsg) {
							super.onError(t, errorNo, strMsg);
							Message msg = new Message();
							msg.what = CAN_SENSOR;
							handler.sendMessageDelayed(msg, 2000);
						}
					});
				}
				break;

			case CAN_SENSOR:
				// Reopens the gate; the next reading over the limit can start a new draw.
				checkSensor = true;
				break;
			}
		};
	};
}
