package com.pelretix.android.utils;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager.NameNotFoundException;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.pelretix.android.GlobalApplication;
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
 * 软件更新管理
 * 服务器返回 isupdate 为 "1"(或 "true") 表示有新版本; newversion 为新版本的 versionCode,
 * 是数字时还要大于当前 versionCode 才提示更新; shownewversion 为显示给用户的版本名;
 * versionstate 为 "1" 表示强制更新
 */
public class UpdateManager {

	private static final String APK_NAME = "update.apk";

	private Context mContext;
	private Handler mHandler = new Handler(Looper.getMainLooper());
	/** 下载被取消 */
	private volatile boolean cancelled;

	public UpdateManager(Context context) {
		this.mContext = context;
	}

	/**
	 * 检查软件更新
	 * 
	 * @param manual
	 *            true: 用户手动检查, 显示进度并提示已是最新版本; false: 静默检查, 只在有新版本时提示
	 */
	public void checkUpdate(final boolean manual) {
		HttpUtil.doGet(new CheckUpdateRequest(), new LoadingCallBack<CheckUpdateResponse>(mContext, manual) {
			@Override
			public void onDataReceive(CheckUpdateResponse response) {
				CheckUpdateData data = response.getData();
				if (data != null && hasNewVersion(data)) {
					showNoticeDialog(data);
				} else if (manual) {
					Toast.makeText(mContext, "已是最新版本", Toast.LENGTH_SHORT).show();
				}
			}

			@Override
			public void onError(Throwable t, int errorNo, String strMsg) {
				if (manual) {
					super.onError(t, errorNo, strMsg);
				}
			}
		});
	}

	/**
	 * 是否有新版本
	 */
	private boolean hasNewVersion(CheckUpdateData data) {
		String isupdate = data.getIsupdate();
		if (!"1".equals(isupdate) && !"true".equalsIgnoreCase(isupdate)) {
			return false;
		}
		try {
			int newCode = Integer.parseInt(data.getNewversion().trim());
			return newCode > getVersionCode();
		} catch (RuntimeException e) {
			// newversion 不是数字时以 isupdate 为准
			return true;
		}
	}

	/**
	 * 当前应用的versionCode
	 */
	private int getVersionCode() {
		String appVer = GlobalApplication.getInstance() == null ? null : GlobalApplication.getInstance().getAppVer();
		if (appVer != null) {
			try {
				return Integer.parseInt(appVer.trim());
			} catch (NumberFormatException e) {
				e.printStackTrace();
			}
		}
		try {
			return mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0).versionCode;
		} catch (NameNotFoundException e) {
			e.printStackTrace();
			return 0;
		}
	}

	/**
	 * 显示更新提示
	 */
	private void showNoticeDialog(final CheckUpdateData data) {
		if (mContext instanceof Activity && ((Activity) mContext).isFinishing()) {
			return;
		}
		String version = data.getShownewversion() != null ? data.getShownewversion() : data.getNewversion();
		StringBuilder msg = new StringBuilder();
		msg.append("最新版本: ").append(version == null ? "" : version);
		if (data.getNewversiondate() != null) {
			msg.append("\n发布日期: ").append(data.getNewversiondate());
		}
		if (data.getNewdesc() != null) {
			msg.append("\n\n").append(data.getNewdesc());
		}
		// versionstate 为 "1" 表示强制更新: 不能选择以后再说
		boolean force = "1".equals(data.getVersionstate());
		AlertDialog.Builder builder = new AlertDialog.Builder(mContext)
				.setTitle("发现新版本")
				.setMessage(msg.toString())
				.setPositiveButton("立即更新", new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
						if (data.getDownurl() == null || data.getDownurl().trim().length() == 0) {
							Toast.makeText(mContext, "下载地址错误", Toast.LENGTH_SHORT).show();
							return;
						}
						downloadApk(data.getDownurl().trim());
					}
				})
				.setCancelable(!force);
		if (!force) {
			builder.setNegativeButton("以后再说", null);
		}
		builder.show();
	}

	/**
	 * 下载新版本, 显示下载进度
	 */
	private void downloadApk(final String downurl) {
		cancelled = false;
		final ProgressDialog progressDialog = new ProgressDialog(mContext);
		progressDialog.setTitle("正在下载");
		progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
		progressDialog.setMax(100);
		progressDialog.setCancelable(false);
		progressDialog.setButton(DialogInterface.BUTTON_NEGATIVE, "取消", new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface dialog, int which) {
				cancelled = true;
			}
		});
		progressDialog.show();

		final File apkFile = new File(getDownloadDir(), APK_NAME);
		new Thread(new Runnable() {
			@Override
			public void run() {
				boolean ok = false;
				HttpURLConnection conn = null;
				InputStream in = null;
				OutputStream out = null;
				try {
					conn = (HttpURLConnection) new URL(downurl).openConnection();
					conn.setConnectTimeout(15000);
					conn.setReadTimeout(30000);
					conn.connect();
					if (conn.getResponseCode() != HttpURLConnection.HTTP_OK) {
						throw new IOException("HTTP " + conn.getResponseCode());
					}
					final int length = conn.getContentLength();
					in = conn.getInputStream();
					out = new FileOutputStream(apkFile);
					byte[] buf = new byte[8192];
					long count = 0;
					int lastProgress = -1;
					int len;
					while (!cancelled && (len = in.read(buf)) != -1) {
						out.write(buf, 0, len);
						count += len;
						if (length > 0) {
							final int progress = (int) (count * 100 / length);
							if (progress != lastProgress) {
								lastProgress = progress;
								mHandler.post(new Runnable() {
									@Override
									public void run() {
										progressDialog.setProgress(progress);
									}
								});
							}
						}
					}
					ok = !cancelled;
				} catch (IOException e) {
					e.printStackTrace();
				} finally {
					close(in);
					close(out);
					if (conn != null) {
						conn.disconnect();
					}
				}
				final boolean success = ok;
				mHandler.post(new Runnable() {
					@Override
					public void run() {
						if (progressDialog.isShowing()) {
							progressDialog.dismiss();
						}
						if (success) {
							installApk(apkFile);
						} else {
							apkFile.delete();
							if (!cancelled) {
								Toast.makeText(mContext, "下载失败", Toast.LENGTH_SHORT).show();
							}
						}
					}
				});
			}
		}).start();
	}

	/**
	 * 下载目录: 有SD卡时用外部缓存目录, 否则用应用缓存目录
	 */
	private File getDownloadDir() {
		File dir = null;
		if (Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
			dir = mContext.getExternalCacheDir();
		}
		if (dir == null) {
			dir = mContext.getCacheDir();
			// 安装程序要能进入该目录读取APK
			dir.setExecutable(true, false);
		}
		if (!dir.exists()) {
			dir.mkdirs();
		}
		return dir;
	}

	/**
	 * 安装APK
	 */
	private void installApk(File apkFile) {
		// 应用缓存目录中的文件需要让安装程序可读
		apkFile.setReadable(true, false);
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive");
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		mContext.startActivity(intent);
	}

	private static void close(java.io.Closeable c) {
		if (c != null) {
			try {
				c.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
}
