/*
 * Signs a user in with a user name and password and opens the registration or password reset
 * screens. A successful login saves the returned user data locally, sets a result code for the
 * caller, refreshes the side menu of the main activity and closes the screen. The caller may pass
 * "status" in the intent; the value "cart" selects result code 1234 instead of RESULT_OK, which
 * lets the caller tell a login started from the cart apart from others.
 */
package com.pelretix.android.activity.login;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.Toast;

import com.pelretix.R;
import com.pelretix.android.GlobalApplication;
import com.pelretix.android.activity.BaseActivity;
import com.pelretix.android.bean.request.LoginRequest;
import com.pelretix.android.bean.response.login.LoginResponse;
import com.pelretix.android.utils.CheckUtil;
import com.pelretix.android.utils.DbUtil;
import com.pelretix.android.utils.HttpUtil;
import com.pelretix.android.utils.LoadingCallBack;
import com.pelretix.android.utils.Utils;

/**
 * 登录
 */
public class LoginActivity extends BaseActivity{

    /**
     * Intent extra read once in onCreate; null when the caller did not set it.
     */
    private String status;
    EditText loginName;
    EditText loginPass;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.login_layout);
        // 初始化
        initTitle(true,false,false,false);
        setTitleText("登录");
        // 获取参数
        status = getIntent().getStringExtra("status");
        // 绑定空间
        loginName = (EditText) findViewById(R.id.login_name);
        loginPass = (EditText) findViewById(R.id.login_pass);
    }

    /**
     * 登录
     * @param view
     */
    public void onLogin(View view){
        String uid = loginName.getText().toString();
        String pwd = loginPass.getText().toString();
        // Only emptiness is checked before the request is sent.
        if(CheckUtil.isEmpty(uid)){
            Toast.makeText(this,"用户名不能为空",Toast.LENGTH_LONG).show();
        }else if(CheckUtil.isEmpty(pwd)){
            Toast.makeText(this,"密码不能为空",Toast.LENGTH_LONG).show();
        }else{
            // 登录
            LoginRequest request = new LoginRequest();
            request.setUid(uid);
            request.setPwd(pwd);

            HttpUtil.doGet(request, new LoadingCallBack<LoginResponse>(this){
                @Override
                public void onDataReceive(LoginResponse response) {
                    // 保存登陆用户
                    DbUtil.getInstance(LoginActivity.this).saveUser(response.getData());
                    // 判断返回键值
                    if(status != null && "cart".equals(status)){
                        setResult(1234);
                    }else{
                        setResult(Activity.RESULT_OK);
                    }
                    // 初始化左边栏
                    GlobalApplication.getInstance().getMainActivity().initLeftData();
                    finish();
                }
            });
        }
    }

    /**
     * 注册
     * @param view
     */
    public void onRegister(View view){
        // The "type" extra tells RegisterActivity which registration to show: "1" here, "2" from
        // onRegisterPhone.
        Utils.startAcitvity(RegisterActivity.class,this,new String[][]{{"type","1"}});
    }

    /**
     * 手机注册
     * @param view
     */
    public void onRegisterPhone(View view){
        Utils.startAcitvity(RegisterActivity.class,this,new String[][]{{"type","2"}});
    }

    /**
     * 忘记密码
     * @param view
     */
    public void onForgot(View view){
        // Opens the reset screen without extras; it collects the address itself.
        Utils.startAcitvity(ForgotActivity.class,this);
    }
}
