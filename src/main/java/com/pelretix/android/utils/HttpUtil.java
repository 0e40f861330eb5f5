package com.pelretix.android.utils;

import android.app.ProgressDialog;
import android.content.Context;

import com.pelretix.android.GlobalApplication;
import com.pelretix.android.bean.RequestBase;
import com.pelretix.android.enumerate.HttpUrlEnum;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import net.tsz.afinal.FinalHttp;
import net.tsz.afinal.http.AjaxCallBack;

import org.codehaus.jackson.JsonNode;

/**
 * One static FinalHttp client, created on first use and shared by every request.
 */
public class HttpUtil {
	
	private static FinalHttp finalHttp;
	
	private static ProgressDialog progressDialogTemp;
	
	private static FinalHttp getFinalHttp(){
		if(finalHttp==null){
			finalHttp=new FinalHttp();
		}
		return finalHttp;
	}
	
	

	/**
	 * get方法请求
	 * 
	 * @param requestBase
	 *            请求参数
	 * @param callBack
	 *            回调函数
	 */
	public static void doGet(RequestBase requestBase, AjaxCallBack<?> callBack) {
		if (GlobalApplication.getInstance().isLogin()) {
			requestBase.setUserid(GlobalApplication.getInstance()
					.getLoginUserId());
		}
		requestBase.setToken("YOUR_API_TOKEN");
		requestBase.setDevicetype(GlobalApplication.getInstance().getDeviceType());
		requestBase.setDeviceinfo(GlobalApplication.getInstance().getDeviceInfo());
		requestBase.setAppver(GlobalApplication.getInstance().getAppVer());
		// Each whitespace character becomes %20 so the request forms a valid URL, e.g. "red shoes"
		// becomes "red%20shoes".
		String url = HttpUrlEnum.SERVER + requestBase.toString().replaceAll("\\s", "%20");

		System.out.println("-=-=-=->   " + url);

		getFinalHttp().get(url, callBack);
	}

	/**
	 * A query value encoded as UTF-8, with a space as %20 as doGet sends it, e.g. "A&B 座" becomes
	 * "A%26B%20%E5%BA%A7", so the server reads back what was typed.
	 */
	public static String encode(String value) {
		try {
			return URLEncoder.encode(value, "UTF-8").replace("+", "%20");
		} catch (UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}
	
	/**
	 * Static, so it is shared by every batch. Each doMultipleGet call resets it to 0.
	 */
	private static int mulitipleNum;

	/**
	 * 多个get数据请求
	 * 
	 * @param requestList
	 *            请求list
	 * @param callBack
	 *            回调函数
	 */
	public static void doMultipleGet(RequestBase[] requestList,final Context mContext,
			final LoadingMultipleCallBack callBack) {
		// Modal, non-cancelable dialog that stays up until every request succeeds or one fails.
		progressDialogTemp=ProgressDialog.show(mContext, "",
				"请稍候...", true, false);
		mulitipleNum=0;
		final int length = requestList.length;
		// Replies are stored by request index, so strs keeps the order of requestList whatever
		// order the replies arrive in.
		final String[] strs =new String[length];
		for (int i = 0; i < requestList.length; i++) {
			final int index=i;
			final RequestBase requestBase = requestList[i];
			requestBase.setToken("YOUR_API_TOKEN");
			if (GlobalApplication.getInstance().isLogin()) {
				requestBase.setUserid(GlobalApplication.getInstance()
						.getLoginUserId());
			}
			final String url = HttpUrlEnum.SERVER + requestBase.toString().replaceAll("\\s", "%20");
			
			System.out.println("-=-=-=->   " + url);
			getFinalHttp().get(url, new AjaxCallBack<String>() {

				@Override
				public void onSuccess(String t) {
					super.onSuccess(t);
					System.out.println("==>  " + t);
					JsonNode root = JsonUtil.readTree(t);
					JsonNode suc = root.path("success");
					// Only replies with success true are counted. The callback fires when the
					// count equals length, e.g. 3 of 3. A reply with success false is not counted,
					// so that batch never calls back; like a failure, it closes the dialog.
					if (suc.getBooleanValue()) {
						mulitipleNum++;
						strs[index]=t;
						if(mulitipleNum==length){
							if(progressDialogTemp!=null&&progressDialogTemp.isShowing()){
								progressDialogTemp.dismiss();
							}
							callBack.onDataReceive(strs);
						}
					} else if(progressDialogTemp!=null&&progressDialogTemp.isShowing()){
						progressDialogTemp.dismiss();
					}
				}

				@Override
				public void onFailure(Throwable t, int errorNo,
						String strMsg) {
					super.onFailure(t, errorNo, strMsg);
					// On failure the dialog closes and onDataReceive is not called.
					if(progressDialogTemp!=null&&progressDialogTemp.isShowing()){
						progressDialogTemp.dismiss();
					}
				}

			});
		}
	}

	/***
	 * 多个请求数据接口
	 * 
	 */

	public	interface LoadingMultipleCallBack {
		
		public void onDataReceive(String[] s);
	}

}
