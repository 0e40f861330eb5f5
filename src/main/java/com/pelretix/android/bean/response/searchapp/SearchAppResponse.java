/*
 * Jackson 1.x fills three independent lists, from the "products", "categories" and "brands" keys.
 * Any of them can be null when its key is absent, so each must be checked on its own; toString
 * prints all three after the base text.
 */
package com.pelretix.android.bean.response.searchapp;

import com.pelretix.android.bean.ResponseBase;

import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * 商品搜索返回：商品列表以及分类、品牌筛选项
 */
public class SearchAppResponse extends ResponseBase {

	@JsonProperty("products")
	private List<Product> products;

	@JsonProperty("categories")
	private List<Category> categories;

	@JsonProperty("brands")
	private List<Brand> brands;

	public List<Product> getProducts() {
		return products;
	}

	public void setProducts(List<Product> products) {
		this.products = products;
	}

	public List<Category> getCategories() {
		return categories;
	}

	public void setCategories(List<Category> categories) {
		this.categories = categories;
	}

	public List<Brand> getBrands() {
		return brands;
	}

	public void setBrands(List<Brand> brands) {
		this.brands = brands;
	}

	@Override
	public String toString() {
		return "SearchAppResponse{" + super.toString()
				+ ", products=" + products
				+ ", categories=" + categories
				+ ", brands=" + brands + "}";
	}
}
