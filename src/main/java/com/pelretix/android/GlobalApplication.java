/*
 * Holds app-wide state: a static instance set in onCreate, the logged-in user restored through
 * DbUtil, and device and version strings read once at startup. Two activity lists track login-flow
 * and shop-flow screens, so userExit and shopExit can finish each group together and then hand
 * control to the registered MainActivity. setMainActivity must be called before userExit, shopExit
 * or noticeError, because all three dereference mainActivity. Most getters just return fields
 * filled in by onCreate or setUser.
 */
package com.pelretix.android;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.PackageManager.NameNotFoundException;
import android.os.Build;
import android.telephony.TelephonyManager;

import com.pelretix.android.activity.MainActivity;
import com.pelretix.android.bean.response.login.UserData;
import com.pelretix.android.bean.response.userinfo.UserInfoData;
import com.pelretix.android.utils.DbUtil;

import java.util.LinkedList;
import java.util.List;

import org.codehaus.jackson.map.exc.UnrecognizedPropertyException;

/**
 * Application 类,用于管理全局对象
 */
public class GlobalApplication extends Application {
	/** GlobalApplication单例 */
	private static GlobalApplication instance;

	/** MainActivity实例 */
	private MainActivity mainActivity;
	/** 登录用户实例 */
	private UserData user;
	/** 登录用户信息实例 */
	private UserInfoData userInfo;
	/** 用户memberId */
	private String userId;
	/** 登录状态 */
	private boolean isLogin;
	/** 用户登录管理activity列表 */
	private List<Activity> activityList = new LinkedList<Activity>();
	/** 店铺管理activity列表 */
	private List<Activity> shopList = new LinkedList<Activity>();

	/** 当前移动设备类型 */
	private String deviceType;
	/** 当前设备信息 */
	private String deviceInfo;
	/** 当前app版本 */
	private String appVer;

	/**
	 * 获取全局对象
	 * 
	 * @return 全局对象 GlobalApplication
	 */
	public static GlobalApplication getInstance() {
		// Returns null until onCreate has run and assigned the instance.
		return instance;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		instance = this;

		// 从数据库中获取用户信息
		setUser(DbUtil.getInstance(this).getUser());

		// 获得设备IMEI编码
		TelephonyManager tManager = (TelephonyManager) this
				.getSystemService(Context.TELEPHONY_SERVICE);
		// Read once at startup; the cached value is what getDeviceInfo later returns.
		deviceInfo = tManager.getDeviceId();

		// 获得设备类型
		deviceType = "android" + Build.VERSION.RELEASE;

		// 取得APP应用版本
		try {
			PackageManager pManager = this.getPackageManager();
			PackageInfo pInfo = pManager.getPackageInfo(this.getPackageName(),
					0);
			// The integer versionCode becomes a decimal string, so 12 gives "12"; if the package
			// lookup throws, appVer stays null.
			appVer = pInfo.versionCode + "";
		} catch (NameNotFoundException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 退出应用
	 */
	public void exit() {
		// Only activities registered through addUserActivity are finished here; null entries are
		// skipped, and System.exit then ends the whole process.
		for (Activity act : activityList) {
			if (null != act) {
				act.finish();
			}
		}
		System.exit(0);
	}

	/**
	 * 添加用户登录管理activity
	 * 
	 * @param activity
	 *            用户登录管理activity
	 */
	public void addUserActivity(Activity activity) {
		activityList.add(activity);
	}

	/**
	 * 删除用户登录管理activity
	 * 
	 * @param activity
	 *            用户登录管理activity
	 */
	public void delUserActivity(Activity activity) {
		// remove(Object) drops only the first matching entry, so an activity added twice stays in
		// the list once.
		if (activityList.contains(activity)) {
			activityList.remove(activity);
		}
	}

	/**
	 * 用户退出登录
	 */
	public void userExit() {
		// 清除用户登录信息
		DbUtil.getInstance(this).clearUser();

		// 退出用户登录activity
		for (Activity act : activityList) {
			// Only the stored user is cleared above; user, userId and isLogin in memory keep their
			// values until setUser(null) is called, and the list itself is not emptied.
			act.finish();
		}

		// 通知MainActivity退出
		mainActivity.exit();
	}

	/**
	 * 添加店铺管理activity
	 * 
	 * @param activity
	 *            店铺管理activity
	 */
	public void addShopActivity(Activity activity) {
		shopList.add(activity);
	}

	/**
	 * 删除店铺管理activity
	 * 
	 * @param activity
	 *            店铺管理activity
	 */
	public void delShopActivity(Activity activity) {
		if (shopList.contains(activity)) {
			shopList.remove(activity);
		}
	}

	/**
	 * 店铺退出
	 */
	public void shopExit() {
		// 退出所有店铺activity
		for (Activity act : shopList) {
			// The finished activities stay in shopList; they leave it only through
			// delShopActivity.
			act.finish();
		}

		// 跳到首页
		mainActivity.gotoCenter();
	}

	/**
	 * 获取用户信息实例
	 * 
	 * @return 用户信息实例 UserData
	 */
	public UserData getLoginUser() {
		return user;
	}

	/**
	 * 设置用户信息实例
	 * 
	 * @param user
	 *            用户信息实例
	 */
	public void setUser(UserData user) {
		this.user = user;
		// userId is derived from the member ID, so an ID of 1024 gives "1024"; a null user gives
		// "" and marks the state as logged out.
		userId = user != null ? String.valueOf(user.getMemberID()) : "";
		setLogin(user != null);
	}

	/**
	 * 提示错误
	 * 
	 * @param exception
	 *            错误
	 */
	public void noticeError(UnrecognizedPropertyException exception) {
		// mainActivity supplies the dialog context; the message shows the unrecognized property
		// name and its referring class on separate lines.
		new AlertDialog.Builder(mainActivity)
				.setTitle("Error")
				.setMessage(
						String.format("Json转换失败\n%s\n%s",
								exception.getUnrecognizedPropertyName(),
								exception.getReferringClass()))
				.setPositiveButton("ok", null).show();
	}

	/**
	 * 获取用户信息实例
	 * 
	 * @return 用户信息实例 UserInfoData
	 */
	public UserInfoData getUserInfo() {
		return userInfo;
	}

	/**
	 * 设置用户信息实例
	 * 
	 * @param userInfo
	 *            用户信息实例
	 */
	public void setUserInfo(UserInfoData userInfo) {
		this.userInfo = userInfo;
	}

	/**
	 * 获取用户memberId
	 * 
	 * @return 用户memberId
	 */
	public String getLoginUserId() {
		// After onCreate this is never null, because setUser always assigns either the ID string
		// or "".
		return userId;
	}

	/**
	 * 获取登录状态
	 * 
	 * @return true，已登录；false，未登录
	 */
	public boolean isLogin() {
		return isLogin;
	}

	/**
	 * 设置登录状态
	 * 
	 * @param isLogin
	 *            登录状态
	 */
	public void setLogin(boolean isLogin) {
		// Calling this directly lets isLogin differ from whether user is set; setUser keeps the
		// two consistent.
		this.isLogin = isLogin;
	}

	/**
	 * 获取app当前MainActivity
	 * 
	 * @return 当前MainActivity
	 */
	public MainActivity getMainActivity() {
		return mainActivity;
	}

	/**
	 * 设置当前MainActivity
	 * 
	 * @param mainActivity
	 *            当前MainActivity
	 */
	public void setMainActivity(MainActivity mainActivity) {
		this.mainActivity = mainActivity;
	}

	/**
	 * 获取移动设备类型
	 * 
	 * @return 移动设备类型
	 */
	public String getDeviceType() {
		return deviceType;
	}

	/**
	 * 获取移动设备信息
	 * 
	 * @return 移动设备信息
	 */
	public String getDeviceInfo() {
		return deviceInfo;
	}

	/**
	 * 获取app当前版本
	 * 
	 * @return app当前版本
	 */
	public String getAppVer() {
		return appVer;
	}
}
