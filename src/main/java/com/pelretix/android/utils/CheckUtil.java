/*
 * Validates input strings with regular expressions that must match the whole string. Every check
 * returns false for null instead of throwing.
 */
package com.pelretix.android.utils;

import java.util.regex.Pattern;

/**
 * 输入校验工具类, 校验通过返回true
 */
public class CheckUtil {

	/** 手机号: 1开头的11位数字 */
	private static final String REGEX_MOBILE = "1\\d{10}";
	/** 邮箱 */
	private static final String REGEX_EMAIL = "[\\w.%+-]+@[A-Za-z0-9-]+(\\.[A-Za-z0-9-]+)*\\.[A-Za-z]{2,}";
	/** 密码: 6到20位 */
	private static final String REGEX_PASS = ".{6,20}";

	/**
	 * 是否为空 (null或只有空白)
	 */
	public static boolean isEmpty(String str) {
		// A string of only whitespace counts as empty because it is trimmed first.
		return str == null || str.trim().length() == 0;
	}

	/**
	 * 校验手机号
	 */
	public static boolean checkMobile(String mobile) {
		return startCheck(REGEX_MOBILE, mobile);
	}

	/**
	 * 校验邮箱
	 */
	public static boolean checkEmail(String email) {
		return startCheck(REGEX_EMAIL, email);
	}

	/**
	 * 校验密码
	 */
	public static boolean checkPass(String pass) {
		return startCheck(REGEX_PASS, pass);
	}

	/**
	 * 用正则校验整个字符串
	 * 
	 * @param regex
	 *            正则表达式
	 * @param value
	 *            要校验的字符串
	 * @return 匹配返回true, null返回false
	 */
	public static boolean startCheck(String regex, String value) {
		if (value == null) {
			return false;
		}
		// Pattern.matches requires the entire value to match, so a mobile number with 12 digits or
		// with surrounding spaces fails. In the password pattern, "." does not match line breaks,
		// so a password containing one fails.
		return Pattern.matches(regex, value);
	}
}
