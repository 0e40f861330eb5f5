/*
 * Extends ResponseBase with a single list of FshData read from the "data" key. toString nests the
 * base class text before that list.
 */
package com.pelretix.android.bean.response.fsh;

import com.pelretix.android.bean.ResponseBase;

import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

public class FshResponse extends ResponseBase{
    @JsonProperty("data")
    private List<FshData> data;

    public List<FshData> getData() {
        return data;
    }

    public void setData(List<FshData> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "FshResponse{" +
                super.toString()+
                ", data=" + data +
                "}";
    }
}
