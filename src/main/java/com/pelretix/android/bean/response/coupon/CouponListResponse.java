/*
 * Adds to the fields of ResponseBase a list of CouponData read from "data", plus the Integer
 * values of "dataCount" and "maxpage".
 */
package com.pelretix.android.bean.response.coupon;

import com.pelretix.android.bean.ResponseBase;

import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

public class CouponListResponse extends ResponseBase{
    /**
     * data stays null if the key is absent, so code that iterates it must check for null first. No
     * code here ties its size to dataCount.
     */
    @JsonProperty("data")
    private List<CouponData> data ;
    @JsonProperty("dataCount")
    private Integer dataCount;
    @JsonProperty("maxpage")
    private Integer maxpage;

    public List<CouponData> getData() {
        return data;
    }

    public void setData(List<CouponData> data) {
        this.data = data;
    }

    public Integer getDataCount() {
        return dataCount;
    }

    public void setDataCount(Integer dataCount) {
        this.dataCount = dataCount;
    }

    public Integer getMaxpage() {
        return maxpage;
    }

    public void setMaxpage(Integer maxpage) {
        this.maxpage = maxpage;
    }

    @Override
    public String toString() {
        // Places the text of ResponseBase.toString inside the braces, before this class's own
        // fields.
        return "CouponListResponse{" +
                super.toString() +
                ", data=" + data +
                ", dataCount=" + dataCount +
                ", maxpage=" + maxpage +
                '}';
    }
}
