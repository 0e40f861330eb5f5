/*
 * Serves as a base AjaxCallBack that shows a progress dialog when a request starts. On success it
 * reads the "success" flag from the JSON reply. If the flag is true, it converts the reply to the
 * subclass's type argument T through JsonUtil.doResult and passes it to onDataReceive. Otherwise
 * it shows the reply's "msg" as a toast. Network failures close the dialog and go to onError.
 */
package com.pelretix.android.utils;

import android.app.ProgressDialog;
import android.content.Context;
import android.widget.Toast;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import net.tsz.afinal.http.AjaxCallBack;

import org.codehaus.jackson.JsonNode;

public abstract class LoadingCallBack<T> extends AjaxCallBack<String> {

    private ProgressDialog progressDialogTemp;
    private boolean showProgressDialog = true;
    private boolean autoDismiss = true;
    private Context mContext;

    public LoadingCallBack(Context mContext) {
        this.mContext = mContext;
    }

    public LoadingCallBack(Context mContext, boolean showProgressDialog) {
        this.mContext = mContext;
        this.showProgressDialog = showProgressDialog;
    }

    public LoadingCallBack(Context mContext, boolean showProgressDialog, boolean autoDismiss) {
        this.mContext = mContext;
        this.showProgressDialog = showProgressDialog;
        this.autoDismiss = autoDismiss;
    }

    @Override
    public void onStart() {
        super.onStart();
        // progressDialogTemp stays null when showProgressDialog is false, and dismissLoading
        // checks for that.
        if (showProgressDialog)
            progressDialogTemp = ProgressDialog.show(mContext, "", "请稍候...", true, false);
    }

    public void dismissLoading() {
        if (showProgressDialog && progressDialogTemp != null && progressDialogTemp.isShowing()) {
            progressDialogTemp.dismiss();
        }
    }

    @Override
    public void onSuccess(String str) {
        super.onSuccess(str);
        System.out.println("==>  " + str);
        // With autoDismiss false, the dialog stays open after a successful reply until the
        // subclass calls dismissLoading.
        if (autoDismiss)
            dismissLoading();
        JsonNode root = JsonUtil.readTree(str);
        JsonNode suc = root.path("success");
        if (suc.getBooleanValue()) {
            Class<T> entityClass = null;
            // T is found only when the runtime class directly extends a parameterized
            // LoadingCallBack, as in new LoadingCallBack<Foo>(ctx){...}. A raw subclass yields no
            // entity class and takes the error-toast branch.
            Type t = getClass().getGenericSuperclass();
            if (t instanceof ParameterizedType) {
                entityClass = (Class) ((ParameterizedType) t).getActualTypeArguments()[0];
            }
            if (entityClass == null) {
                // Each error branch closes the dialog itself, so it also closes when autoDismiss
                // is false.
                dismissLoading();
                Toast.makeText(mContext, "服务器响应错误", Toast.LENGTH_LONG).show();
            } else {
                T response = JsonUtil.doResult(str, entityClass);
                if (response == null) {
                    dismissLoading();
                    Toast.makeText(mContext, "服务器响应错误", Toast.LENGTH_LONG).show();
                    return;
                }
                onDataReceive(response);
            }
        } else {
            dismissLoading();
            JsonNode msg = root.path("msg");
            Toast.makeText(mContext, msg.getTextValue(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    public void onFailure(Throwable t, int errorNo, String strMsg) {
        super.onFailure(t, errorNo, strMsg);
        dismissLoading();
        onError(t, errorNo, strMsg);
    }

    /**
     * The default shows a connection-error toast. Subclasses can override it to handle failures
     * themselves.
     */
    public void onError(Throwable t, int errorNo, String strMsg){
        Toast.makeText(mContext, "无法连接到服务器", Toast.LENGTH_LONG).show();
    }

    public abstract void onDataReceive(T data);
}
