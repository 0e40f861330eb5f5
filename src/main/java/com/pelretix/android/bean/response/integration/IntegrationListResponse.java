/*
 * Wraps a list of IntegrationData records taken from the JSON key data, on top of the fields
 * ResponseBase already carries.
 */
package com.pelretix.android.bean.response.integration;

import com.pelretix.android.bean.ResponseBase;

import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

public class IntegrationListResponse extends ResponseBase {
    @JsonProperty("data")
    private List<IntegrationData> data;

    public List<IntegrationData> getData() {
        return data;
    }

    public void setData(List<IntegrationData> data) {
        this.data = data;
    }

    @Override
    public String toString() {
        // Puts the ResponseBase text first; an absent list prints as data=null.
        return "IntegrationListResponse{" +
                super.toString() +
                ", data=" + data +
                '}';
    }
}
