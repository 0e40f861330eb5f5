/*
 * Models the full cart reply as the ResponseBase fields plus a products total, a discount and
 * three lists bound from lowercase JSON keys. The products and pricemarkupsales lists share the
 * GetCartProductData item type, and each list stays null when its key is missing.
 */
package com.pelretix.android.bean.response.cart;

import com.pelretix.android.bean.ResponseBase;

import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

public class GetCartResponse extends ResponseBase {
    /**
     * The total is a boxed Double, so it is null when the key is absent, and unboxing it in
     * arithmetic then throws NullPointerException. The int discountamount instead falls back to 0.
     */
    @JsonProperty("totalproductsamount")
    private Double totalproductsamount;
    @JsonProperty("discountamount")
    private int discountamount;
    @JsonProperty("products")
    private List<GetCartProductData> products;
    @JsonProperty("discountgpwps")
    private List<GetCartDiscountgpwpsData> discountgpwps;
    /**
     * Uses the same item type as products, so the same display and parsing code can handle entries
     * from either list.
     */
    @JsonProperty("pricemarkupsales")
    private List<GetCartProductData> pricemarkupsales;

    public Double getTotalproductsamount() {
        return totalproductsamount;
    }

    public void setTotalproductsamount(Double totalproductsamount) {
        this.totalproductsamount = totalproductsamount;
    }

    public int getDiscountamount() {
        return discountamount;
    }

    public void setDiscountamount(int discountamount) {
        this.discountamount = discountamount;
    }

    public List<GetCartProductData> getProducts() {
        return products;
    }

    public void setProducts(List<GetCartProductData> products) {
        this.products = products;
    }

    public List<GetCartDiscountgpwpsData> getDiscountgpwps() {
        return discountgpwps;
    }

    public void setDiscountgpwps(List<GetCartDiscountgpwpsData> discountgpwps) {
        this.discountgpwps = discountgpwps;
    }

    public List<GetCartProductData> getPricemarkupsales() {
        return pricemarkupsales;
    }

    public void setPricemarkupsales(List<GetCartProductData> pricemarkupsales) {
        this.pricemarkupsales = pricemarkupsales;
    }

    @Override
    public String toString() {
        // Does not call super.toString(), so the ResponseBase fields are left out of this output,
        // unlike in QuickLoadResponse.
        return "GetCartResponse{" +
                "totalproductsamount=" + totalproductsamount +
                ", discountamount=" + discountamount +
                ", products=" + products +
                ", discountgpwps=" + discountgpwps +
                ", pricemarkupsales=" + pricemarkupsales +
                '}';
    }
}
