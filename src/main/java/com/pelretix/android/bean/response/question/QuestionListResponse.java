/*
 * Jackson 1.x binds the JSON "data" array to QuestionData items. The list is null rather than
 * empty when the key is missing, so callers must check it first.
 */
package com.pelretix.android.bean.response.question;

import com.pelretix.android.bean.ResponseBase;

import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * 咨询列表返回
 */
public class QuestionListResponse extends ResponseBase {

	@JsonProperty("data")
	private List<QuestionData> data;

	public List<QuestionData> getData() {
		return data;
	}

	public void setData(List<QuestionData> data) {
		this.data = data;
	}

	@Override
	public String toString() {
		return "QuestionListResponse{" + super.toString()
				+ ", data=" + data + "}";
	}
}
