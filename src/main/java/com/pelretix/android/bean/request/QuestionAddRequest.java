/*
 * Builds the query that submits a question or feedback item. The constructor fixes the endpoint
 * path, and toString appends ucode, subject, content and type in that order, skipping any that are
 * null.
 */
package com.pelretix.android.bean.request;

import com.pelretix.android.bean.RequestBase;
import com.pelretix.android.utils.HttpUtil;

/**
 * 提交咨询 / 意见反馈
 */
public class QuestionAddRequest extends RequestBase {

	private String ucode;
	private String subject;
	private String content;
	private String type;

	public QuestionAddRequest() {
		super();
		url = "user/question/add?";
	}

	public String getUcode() {
		return ucode;
	}

	public void setUcode(String ucode) {
		this.ucode = ucode;
	}

	public String getSubject() {
		return subject;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		buffer.append(super.toString());
		// Only subject and content, the free-text fields, go through HttpUtil.encode. Ucode and
		// type are appended as given, so they must hold no characters that need escaping in a
		// query string.
		if (ucode != null) {
			buffer.append("&ucode=").append(ucode);
		}
		if (subject != null) {
			buffer.append("&subject=").append(HttpUtil.encode(subject));
		}
		if (content != null) {
			buffer.append("&content=").append(HttpUtil.encode(content));
		}
		if (type != null) {
			buffer.append("&type=").append(type);
		}
		return buffer.toString();
	}
}
