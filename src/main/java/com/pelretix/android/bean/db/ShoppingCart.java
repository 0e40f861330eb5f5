/*
 * A local cart row: one SKU and its quantity, keyed by the @Id field. toString gives the
 * "sku:count" form used to build the cart parameters.
 */
package com.pelretix.android.bean.db;

import net.tsz.afinal.annotation.sqlite.Id;

/**
 * 本地库：购物车，proid 为商品的 InventoryItemID（SKU），count 为数量
 */
public class ShoppingCart {

	@Id
	private int id;
	private String proid;
	/**
	 * Stored as an int; nothing in this class bounds or checks it.
	 */
	private int count;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getProid() {
		return proid;
	}

	public void setProid(String proid) {
		this.proid = proid;
	}

	public int getCount() {
		return count;
	}

	public void setCount(int count) {
		this.count = count;
	}

	/**
	 * 购物车参数 idarray / pidarray 的一项，如 "12345:2"
	 */
	@Override
	public String toString() {
		return proid + ":" + count;
	}
}
