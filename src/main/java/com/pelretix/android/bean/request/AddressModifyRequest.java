/*
 * Builds the query for editing an address. It reuses AddressAddRequest's fields and query, swaps
 * the path in its constructor, and appends "&id=" last.
 */
package com.pelretix.android.bean.request;

/**
 * 修改收货地址：与新增相同的字段（不带 ucode），另加地址 id
 */
public class AddressModifyRequest extends AddressAddRequest {

	private String id;

	public AddressModifyRequest() {
		super();
		// Runs after the parent constructor, so this path replaces user/address/add?.
		url = "user/address/modify?";
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		buffer.append(super.toString());
		if (id != null) {
			buffer.append("&id=").append(id);
		}
		return buffer.toString();
	}
}
