/*
 * Runs the screen that either registers a new member (type "1") or upgrades an existing account
 * (type "2"), chosen by the "type" intent extra and then by the two radio buttons. onButtonClick
 * handles every tap: switching mode, requesting an SMS code, submitting, opening the licence
 * screen and leaving. A successful code request goes through codeReceive, which saves the send
 * time in the "register" preferences and starts a per-second countdown. The countdown runs on a
 * Timer thread and posts to handler, which updates the code button on the main thread and
 * re-enables it when the count reaches zero. onCreate reads the saved send time, so reopening the
 * screen within the window resumes the countdown. An upgrade can only be submitted after an
 * upgrade-mode code request has stored uname and set isSendCode.
 */
package com.pelretix.android.activity.login;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.pelretix.R;
import com.pelretix.android.activity.BaseActivity;
import com.pelretix.android.bean.request.RegisterCodeRequest;
import com.pelretix.android.bean.request.RegisterRequest;
import com.pelretix.android.bean.request.RegisterTvCodeRequest;
import com.pelretix.android.bean.request.RegisterTvRequest;
import com.pelretix.android.bean.response.register.RegisterCodeResponse;
import com.pelretix.android.bean.response.register.RegisterResponse;
import com.pelretix.android.bean.response.register.RegisterTvCodeResponse;
import com.pelretix.android.bean.response.register.RegisterTvResponse;
import com.pelretix.android.utils.CheckUtil;
import com.pelretix.android.utils.HttpUtil;
import com.pelretix.android.utils.LoadingCallBack;
import com.pelretix.android.utils.Utils;

import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

import net.tsz.afinal.FinalHttp;

/**
 * 注册新会员及升级会员界面
 */
public class RegisterActivity extends BaseActivity {

	private FinalHttp fh;

	/**
	 * Countdown length in seconds: onCreate compares it with elapsed milliseconds divided by 1000,
	 * and both timers tick every 1000 ms.
	 */
	private final int DEFAULT_EXPRIES_TIME = 10;

	// 页面内容——begin
	// 用户类型：淘店用户，淘电视用户
	RadioButton rRadio1;
	RadioButton rRadio2;

	EditText rName; // 用户名
	EditText rCode; // 短信验证码
	Button rBtncode; // 短信验证码
	EditText rEmail; // 邮箱
	EditText rPass; // 密码
	EditText rPass2; // 密码确认

	CheckBox rCheckbox; // 同意注册协议

	Button rCommit; // 确认注册
	// 页面内容——end

	TextView rCodemsg;

	/**
	 * Mode flag read by the code and commit branches to choose between the new-member requests
	 * ("1") and the upgrade requests ("2"); onCreate overwrites it from the intent extra.
	 */
	private String type = "1";
	/**
	 * Account name returned by the upgrade code request and sent back with the upgrade request.
	 */
	private String uname;
	/**
	 * Assigned only in the upgrade code callback and never set back to false.
	 */
	private boolean isSendCode; // 保证在最后执行升级方法而不是新会员注册方法

	/**
	 * Preferences file "register" holds "codetime", the millisecond time of the last successful
	 * code request, so it outlives this activity instance.
	 */
	private SharedPreferences sharedPreferences;

	/**
	 * Timer driving the current countdown, or null when none runs; handler cancels it and nulls it
	 * when the count reaches zero.
	 */
	Timer timer;
	/**
	 * Seconds left in the countdown: decremented on the Timer thread and read by handler on the
	 * main thread.
	 */
	private int expriesTime = DEFAULT_EXPRIES_TIME;
	/**
	 * Handles message 1 from both countdown tasks. The count is read when the message is handled,
	 * so with a fresh 10-second count the first message shows 9 and the tenth finds 0 and restores
	 * the button.
	 */
	Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) { // UI界面的更新等相关操作
				case 1:
					if (expriesTime <= 0) {
						rBtncode.setEnabled(true);
						rBtncode.setText("获取短信验证码");
						// A cancelled Timer cannot schedule again, so it is dropped here and
						// codeReceive or onCreate creates a new one for the next countdown.
						timer.cancel();
						timer.purge();
						timer = null;

						return;
					}

					rBtncode.setText(expriesTime + "秒重新获取");
					break;
			}
			super.handleMessage(msg);
		}
	};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// A window feature must be requested before setContentView, so this call stays above it.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.register_layout);

		initTitle(true, false, false, false);
		setTitleText("注册新会员");
		sharedPreferences = getSharedPreferences("register",
				Context.MODE_PRIVATE);
		fh = new FinalHttp();
		// 初始化view
		rRadio1 = (RadioButton) findViewById(R.id.r_radio1);
		rRadio2 = (RadioButton) findViewById(R.id.r_radio2);

		rName = (EditText) findViewById(R.id.r_name);
		rCode = (EditText) findViewById(R.id.r_code);
		rBtncode = (Button) findViewById(R.id.r_btncode);

		rEmail = (EditText) findViewById(R.id.r_email);
		rPass = (EditText) findViewById(R.id.r_pass);
		rPass2 = (EditText) findViewById(R.id.r_pass2);

		rCheckbox = (CheckBox) findViewById(R.id.r_checkbox);

		rCommit = (Button) findViewById(R.id.r_commit);
		rCodemsg = (TextView) findViewById(R.id.r_codemsg);

		// The chosen radio is passed through onButtonClick so that its colours, email visibility,
		// hints and type match a user tap.
		type = getIntent().getStringExtra("type");
		if (type.equals("1")) {
			onButtonClick(rRadio1);
			rRadio1.setChecked(true);
		} else if (type.equals("2")) {
			onButtonClick(rRadio2);
			rRadio2.setChecked(true);
		}

		// 根据缓存中的计时，计算剩余时间，并计时
		long codetime = sharedPreferences.getLong("codetime", 0);
		long nowTime = new Date().getTime();
		// Elapsed whole seconds since the last code request. Example: a code sent 4 seconds ago
		// gives exTime 4, so expriesTime becomes 6 and the button stays disabled. With no saved
		// time the default 0 makes the elapsed time huge and no countdown starts.
		long exTime = (nowTime - codetime) / 1000;
		if (exTime < DEFAULT_EXPRIES_TIME) {
			expriesTime = DEFAULT_EXPRIES_TIME - (int) exTime;
			timer = new Timer();
			// Uses the field task with no delay; its first run decrements at once, so a resumed
			// count of 6 first shows 5.
			timer.schedule(task, 0, 1000);
			rBtncode.setEnabled(false);
		}
	}

	/**
	 * Dispatches every clickable view by id. Each validation failure shows a toast and breaks out
	 * of the switch without sending anything.
	 */
	@Override
	public void onButtonClick(View view) {
		switch (view.getId()) {
		// New-member mode: highlights the first radio, shows the email field and labels the commit
		// button for registration.
		case R.id.r_radio1:
			rRadio1.setTextColor(getResources().getColor(R.color.red));
			rRadio2.setTextColor(getResources().getColor(R.color.text_color));

			rEmail.setVisibility(View.VISIBLE);
			rPass.setHint("设置密码");
			rCommit.setText("确认注册");

			type = "1";
			break;
		// Upgrade mode hides the email field, because the upgrade request carries no email.
		case R.id.r_radio2:
			rRadio1.setTextColor(getResources().getColor(R.color.text_color));
			rRadio2.setTextColor(getResources().getColor(R.color.red));

			rEmail.setVisibility(View.GONE);
			rPass.setHint("密码");
			rCommit.setText("升级");

			type = "2";
			break;
		// The mobile number is checked before either code request is sent; the mode then selects
		// which endpoint receives it.
		case R.id.r_btncode:
			String mobile = rName.getText().toString();
			if (!CheckUtil.checkMobile(mobile)) {
				Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_LONG).show();
				break;
			}
			// 点对点获取验证码
			if (type.equals("1")) {
				RegisterCodeRequest request = new RegisterCodeRequest();
				request.setMobile(mobile);
				HttpUtil.doGet(request, new LoadingCallBack<RegisterCodeResponse>(
						this) {
					@Override
					public void onDataReceive(RegisterCodeResponse response) {
						codeReceive();
					}
				});
			}
			// 点对对获取验证码
			else if (type.equals("2")) {
				RegisterTvCodeRequest request = new RegisterTvCodeRequest();
				request.setMobile(mobile);

				HttpUtil.doGet(request, new LoadingCallBack<RegisterTvCodeResponse>(
						this) {
					@Override
					public void onDataReceive(RegisterTvCodeResponse response) {
						// Stored for the upgrade request, which sends this value as uname.
						uname = response.getUname();
						codeReceive();
						isSendCode = true;
					}
				});
			}

			break;
		case R.id.r_btnlicence:
			Utils.startAcitvity(LicenceActivity.class, RegisterActivity.this);
			break;
		// Checks run in this order: agreement box, mobile number, code present, password length,
		// passwords equal. Email is checked only in new-member mode.
		case R.id.r_commit:
			String uid = rName.getText().toString();
			String pwd = rPass.getText().toString();
			String pwd2 = rPass2.getText().toString();
			String vcode = rCode.getText().toString();
			String email = rEmail.getText().toString();

			if (!rCheckbox.isChecked()) {
				Toast.makeText(this, "请同意注册协议", Toast.LENGTH_LONG).show();
				break;
			}
			if (!CheckUtil.checkMobile(uid)) {
				Toast.makeText(this, "请输入正确的手机号", Toast.LENGTH_LONG).show();
				break;
			}
			if (CheckUtil.isEmpty(vcode)) {
				Toast.makeText(this, "请输入短信验证码", Toast.LENGTH_LONG).show();
				break;
			}
			if (!CheckUtil.checkPass(pwd)) {
				Toast.makeText(this, "请输入6到20位的密码", Toast.LENGTH_LONG).show();
				break;
			}
			if (!pwd.equals(pwd2)) {
				Toast.makeText(this, "两次密码输入不一致", Toast.LENGTH_LONG).show();
				break;
			}

			// 点对点注册
			if (type.equals("1")) {
				if (!CheckUtil.checkEmail(email)) {
					Toast.makeText(this, "请输入正确的邮箱地址", Toast.LENGTH_LONG).show();
					break;
				}
				RegisterRequest request = new RegisterRequest();
				request.setUid(uid);
				request.setPwd(pwd);
				request.setMobile(uid);
				request.setVcode(vcode);
				request.setMobile(uid);
				request.setEmail(email);
				HttpUtil.doGet(request, new LoadingCallBack<RegisterResponse>(this) {
					@Override
					public void onDataReceive(RegisterResponse response) {
						Toast.makeText(RegisterActivity.this, "注册成功",
								Toast.LENGTH_LONG).show();
						finish();
					}
				});

			}
			// 点对对注册
			else if (type.equals("2")) {
				// Refuses the upgrade unless an upgrade code request succeeded and returned a
				// non-empty uname.
				if (isSendCode && !CheckUtil.isEmpty(uname)) {
					RegisterTvRequest request = new RegisterTvRequest();
					request.setMobile(uid);
					request.setUname(uname);
					request.setPwd(pwd);
					request.setVcode(vcode);

					HttpUtil.doGet(request, new LoadingCallBack<RegisterTvResponse>(
							this) {
						@Override
						public void onDataReceive(RegisterTvResponse response) {
							Toast.makeText(RegisterActivity.this, "升级成功",
									Toast.LENGTH_LONG).show();
							finish();
						}
					});

				} else {
					Toast.makeText(this, "请先获取短信验证码", Toast.LENGTH_SHORT).show();
				}

			}

			break;
		case R.id.r_login:
			finish();
			break;
		}
	}

	/**
	 * 发送验证码成功后操作
	 */
	private void codeReceive() {
		// Called from both code callbacks once the server accepts the request.
		Toast.makeText(RegisterActivity.this, "短信已发送", Toast.LENGTH_SHORT)
				.show();
		rCodemsg.setVisibility(View.VISIBLE);
		SharedPreferences.Editor editor = sharedPreferences.edit();
		// The send time is committed synchronously so that a later onCreate can resume the
		// countdown from it.
		editor.putLong("codetime", (new Date()).getTime());
		editor.commit();
		expriesTime = DEFAULT_EXPRIES_TIME;
		timer = new Timer();
		// A new TimerTask is built for each send, since one TimerTask instance can be scheduled
		// only once.
		timer.schedule(new TimerTask() {
			public void run() {
				Message message = new Message();
				message.what = 1;
				// Counts down before posting, so the last tick posts only once the count is zero
				// and the handler sees that zero.
				expriesTime--;
				handler.sendMessage(message);
				if (expriesTime <= 0) {
					// Stops this task once the count reaches zero; handler then cancels the Timer
					// itself.
					cancel();
				}
			}
		}, 0, 1000);

		// Stays disabled until handler sees a count of zero.
		rBtncode.setEnabled(false);
	}

	/**
	 * Same countdown as in codeReceive, scheduled only by onCreate when it resumes a saved
	 * countdown.
	 */
	TimerTask task = new TimerTask() {
		public void run() {
			Message message = new Message();
			message.what = 1;
			expriesTime--;
			handler.sendMessage(message);
			if (expriesTime <= 0) {
				cancel();
			}
		}
	};
}
