/*
 * Holds the two fields that every server reply shares, success and msg. QuestionAddActivity uses
 * it as its response type, and it is Serializable, so it can travel as an extra.
 */
package com.pelretix.android.bean;

import java.io.Serializable;

/**
 * 返回结果基类：success 表示请求是否成功，msg 为服务器的提示信息。
 */
public class ResponseBase implements Serializable {

	private static final long serialVersionUID = 1L;

	private boolean success;
	private String msg;

	public boolean getSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	@Override
	public String toString() {
		return "success=" + success + ", msg=" + msg;
	}
}
