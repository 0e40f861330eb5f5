/*
 * Carries one record of content, subject, product grade and customer name from JSON. Each of the
 * six fields is bound to its capitalized key by JsonProperty and is read and written through plain
 * accessors with no validation. The grade and the question ID are Integer wrappers, so either is
 * null when its key is absent. The creation date stays an unparsed string.
 */
package com.pelretix.android.bean.response.showapp;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

public class Comments implements Serializable
{

    @JsonProperty("Content")
    private String Content;

    @JsonProperty("ProductGrade")
    private Integer ProductGrade;

    @JsonProperty("CreateDateStr")
    private String CreateDateStr;

    @JsonProperty("CustomerName")
    private String CustomerName;

    @JsonProperty("QuestionID")
    private Integer QuestionID;

    @JsonProperty("Subject")
    private String Subject;

    public Integer getProductGrade()
    {
        return ProductGrade;
    }

    /**
     * The parameter's lowercase name differs from the field's, so the bare assignment needs no
     * this prefix. Any Integer is accepted, including null and out-of-range values.
     */
    public void setProductGrade(Integer productGrade)
    {
        ProductGrade = productGrade;
    }

    public String getContent()
    {
        return Content;
    }

    public void setContent(String Content)
    {
        this.Content = Content;
    }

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
        // Lists the fields in declaration order, quoting strings but not the two Integer values.
        // For example, a grade of 4 prints as ProductGrade=4, not ProductGrade='4'.
        return "Comments{" +
                "Content='" + Content + '\'' +
                ", ProductGrade=" + ProductGrade +
                ", CreateDateStr='" + CreateDateStr + '\'' +
                ", CustomerName='" + CustomerName + '\'' +
                ", QuestionID=" + QuestionID +
                ", Subject='" + Subject + '\'' +
                '}';
    }
}
