/*
 * Small working stand-in for afinal's AjaxCallBack, written from the app's calls. FinalHttp calls
 * onStart() first, then onSuccess(T) with the body text or onFailure(Throwable, int, String), all on
 * the main thread. The bodies are empty, so callers may call super.
 */
package net.tsz.afinal.http;

public abstract class AjaxCallBack<T> {

	public void onStart() {
	}

	/**
	 * Declared because callers override it; this stand-in reports no download progress.
	 */
	public void onLoading(long count, long current) {
	}

	public void onSuccess(T t) {
	}

	public void onFailure(Throwable t, int errorNo, String strMsg) {
	}
}
