/*
 * Holds one question record read from JSON by Jackson 1.x, with each private field bound to the
 * exactly spelled, case-sensitive key in its @JsonProperty and exposed through plain getters and
 * setters. Every value stays as received: dates, flags and the reply are strings, and only
 * QuestionID is a number. Being Serializable, an instance can go through Java serialization as a
 * whole.
 */
package com.pelretix.android.bean.response.question;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

public class QuestionData implements Serializable {

	@JsonProperty("Content")
	private String Content;
	@JsonProperty("CustomerName")
	private String CustomerName;
	@JsonProperty("CreateDateStr")
	private String CreateDateStr;
	/**
	 * Integer rather than int, so an absent or null ID stays null instead of becoming 0; callers
	 * that unbox it must check for null first.
	 */
	@JsonProperty("QuestionID")
	private Integer QuestionID;
	@JsonProperty("QuestionType")
	private String QuestionType;
	@JsonProperty("Reply")
	private String Reply;
	@JsonProperty("ReplyFlag")
	private String ReplyFlag;
	@JsonProperty("Subject")
	private String Subject;

	public String getContent() {
		return Content;
	}

	public void setContent(String content) {
		Content = content;
	}

	public String getCustomerName() {
		return CustomerName;
	}

	public void setCustomerName(String customerName) {
		CustomerName = customerName;
	}

	public String getCreateDateStr() {
		return CreateDateStr;
	}

	public void setCreateDateStr(String createDateStr) {
		CreateDateStr = createDateStr;
	}

	public Integer getQuestionID() {
		return QuestionID;
	}

	public void setQuestionID(Integer questionID) {
		QuestionID = questionID;
	}

	public String getQuestionType() {
		return QuestionType;
	}

	public void setQuestionType(String questionType) {
		QuestionType = questionType;
	}

	public String getReply() {
		return Reply;
	}

	public void setReply(String reply) {
		Reply = reply;
	}

	public String getReplyFlag() {
		return ReplyFlag;
	}

	public void setReplyFlag(String replyFlag) {
		ReplyFlag = replyFlag;
	}

	public String getSubject() {
		return Subject;
	}

	public void setSubject(String subject) {
		Subject = subject;
	}

	@Override
	public String toString() {
		// A null string field prints inside quotes as Content='null', while QuestionID prints
		// unquoted, as QuestionID=null or QuestionID=42.
		return "QuestionData{" +
				"Content='" + Content + '\'' +
				", CustomerName='" + CustomerName + '\'' +
				", CreateDateStr='" + CreateDateStr + '\'' +
				", QuestionID=" + QuestionID +
				", QuestionType='" + QuestionType + '\'' +
				", Reply='" + Reply + '\'' +
				", ReplyFlag='" + ReplyFlag + '\'' +
				", Subject='" + Subject + '\'' +
				'}';
	}
}
