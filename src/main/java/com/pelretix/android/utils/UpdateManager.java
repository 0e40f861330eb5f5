/*
 * Checks for a newer app version and installs it. checkUpdate sends the request; a reply with
 * isupdate "1" opens a dialog, and its positive button starts downloadApk. The download runs on
 * its own thread and writes update.apk into the external cache directory. Every UI change,
 * progress included, is posted back to the main thread through mHandler. A complete file is handed
 * to the package installer, and a failure shows a toast.
 */
package com.pelretix.android.utils;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.pelretix.android.bean.request.CheckUpdateRequest;
import com.pelretix.android.bean.response.update.CheckUpdateData;
import com.pelretix.android.bean.response.update.CheckUpdateResponse;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 软件更新管理：请求带上当前版本号(appver)，服务器返回 isupdate 为 "1" 表示有新版本
 */
public class UpdateManager {

	private Context mContext;
	/**
	 * Bound to the main looper, so Runnables posted from the download thread run where dialogs may
	 * be touched.
	 */
	private Handler mHandler = new Handler(Looper.getMainLooper());

	public UpdateManager(Context context) {
		this.mContext = context;
	}

	/**
	 * 检查软件更新
	 * 
	 * @param manual
	 *            true: 用户手动检查, 已是最新版本时也提示; false: 静默检查, 只在有新版本时提示
	 */
	public void checkUpdate(final boolean manual) {
		HttpUtil.doGet(new CheckUpdateRequest(), new LoadingCallBack<CheckUpdateResponse>(mContext, manual) {
			@Override
			public void onDataReceive(CheckUpdateResponse response) {
				CheckUpdateData data = response.getData();
				// Any value other than "1", null included, means there is no update; calling
				// equals on "1" avoids failing on null.
				if ("1".equals(data.getIsupdate())) {
					showNoticeDialog(data);
				} else if (manual) {
					Toast.makeText(mContext, "已是最新版本", Toast.LENGTH_SHORT).show();
				}
			}

			@Override
			public void onError(Throwable t, int errorNo, String strMsg) {
				// A silent check swallows errors, so a background check shows nothing when the
				// request fails.
				if (manual) {
					super.onError(t, errorNo, strMsg);
				}
			}
		});
	}

	/**
	 * 显示更新提示：新版本号和更新说明
	 */
	private void showNoticeDialog(final CheckUpdateData data) {
		new AlertDialog.Builder(mContext).setTitle("发现新版本")
				.setMessage("最新版本: " + data.getShownewversion() + "\n\n" + data.getNewdesc())
				.setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// The download URL comes from the same reply that announced the update.
						downloadApk(data.getDownurl());
					}
				}).setNegativeButton("以后再说", null).show();
	}

	/**
	 * 下载新版本, 显示下载进度, 完成后交给安装程序
	 */
	private void downloadApk(final String downurl) {
		final ProgressDialog progressDialog = new ProgressDialog(mContext);
		progressDialog.setTitle("正在下载");
		progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		// The dialog cannot be cancelled, so it stays until the download thread posts its end.
		progressDialog.setCancelable(false);
		progressDialog.show();
		final File apkFile = new File(mContext.getExternalCacheDir(), "update.apk");
		new Thread(new Runnable() {
			@Override
			public void run() {
				boolean ok = false;
				try {
					HttpURLConnection conn = (HttpURLConnection) new URL(downurl).openConnection();
					// getContentLength returns -1 when the server sends no length; progress then
					// stays at 0.
					final int length = conn.getContentLength();
					InputStream in = conn.getInputStream();
					OutputStream out = new FileOutputStream(apkFile);
					byte[] buf = new byte[8192];
					long count = 0;
					int len;
					while ((len = in.read(buf)) != -1) {
						out.write(buf, 0, len);
						count += len;
						// count is a long, so count * 100 cannot overflow for large files; for
						// example, 4,096 of 8,192 bytes gives 50.
						final int progress = length > 0 ? (int) (count * 100 / length) : 0;
						// One post per chunk, each carrying its own final copy of progress, so a
						// late update still shows its own value.
						mHandler.post(new Runnable() {
							@Override
							public void run() {
								progressDialog.setProgress(progress);
							}
						});
					}
					out.close();
					in.close();
					ok = true;
				} catch (IOException e) {
					e.printStackTrace();
				}
				// ok is copied into a final local because the posted Runnable can only read final
				// variables.
				final boolean success = ok;
				mHandler.post(new Runnable() {
					@Override
					public void run() {
						progressDialog.dismiss();
						if (success) {
							Intent intent = new Intent(Intent.ACTION_VIEW);
							intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
							// NEW_TASK lets the install screen start even when mContext is not an
							// Activity.
							intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
							mContext.startActivity(intent);
						} else {
							Toast.makeText(mContext, "下载失败", Toast.LENGTH_SHORT).show();
						}
					}
				});
			}
		}).start();
	}
}
