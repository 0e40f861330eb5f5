/*
 * Maps one record of subject, content, type, reply text and reply flag from JSON. Each of the
 * eight fields is tied to its exact capitalized key by JsonProperty. Getters and setters pass
 * values through unchanged. Only QuestionID is numeric, held as an Integer that is null when its
 * key is missing.
 */
package com.pelretix.android.bean.response.showapp;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

public class Questions implements Serializable
{

    @JsonProperty("Content")
    private String Content;

    @JsonProperty("CreateDateStr")
    private String CreateDateStr;

    @JsonProperty("CustomerName")
    private String CustomerName;

    @JsonProperty("QuestionID")
    private Integer QuestionID;

    /**
     * QuestionType is free text, and this class enforces no set of allowed values.
     */
    @JsonProperty("QuestionType")
    private String QuestionType;

    /**
     * Reply and ReplyFlag are set independently, and nothing here keeps the flag consistent with
     * whether Reply holds text.
     */
    @JsonProperty("Reply")
    private String Reply;

    @JsonProperty("ReplyFlag")
    private String ReplyFlag;

    @JsonProperty("Subject")
    private String Subject;

    public String getContent()
    {
        return Content;
    }

    public void setContent(String Content)
    {
        this.Content = Content;
    }

    /**
     * The date is kept as the string received, with no parsing or format check here.
     */
    public String getCreateDateStr()
    {
        return CreateDateStr;
    }

    public void setCreateDateStr(String CreateDateStr)
    {
        this.CreateDateStr = CreateDateStr;
    }

    public String getCustomerName()
    {
        return CustomerName;
    }

    public void setCustomerName(String CustomerName)
    {
        this.CustomerName = CustomerName;
    }

    public Integer getQuestionID()
    {
        return QuestionID;
    }

    public void setQuestionID(Integer QuestionID)
    {
        this.QuestionID = QuestionID;
    }

    public String getQuestionType()
    {
        return QuestionType;
    }

    public void setQuestionType(String QuestionType)
    {
        this.QuestionType = QuestionType;
    }

    public String getReply()
    {
        return Reply;
    }

    public void setReply(String Reply)
    {
        this.Reply = Reply;
    }

    public String getReplyFlag()
    {
        return ReplyFlag;
    }

    public void setReplyFlag(String ReplyFlag)
    {
        this.ReplyFlag = ReplyFlag;
    }

    public String getSubject()
    {
        return Subject;
    }

    public void setSubject(String Subject)
    {
        this.Subject = Subject;
    }

    @Override
    public String toString()
    {
        // Prints all eight fields in declaration order. String fields are wrapped in single
        // quotes, so a null Reply appears as Reply='null', exactly as a literal string null would.
        return "Questions{" +
                "Content='" + Content + '\'' +
                ", CreateDateStr='" + CreateDateStr + '\'' +
                ", CustomerName='" + CustomerName + '\'' +
                ", QuestionID=" + QuestionID +
                ", QuestionType='" + QuestionType + '\'' +
                ", Reply='" + Reply + '\'' +
                ", ReplyFlag='" + ReplyFlag + '\'' +
                ", Subject='" + Subject + '\'' +
                '}';
    }
}
