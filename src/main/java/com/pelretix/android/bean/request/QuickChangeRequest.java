/*
 * Carries the order keys together with recipient details and turns them into parameters in
 * toString. Non-null strings are appended after the base string with "&name=" prefixes. flag, a
 * primitive, is written in every case, placed after addressid and before the recipient fields.
 * Only addressee and address go through HttpUtil.encode; the city, district and state values, the
 * phone numbers and the zip code are appended as given.
 */
package com.pelretix.android.bean.request;

import com.pelretix.android.bean.RequestBase;
import com.pelretix.android.utils.HttpUtil;

/**
 * 快速购买修改收货人
 */
public class QuickChangeRequest extends RequestBase {

	private String uid;
	private String pidarray;
	private String addressid;
	private String cid;
	private String phoneno;
	private String zipcode;
	private String selgender;
	private String selCity;
	private String selDistrictID;
	private String selDistrict;
	private String selStateID;
	private String selState;
	private String addressee;
	private String address;
	private String mobile;
	/**
	 * A primitive that starts as false and is sent with every request, set or not.
	 */
	private boolean flag;

	public QuickChangeRequest() {
		super();
		url = "order/QuickChangeconsignee_app?";
	}

	public String getPidarray() {
		return pidarray;
	}

	public void setPidarray(String pidarray) {
		this.pidarray = pidarray;
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getAddressid() {
		return addressid;
	}

	public void setAddressid(String addressid) {
		this.addressid = addressid;
	}

	public boolean isFlag() {
		return flag;
	}

	public void setFlag(boolean flag) {
		this.flag = flag;
	}

	public String getCid() {
		return cid;
	}

	public void setCid(String cid) {
		this.cid = cid;
	}

	public String getPhoneno() {
		return phoneno;
	}

	public void setPhoneno(String phoneno) {
		this.phoneno = phoneno;
	}

	public String getZipcode() {
		return zipcode;
	}

	public void setZipcode(String zipcode) {
		this.zipcode = zipcode;
	}

	public String getSelgender() {
		return selgender;
	}

	public void setSelgender(String selgender) {
		this.selgender = selgender;
	}

	public String getSelCity() {
		return selCity;
	}

	public void setSelCity(String selCity) {
		this.selCity = selCity;
	}

	public String getSelDistrictID() {
		return selDistrictID;
	}

	public void setSelDistrictID(String selDistrictID) {
		this.selDistrictID = selDistrictID;
	}

	public String getSelDistrict() {
		return selDistrict;
	}

	public void setSelDistrict(String selDistrict) {
		this.selDistrict = selDistrict;
	}

	public String getSelStateID() {
		return selStateID;
	}

	public void setSelStateID(String selStateID) {
		this.selStateID = selStateID;
	}

	public String getSelState() {
		return selState;
	}

	public void setSelState(String selState) {
		this.selState = selState;
	}

	public String getAddressee() {
		return addressee;
	}

	public void setAddressee(String addressee) {
		this.addressee = addressee;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		// Store raw text here; toString encodes it, so a pre-encoded value would be encoded twice.
		this.address = address;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	@Override
	public String toString() {
		StringBuilder buffer = new StringBuilder();
		buffer.append(super.toString());

		if (uid != null) {
			buffer.append("&uid=").append(uid);
		}
		if (pidarray != null) {
			buffer.append("&pidarray=").append(pidarray);
		}
		if (addressid != null) {
			buffer.append("&addressid=").append(addressid);
		}
		// Sent even when unset: with only uid "7" set, the result is the base string plus
		// "&uid=7&flag=false".
		buffer.append("&flag=").append(flag);
		if (cid != null) {
			buffer.append("&cid=").append(cid);
		}
		if (phoneno != null) {
			buffer.append("&phoneno=").append(phoneno);
		}
		if (zipcode != null) {
			buffer.append("&zipcode=").append(zipcode);
		}
		if (selgender != null) {
			buffer.append("&selgender=").append(selgender);
		}
		// selCity and the district and state values below are appended unencoded; only addressee
		// and address are encoded.
		if (selCity != null) {
			buffer.append("&selCity=").append(selCity);
		}
		if (selDistrictID != null) {
			buffer.append("&selDistrictID=").append(selDistrictID);
		}
		if (selDistrict != null) {
			buffer.append("&selDistrict=").append(selDistrict);
		}
		if (selStateID != null) {
			buffer.append("&selStateID=").append(selStateID);
		}
		if (selState != null) {
			buffer.append("&selState=").append(selState);
		}
		if (addressee != null) {
			// addressee and address are the only values passed through HttpUtil.encode in this
			// request.
			buffer.append("&addressee=").append(HttpUtil.encode(addressee));
		}
		if (address != null) {
			buffer.append("&address=").append(HttpUtil.encode(address));
		}
		if (mobile != null) {
			// mobile is the last parameter and, like phoneno, is sent only when non-null.
			buffer.append("&mobile=").append(mobile);
		}
		return buffer.toString();
	}
}
