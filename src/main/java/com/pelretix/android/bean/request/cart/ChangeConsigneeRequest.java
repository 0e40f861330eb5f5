/*
 * Builds an order/changeconsignee request. The constructor presets source to "android" and appver
 * to "1.0". toString appends appver, uid, pidarray, addressid and source, in that order, after the
 * base text and skips any that are null.
 */
package com.pelretix.android.bean.request.cart;

import com.pelretix.android.bean.RequestBase;

public class ChangeConsigneeRequest extends RequestBase {

	//"pidarray": 产品编号组合
	//"addressid": 收货地址编号
	//"source": 默认是android
	private String addressid;
	private String pidarray;
	private String source;
	private String uid;
	
	/**
	 * Because of these defaults, source and appver appear in the query unless a caller sets them
	 * to null.
	 */
	public ChangeConsigneeRequest() {
		super();
		this.setUrl("order/changeconsignee?");
		this.source = "android";
		this.setAppver("1.0");
		
	}

	public String getAddressid() {
		return addressid;
	}

	public void setAddressid(String addressid) {
		this.addressid = addressid;
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getPidarray() {
		return pidarray;
	}

	public void setPidarray(String pidarray) {
		this.pidarray = pidarray;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	@Override
	public String toString() {
		
		StringBuffer buffer =new StringBuffer();
		
		buffer.append(super.toString());
		
		// 'and' becomes '&' only after appver or uid has been written. pidarray, addressid and source
		// use it as their prefix.
		String and ="";
		
		// Read through the inherited getter, so the constructor's "1.0" is written unless it is
		// changed.
		if (this.getAppver() != null) {

			buffer.append("&appver=" + this.getAppver());

			and = "&";
		}
		
		if (uid != null) {

			buffer.append("&uid=" + uid);

			and = "&";
		}
		
		if (pidarray != null) {

			buffer.append(and+"pidarray=" + pidarray);

			and = "&";
		}
		
		if (addressid!= null) {

			buffer.append(and+"addressid=" + addressid);

			and = "&";
		}
		
		// With the defaults and uid "9", the query ends "&appver=1.0&uid=9&source=android".
		if (source!= null) {

			buffer.append(and+"source=" + source);

		}

		
		return buffer.toString();
		
		
		
	}
	
	
	
	
}
