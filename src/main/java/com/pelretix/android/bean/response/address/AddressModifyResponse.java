/*
 * Holds the reply to an address change call, with AddressID filled by Jackson from the "AddressID"
 * key beside the base response fields.
 */
package com.pelretix.android.bean.response.address;

import com.pelretix.android.bean.ResponseBase;

import org.codehaus.jackson.annotate.JsonProperty;

public class AddressModifyResponse extends ResponseBase {

	@JsonProperty("AddressID")
	private String AddressID;

	public String getAddressID() {
		return AddressID;
	}

	public void setAddressID(String addressID) {
		AddressID = addressID;
	}

	@Override
	public String toString() {
		return "AddressModifyResponse{" + super.toString() + "}";
	}
}
