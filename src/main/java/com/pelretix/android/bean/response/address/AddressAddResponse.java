/*
 * Holds the reply to an address add call: the base response fields plus AddressID, which Jackson
 * fills from the "AddressID" JSON key.
 */
package com.pelretix.android.bean.response.address;

import com.pelretix.android.bean.ResponseBase;

import org.codehaus.jackson.annotate.JsonProperty;

public class AddressAddResponse extends ResponseBase {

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
		return "AddressAddResponse{" + super.toString() +
				", AddressID='" + AddressID + '\'' +
				'}';
	}
}
