/*
 * Runs a password reset in two steps: getCode sends the mobile number or email to request a
 * verification code, and onForgot submits that code with the new password. A successful code
 * request saves the request time in shared preferences, keeps the returned user ID, and starts a
 * 120-second countdown that holds the code button disabled. The countdown is a Timer whose task
 * posts the remaining seconds to a Handler once a second. The Handler updates the button text, and
 * at zero it re-enables the button and stops the timer. onCreate reads the saved time and resumes
 * a countdown that is still running, so reopening the screen does not allow an early new request.
 */
package com.pelretix.android.activity.login;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.pelretix.R;
import com.pelretix.android.activity.BaseActivity;
import com.pelretix.android.bean.request.ForgotCodeRequest;
import com.pelretix.android.bean.request.ResetPwdRequest;
import com.pelretix.android.bean.response.login.ForgotCodeResponse;
import com.pelretix.android.bean.response.login.ResetPwdResponse;
import com.pelretix.android.utils.CheckUtil;
import com.pelretix.android.utils.HttpUtil;
import com.pelretix.android.utils.LoadingCallBack;

import java.util.Date;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 忘记密码
 */
public class ForgotActivity extends BaseActivity {

    EditText fName, fCode, fNewpass, fNewpass2;
    Button fBtncode;
    TextView fCodemsg;
    /**
     * User ID returned by the code request and sent with the reset; null until a code request
     * succeeds.
     */
    String uid;

    private SharedPreferences sharedPreferences;
    /**
     * Set only by a successful code request in this instance, so a countdown resumed in onCreate
     * does not on its own let onForgot submit.
     */
    private boolean getCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.forgot_layout);
        // 初始化
        initTitle(true, false, false, false);
        setTitleText("找回密码");
        // 绑定空间
        fName = (EditText) findViewById(R.id.f_name);
        fCode = (EditText) findViewById(R.id.f_code);
        fNewpass = (EditText) findViewById(R.id.f_newpass);
        fNewpass2 = (EditText) findViewById(R.id.f_newpass2);
        fBtncode = (Button) findViewById(R.id.f_btncode);
        fCodemsg = (TextView) findViewById(R.id.f_codemsg);
        // 获取时间预读取
        sharedPreferences = getSharedPreferences("forgot", MODE_PRIVATE);
        // Defaults to 0 when no code was ever requested, which makes the elapsed seconds far above
        // the limit, so no countdown starts.
        long codetime = sharedPreferences.getLong("codetime", 0);
        // 当前时间
        Date c = new Date();
        long ctime = c.getTime();
        long seconds = (ctime - codetime) / 1000;
        if (seconds < DEFAULT_EXPRIES_TIME) {
            // Example: a code requested 30 seconds ago gives seconds 30 and a countdown that
            // starts at 90.
            expriesTime = DEFAULT_EXPRIES_TIME - (int) seconds;
            timer = new Timer();
            // Uses the task built during construction; field initializers run before onCreate, so
            // task is not null here.
            timer.schedule(task, 0, 1000);
            fBtncode.setEnabled(false);
        }
    }

    /**
     * 忘记密码
     *
     * @param view
     */
    public void onForgot(View view) {
        String emailphone = fName.getText().toString();
        String code = fCode.getText().toString();
        String pwd = fNewpass.getText().toString();
        String pwd2 = fNewpass2.getText().toString();
        // 检查用户名
        if (!CheckUtil.checkMobile(emailphone) && !CheckUtil.checkEmail(emailphone)) {
            Toast.makeText(ForgotActivity.this, "请输入正确的手机号或邮箱", Toast.LENGTH_LONG).show();
        } else if (!getCode) {
            Toast.makeText(ForgotActivity.this, "请先获取验证码", Toast.LENGTH_LONG).show();
        } else if (CheckUtil.isEmpty(code)) {
            Toast.makeText(ForgotActivity.this, "请输入短信验证码", Toast.LENGTH_LONG).show();
        } else if (!CheckUtil.checkPass(pwd)) {
            Toast.makeText(ForgotActivity.this, "请输入6到20位的密码", Toast.LENGTH_LONG).show();
        } else if (!pwd.equals(pwd2)) {
            Toast.makeText(ForgotActivity.this, "两次密码输入不一致", Toast.LENGTH_LONG).show();
        } else {
            ResetPwdRequest request = new ResetPwdRequest();
            request.setEmailphone(emailphone);
            request.setVcode(code);
            request.setUserid(uid);
            // 邮箱还是手机
            if (CheckUtil.checkMobile(emailphone)) {
                request.setInfotype("1");
            } else if (CheckUtil.checkEmail(emailphone)) {
                request.setInfotype("2");
            }
            request.setNewpwd(pwd);
            // The reset carries the address, the code, the user ID from the code request, the type
            // and the new password; the screen closes only inside onDataReceive.
            HttpUtil.doGet(request, new LoadingCallBack<ResetPwdResponse>(this) {
                @Override
                public void onDataReceive(ResetPwdResponse response) {
                    Toast.makeText(ForgotActivity.this, "密码更新成功", Toast.LENGTH_SHORT).show();
                    ForgotActivity.this.finish();
                }
            });
        }
    }

    private final int DEFAULT_EXPRIES_TIME = 120; // 120秒
    private int expriesTime = DEFAULT_EXPRIES_TIME;
    Timer timer;

    /**
     * Created with the looper of the thread that constructs the activity, so handleMessage runs on
     * the UI thread and can touch the button while the timer ticks on its own thread.
     */
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    // At 0 the button is re-enabled and the timer is stopped. Otherwise case 1
                    // updates the text and falls through to default. The count is the one the tick
                    // sent (arg1): the timer thread may have counted on since.
                    if(msg.arg1 == 0){
                        fBtncode.setEnabled(true);
                        fBtncode.setText("获取短信验证码");
                        timer.cancel();
                        timer.purge();
                        timer = null;
                        break;
                    }else{
                        fBtncode.setText(msg.arg1+"秒重新获取");
                    }
                default:
                    super.handleMessage(msg);
            }
        }
    };

    TimerTask task = newTask();

    // 每次倒计时需新建任务, TimerTask 不能重复调度
    private TimerTask newTask() {
        return new TimerTask() {
            @Override
            public void run() {
                // 需要做的事:发送消息
                Message message = new Message();
                message.what = 1;
                // The count is sent before it is decremented: the first tick, at once, shows 120,
                // and the tick 120 seconds later sends 0, which ends the countdown.
                message.arg1 = expriesTime;
                handler.sendMessage(message);
                expriesTime--;
            }
        };
    }

    /**
     * 获取验证码
     *
     * @param view
     */
    public void getCode(View view) {
        final String emailphone = fName.getText().toString();
        if (!CheckUtil.checkMobile(emailphone) && !CheckUtil.checkEmail(emailphone)) {
            Toast.makeText(ForgotActivity.this, "请输入正确的手机号或邮箱", Toast.LENGTH_LONG).show();
        } else {
            ForgotCodeRequest request = new ForgotCodeRequest();
            request.setEmailphone(emailphone);
            HttpUtil.doGet(request, new LoadingCallBack<ForgotCodeResponse>(this) {
                @Override
                public void onDataReceive(ForgotCodeResponse response) {
                    Toast.makeText(ForgotActivity.this, "验证码已发送", Toast.LENGTH_SHORT).show();
                    fCodemsg.setVisibility(View.VISIBLE);
                    // 获取当前时间
                    SharedPreferences.Editor editor = sharedPreferences.edit();
                    Date c = new Date();
                    // onCreate compares against this saved time, which lets the countdown survive
                    // leaving and reopening the screen.
                    editor.putLong("codetime", c.getTime());
                    editor.commit();
                    // 倒计时
                    expriesTime = DEFAULT_EXPRIES_TIME;
                    timer = new Timer();
                    task = newTask();
                    timer.schedule(task, 0, 1000);
                    // The button stays disabled until the handler sees 0, so no second timer can
                    // be started from it while one is running.
                    fBtncode.setEnabled(false);

                    uid = response.getUserid();
                    getCode = true;
                }
            });
        }
    }

}
