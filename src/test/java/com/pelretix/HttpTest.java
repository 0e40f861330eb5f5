/*
 * Runs HttpUtil.doGet and doMultipleGet against an in-process HttpServer on a random loopback
 * port. The server replies with whatever body the test last stored and records the path and query
 * it was asked for. Each test sets that body, fires a CollectAddRequest with a LoadingCallBack on
 * a Robolectric activity, then checks the parsed response, the recorded query, the toast, or
 * whether the loading dialog closed. The endpoint is started and set as HttpUrlEnum.SERVER before
 * each test and stopped after it. The body and query fields are the only state shared between the
 * handler thread and the test thread.
 */
package com.pelretix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;

import com.pelretix.android.bean.RequestBase;
import com.pelretix.android.bean.request.CollectAddRequest;
import com.pelretix.android.bean.response.address.AddressAddResponse;
import com.pelretix.android.enumerate.HttpUrlEnum;
import com.pelretix.android.utils.HttpUtil;
import com.pelretix.android.utils.LoadingCallBack;
import com.sun.net.httpserver.HttpServer;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * S5: every backend call runs through HttpUtil.doGet, FinalHttp and LoadingCallBack; here against a small
 * local endpoint that answers with the body a test sets and records the query it got.
 */
public class HttpTest extends ShopTest {

	private HttpServer endpoint;
	/**
	 * Written on the test thread and read on the server's handler thread, hence volatile; it must
	 * be set before a request goes out, or the handler's getBytes runs on null.
	 */
	private volatile String body;
	/**
	 * Set by the handler as the path without its leading slash, a '?', then the raw query, so a
	 * request to /user/collect/add?token=x is recorded as user/collect/add?token=x.
	 */
	private volatile String query;
	private Activity activity;
	private AddressAddResponse received;

	@Before
	public void startEndpoint() throws Exception {
		// Port 0 lets the system pick a free port, which is read back through getAddress below; a
		// backlog of 0 means the system default.
		endpoint = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		endpoint.createContext("/", exchange -> {
			// Dropping the first character removes the leading slash, so the recorded text can be
			// compared with the relative request path the client appends to the base URL.
			query = exchange.getRequestURI().getRawPath().substring(1) + "?" + exchange.getRequestURI().getRawQuery();
			byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
			exchange.sendResponseHeaders(200, bytes.length);
			try (OutputStream out = exchange.getResponseBody()) {
				out.write(bytes);
			}
		});
		endpoint.start();
		// The test requests reach this endpoint only because the base URL is replaced here, before
		// any doGet; the trailing slash joins it to the relative path.
		HttpUrlEnum.SERVER.setUrl("http://127.0.0.1:" + endpoint.getAddress().getPort() + "/");
		activity = Robolectric.buildActivity(Activity.class).setup().get();
	}

	@After
	public void stopEndpoint() {
		// A delay of 0 closes the server at once, without waiting for exchanges still in flight.
		endpoint.stop(0);
	}

	/**
	 * Clears the previous result and toasts so that each call is judged on its own, then returns
	 * without waiting; callers wait through waitFor or toast().
	 */
	private void get(String reply) {
		body = reply;
		received = null;
		ShadowToast.reset();
		CollectAddRequest request = new CollectAddRequest();
		request.setUcode("1001");
		request.setItemid("101001");
		HttpUtil.doGet(request, new LoadingCallBack<AddressAddResponse>(activity) {
			@Override
			public void onDataReceive(AddressAddResponse data) {
				received = data;
			}
		});
	}

	@Test
	public void replyIsParsedIntoTheCallbacksTypeAndTheQueryCarriesBaseAndOwnParams() {
		get("{\"success\":true,\"msg\":\"ok\",\"AddressID\":\"7\"}");
		// The callback runs after the reply arrives on another thread, so the test polls until
		// received is set.
		waitFor(() -> received != null);
		assertEquals("7", received.getAddressID());
		// The shared parameters come first and the request's own ucode and itemid come last;
		// checking only the prefix and suffix lets the parameters between them vary.
		assertTrue(query, query.startsWith("user/collect/add?token=YOUR_API_TOKEN&devicetype=android"));
		assertTrue(query, query.endsWith("&appver=1&ucode=1001&itemid=101001"));
	}

	@Test
	public void failedOrBrokenRepliesToastAndSkipTheCallback() {
		get("{\"success\":false,\"msg\":\"已收藏\"}");
		assertEquals("已收藏", toast());
		get("{\"success\":true,\"unknown\":1}");
		assertEquals("服务器响应错误", toast());
		// With the endpoint stopped in mid-test, the third request cannot connect and shows the
		// connection-failure toast instead.
		endpoint.stop(0);
		get("{}");
		assertEquals("无法连接到服务器", toast());
		// None of the three replies (refused, unreadable, unreachable) reached onDataReceive.
		assertNull(received);
	}

	@Test
	public void loadingDialogsCloseWhenAReplyBringsNoData() {
		// a reply that can't be read, for a caller that closes the dialog itself once it has the data
		body = "{\"success\":true,\"unknown\":1}";
		HttpUtil.doGet(new CollectAddRequest(), new LoadingCallBack<AddressAddResponse>(activity, true, false) {
			@Override
			public void onDataReceive(AddressAddResponse data) {
				dismissLoading();
			}
		});
		// Reading the latest dialog right after doGet relies on the request opening its loading
		// dialog when it starts.
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("服务器响应错误", toast());
		assertFalse(dialog.isShowing());
		// a batch with a refused reply
		body = "{\"success\":false,\"msg\":\"请先登录\"}";
		// Both requests in the batch get the same refused body; the callback is empty because only
		// the dialog is checked.
		HttpUtil.doMultipleGet(new RequestBase[] { new CollectAddRequest(), new CollectAddRequest() }, activity, strings -> {});
		Dialog batch = ShadowDialog.getLatestDialog();
		// The check waits rather than asserting at once, because the batch's replies are handled
		// after they arrive on other threads.
		waitFor(() -> !batch.isShowing());
	}
}
