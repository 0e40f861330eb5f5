/*
 * Walks the member screens against the shop test server from ShopTest: login from the main menu's
 * left panel, registration and TV-member upgrade through RegisterActivity, and password reset
 * through ForgotActivity. Screens are opened by clicking whatever starts them and launching the
 * captured intent, and fields are filled with type. Each action's outcome is read from its toast,
 * through says when a request is expected or refused when local validation must stop it first. SMS
 * codes are read back from the server, and success is confirmed by logging in with the new
 * credentials and checking app state, the stored user and the left menu.
 */
package com.pelretix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.pelretix.android.activity.MainActivity;
import com.pelretix.android.activity.login.ForgotActivity;
import com.pelretix.android.activity.login.LicenceActivity;
import com.pelretix.android.activity.login.LoginActivity;
import com.pelretix.android.activity.login.RegisterActivity;
import com.pelretix.android.utils.DbUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Log in, register a new member, upgrade a TV member (and the licence link), forgotten password:
 * each through its screen against the shop server, then the new password logs in.
 */
public class LoginTest extends ShopTest {

	// J62
	@Test
	public void seedUserLogsInIsSavedAndLeftMenuShowsHim() {
		// MainActivity is started first so its left menu, already on screen, can be checked for
		// the update after login.
		MainActivity main = startMain();
		main.onButtonClick(main.findViewById(R.id.l_login));
		LoginActivity login = launch(nextStarted(main, LoginActivity.class));
		type(login, R.id.login_name, "tester");
		type(login, R.id.login_pass, "123456");
		login.onLogin(null);
		// The login reply is handled asynchronously; the screen finishing with RESULT_OK is the
		// sign that the server accepted it.
		waitFor(login::isFinishing);
		assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
		assertTrue(app.isLogin());
		// The logged-in user is also persisted through DbUtil, not only held by the app object.
		assertEquals(1001, DbUtil.getInstance(app).getUser().getMemberID().intValue());
		assertEquals("tester", text(main, R.id.l_name));
		assertEquals("会员号1001", text(main, R.id.l_id));
		assertEquals(View.GONE, main.findViewById(R.id.l_login).getVisibility());
		assertEquals(View.VISIBLE, main.findViewById(R.id.l_exit).getVisibility());
	}

	// J62
	@Test
	public void loginRefusesEmptyFieldsBeforeAnyRequestAndShowsServerMsgForWrongPassword() {
		startMain();
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		// The empty fields are refused locally in order, name first and then password, each before
		// any request is sent.
		assertEquals("用户名不能为空", refused(() -> login.onLogin(null)));
		type(login, R.id.login_name, "tester");
		assertEquals("密码不能为空", refused(() -> login.onLogin(null)));
		type(login, R.id.login_pass, "654321");
		// With both fields filled, a request does go out, and the server's msg for the wrong
		// password is shown while no user is stored.
		assertEquals("用户名或密码错误", says(() -> login.onLogin(null)));
		assertFalse(app.isLogin());
		assertFalse(login.isFinishing());
		assertNull(DbUtil.getInstance(app).getUser());
	}

	// J63
	@Test
	public void newMemberRegistersWithSmsCodeThenLogsIn() {
		MainActivity main = startMain();
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		login.onRegister(null);
		RegisterActivity reg = launch(nextStarted(login, RegisterActivity.class));
		String mobile = "13700000003";
		type(reg, R.id.r_name, mobile);
		assertEquals("短信已发送", says(() -> click(reg, R.id.r_btncode)));
		// server.smsCode returns the code the server issued for this mobile, read here as a user
		// would read the text message.
		String code = server.smsCode(mobile);
		// The form is first filled with a code that is one digit off, so the server rejects it and
		// the screen stays open.
		fill(reg, wrong(code), "abcdef", "new@example.com");
		assertEquals("验证码错误", says(() -> click(reg, R.id.r_commit)));
		assertFalse(reg.isFinishing());
		type(reg, R.id.r_code, code);
		assertEquals("注册成功", says(() -> click(reg, R.id.r_commit)));
		assertTrue(reg.isFinishing());
		logIn(mobile, "abcdef");
		assertEquals(mobile, app.getLoginUser().getMobile());
		assertEquals(mobile, text(main, R.id.l_name));
	}

	// J63
	@Test
	public void registerFormRefusesBadMobileAndPasswordBeforeAnyRequest() {
		RegisterActivity reg = launch(new Intent(app, RegisterActivity.class).putExtra("type", "1"));
		type(reg, R.id.r_name, "1380000000");
		assertEquals("请输入正确的手机号", refused(() -> click(reg, R.id.r_btncode)));
		// No request went out for the 10-digit number, so the server holds no code for it.
		assertNull(server.smsCode("1380000000"));
		// Everything except the mobile is now valid, so each of the following steps isolates one
		// rule.
		fill(reg, "123456", "abcdef", "new@example.com");
		((CheckBox) reg.findViewById(R.id.r_checkbox)).setChecked(false);
		assertEquals("请同意注册协议", refused(() -> click(reg, R.id.r_commit)));
		((CheckBox) reg.findViewById(R.id.r_checkbox)).setChecked(true);
		// The agreement is ticked again, and the commit is now refused for the 10-digit mobile
		// still in the field.
		assertEquals("请输入正确的手机号", refused(() -> click(reg, R.id.r_commit)));
		type(reg, R.id.r_name, "13700000003");
		type(reg, R.id.r_pass, "abc");
		type(reg, R.id.r_pass2, "abc");
		assertEquals("请输入6到20位的密码", refused(() -> click(reg, R.id.r_commit)));
		type(reg, R.id.r_pass, "abcdef");
		type(reg, R.id.r_pass2, "abcdeg");
		assertEquals("两次密码输入不一致", refused(() -> click(reg, R.id.r_commit)));
		type(reg, R.id.r_pass2, "abcdef");
		type(reg, R.id.r_email, "new@");
		assertEquals("请输入正确的邮箱地址", refused(() -> click(reg, R.id.r_commit)));
		// a mobile that is already a member: the server refuses the code with its msg
		type(reg, R.id.r_name, "13800000001");
		// An 11-digit number passes the local checks, so this refusal comes from the server's
		// reply, and no code is stored.
		assertEquals("该手机号已注册", says(() -> click(reg, R.id.r_btncode)));
		assertNull(server.smsCode("13800000001"));
	}

	// J64
	@Test
	public void tvCustomerUpgradesWithCodeThenLogsInAndLicenceLinkShowsText() {
		MainActivity main = startMain();
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		login.onRegisterPhone(null);
		RegisterActivity reg = launch(nextStarted(login, RegisterActivity.class));
		// The upgrade path hides the email field and gives the commit button its own label, unlike
		// plain registration.
		assertEquals(View.GONE, reg.findViewById(R.id.r_email).getVisibility());
		assertEquals("升级", text(reg, R.id.r_commit));
		click(reg, R.id.r_btnlicence);
		LicenceActivity licence = launch(nextStarted(reg, LicenceActivity.class));
		assertEquals(app.getString(R.string.licence_text), text(licence, R.id.licence_content));
		String mobile = "13900000002";
		type(reg, R.id.r_name, mobile);
		// The email is left empty because its field is hidden on the upgrade screen.
		fill(reg, "123456", "tvpass1", "");
		// Until a code has been requested on this screen, the commit is refused locally even with
		// a code typed in.
		assertEquals("请先获取短信验证码", refused(() -> click(reg, R.id.r_commit)));
		assertEquals("短信已发送", says(() -> click(reg, R.id.r_btncode)));
		type(reg, R.id.r_code, server.smsCode(mobile));
		assertEquals("升级成功", says(() -> click(reg, R.id.r_commit)));
		assertTrue(reg.isFinishing());
		logIn(mobile, "tvpass1");
		// The upgrade logs in as the server's existing TV member 1002, and the menu shows that
		// member's stored name instead of the mobile.
		assertEquals(1002, app.getLoginUser().getMemberID().intValue());
		assertEquals("王电视", text(main, R.id.l_name));
	}

	// J65
	@Test
	public void forgottenPasswordIsResetWithTheCodeAndTheNewOneLogsIn() {
		startMain();
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		login.onForgot(null);
		ForgotActivity forgot = launch(nextStarted(login, ForgotActivity.class));
		type(forgot, R.id.f_name, "1380000");
		// A seven-digit value is neither a valid mobile nor an email, so no code is requested.
		assertEquals("请输入正确的手机号或邮箱", refused(() -> forgot.getCode(null)));
		type(forgot, R.id.f_name, "13800000001");
		type(forgot, R.id.f_newpass, "654321");
		type(forgot, R.id.f_newpass2, "654321");
		type(forgot, R.id.f_code, "123456");
		// A typed code is refused until one has been requested on this screen.
		assertEquals("请先获取验证码", refused(() -> forgot.onForgot(null)));
		assertEquals("验证码已发送", says(() -> forgot.getCode(null)));
		String code = server.smsCode("13800000001");
		type(forgot, R.id.f_code, wrong(code));
		assertEquals("验证码错误", says(() -> forgot.onForgot(null)));
		type(forgot, R.id.f_code, code);
		assertEquals("密码更新成功", says(() -> forgot.onForgot(null)));
		assertTrue(forgot.isFinishing());
		// The reset was for 13800000001 and logging in as tester gives member 1001, the same
		// member, so the new password is confirmed by name.
		logIn("tester", "654321");
		assertEquals(1001, app.getLoginUser().getMemberID().intValue());
	}

	// J65: reopened within the code's 120 s, the countdown resumes, and it ends and frees the button
	// even when the screen handles its last ticks late, after the timer has counted on
	@Test
	public void resumedCodeCountdownEndsWhenTicksAreHandledLate() throws Exception {
		Robolectric.buildActivity(ForgotActivity.class).setup(); // loads the screen's classes and layout
		long start = System.currentTimeMillis();
		// Stores a request time 115 s before now, so the new screen finds 5 s left of the 120 s
		// and opens with its code button disabled.
		app.getSharedPreferences("forgot", Context.MODE_PRIVATE).edit().putLong("codetime", start - 115000).commit();
		ForgotActivity forgot = Robolectric.buildActivity(ForgotActivity.class).setup().get();
		assertFalse(forgot.findViewById(R.id.f_btncode).isEnabled());
		// at most 5 s were left: the ticks down to 0 all come before the main thread runs again
		Thread.sleep(Math.max(0, start + 6500 - System.currentTimeMillis()));
		// Once the queued late ticks are handled, the button must be enabled again.
		waitFor(() -> forgot.findViewById(R.id.f_btncode).isEnabled());
	}

	/** Fills the rest of the register form and ticks the agreement. */
	private static void fill(RegisterActivity reg, String code, String pass, String email) {
		// The same pass goes into both password fields so they always match; callers that test a
		// mismatch retype r_pass2 afterwards.
		type(reg, R.id.r_code, code);
		type(reg, R.id.r_pass, pass);
		type(reg, R.id.r_pass2, pass);
		type(reg, R.id.r_email, email);
		((CheckBox) reg.findViewById(R.id.r_checkbox)).setChecked(true);
	}

	/** Logs in through the login screen (MainActivity running) and waits for it. */
	private void logIn(String name, String pass) {
		LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
		type(login, R.id.login_name, name);
		type(login, R.id.login_pass, pass);
		login.onLogin(null);
		// Waits on app.isLogin rather than on the screen finishing, because callers read the
		// logged-in user next.
		waitFor(() -> app.isLogin());
	}

	/** A code that differs from the one sent. */
	private static String wrong(String code) {
		// Keeps the first five characters and adds one to the sixth digit modulo 10, so 123459
		// becomes 123450; it needs a code of at least six characters whose sixth is a digit.
		return code.substring(0, 5) + (char) ('0' + (code.charAt(5) - '0' + 1) % 10);
	}

	/** Runs an action that asks the server and returns the toast its reply shows. */
	static String says(Runnable action) {
		ShadowToast.reset();
		action.run();
		return toast();
	}

	/**
	 * Runs a refused action: it must show its toast at once and send no request (a request opens its
	 * loading dialog as it starts). Returns the toast.
	 */
	static String refused(Runnable action) {
		// Compares the latest dialog before and after the action: an action that sent a request
		// would have opened a new ProgressDialog.
		Dialog before = ShadowDialog.getLatestDialog();
		ShadowToast.reset();
		action.run();
		Dialog after = ShadowDialog.getLatestDialog();
		// A new dialog of another kind is allowed, so only a new loading dialog counts as a
		// request.
		assertTrue("a request was sent", after == before || !(after instanceof ProgressDialog));
		// The toast is read at once, without waiting, because a refusal must be shown
		// synchronously.
		return ShadowToast.getTextOfLatestToast();
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	// J65: a new password with the characters a query gives a meaning to
	@Test
	public void passwordWithQueryCharactersIsResetAndLogsIn() {
		startMain();
		ForgotActivity forgot = Robolectric.buildActivity(ForgotActivity.class).setup().get();
		type(forgot, R.id.f_name, "13800000001");
		assertEquals("验证码已发送", says(() -> forgot.getCode(null)));
		type(forgot, R.id.f_code, server.smsCode("13800000001"));
		// The characters +, &, = and % each carry meaning in a query string, so the reset and the
		// login agree only if the password reaches the server intact both times.
		type(forgot, R.id.f_newpass, "a+b&c=d%");
		type(forgot, R.id.f_newpass2, "a+b&c=d%");
		assertEquals("密码更新成功", says(() -> forgot.onForgot(null)));
		logIn("tester", "a+b&c=d%");
	}
}
