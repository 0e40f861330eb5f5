/*
 * Carries only a list of GetCartProductData on top of the ResponseBase fields, and the list is
 * null when the "products" key is missing.
 */
package com.pelretix.android.bean.response.cart;

import com.pelretix.android.bean.ResponseBase;

import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

public class QuickLoadResponse extends ResponseBase {
    @JsonProperty("products")
    private List<GetCartProductData> products;

    public List<GetCartProductData> getProducts() {
        return products;
    }

    public void setProducts(List<GetCartProductData> products) {
        this.products = products;
    }

    @Override
    public String toString() {
        // Prepends super.toString() and wraps the list in single quotes, so a null list prints as
        // 'null'.
        return "QuickLoadResponse{" +
                super.toString() +
                ", products='" + products + '\'' +
                '}';
    }
}
