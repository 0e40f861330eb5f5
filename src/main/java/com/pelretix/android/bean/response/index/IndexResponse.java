/*
 * Extends ResponseBase with an IndexDataList under "data". Its toString prints that object first
 * and appends the ResponseBase text after the closing brace, instead of nesting it the way
 * CouponListResponse does.
 */
package com.pelretix.android.bean.response.index;

import com.pelretix.android.bean.ResponseBase;

import org.codehaus.jackson.annotate.JsonProperty;

public class IndexResponse extends ResponseBase {
    @JsonProperty("data")
    private IndexDataList data;

    public IndexDataList getData() {
        return data;
    }

    public void setData(IndexDataList data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "IndexResponse{" +
                "data=" + data +
                "} " + super.toString();
    }
}
