/*
 * Carries the mainheaderid value returned alongside the ResponseBase fields.
 */
package com.pelretix.android.bean.response.cart;

import com.pelretix.android.bean.ResponseBase;

/**
 * Description:add cart 接口
 */

public class OrderAddResponse extends ResponseBase {
    private String mainheaderid;

    public String getMainheaderid() {
        return mainheaderid;
    }

    public void setMainheaderid(String mainheaderid) {
        this.mainheaderid = mainheaderid;
    }

    @Override
    public String toString() {
        return "OrderAddResponse{" +
                "mainheaderid='" + mainheaderid + '\'' +
                '}';
    }
}
