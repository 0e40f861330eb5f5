/*
 * Collects the fields of an order/add_app request and turns them into a query string. The
 * constructor sets the endpoint path through setUrl, and callers fill the fields through setters.
 * toString then appends each non-null field as "&name=value" after the base text, in the fixed
 * order uid, pidarray, payid, shipperid, addressid, memo, couponid, invoicetitle.
 */
package com.pelretix.android.bean.request.cart;

import com.pelretix.android.bean.RequestBase;
import com.pelretix.android.utils.HttpUtil;

//在线支付下单
public class AddRequest extends RequestBase {

	/**
	 * pidarray：产品编号组合, payid：支付方式, shipperid：配送方式, addressid：收货地址编号,
	 * memo：卖家留言, couponid：优惠券编号, invoicetitle：发票抬头
	 */
	private String uid;
	
	/**
	 * Every field starts null, and a null field is left out of the query entirely.
	 */
	private String pidarray;
	
	private String payid;
	
	private String shipperid;
	
	private String addressid;
	
	private String memo;
	
	private String couponid;
	
	private String invoicetitle;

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

	public String getPayid() {
		return payid;
	}

	public void setPayid(String payid) {
		this.payid = payid;
	}

	public String getShipperid() {
		return shipperid;
	}

	public void setShipperid(String shipperid) {
		this.shipperid = shipperid;
	}

	public String getAddressid() {
		return addressid;
	}

	public void setAddressid(String addressid) {
		this.addressid = addressid;
	}

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		this.memo = memo;
	}

	public String getCouponid() {
		return couponid;
	}

	public void setCouponid(String couponid) {
		this.couponid = couponid;
	}

	public String getInvoicetitle() {
		return invoicetitle;
	}

	public void setInvoicetitle(String invoicetitle) {
		this.invoicetitle = invoicetitle;
	}

	/**
	 * Sets the path through setUrl rather than the url field directly; no field gets a default
	 * value here.
	 */
	public AddRequest() {
		super();
		this.setUrl("order/add_app?");
	}

	@Override
	public String toString() {

		// Fields other than memo and invoicetitle are appended raw. For example, uid "7" and payid
		// "3" with the rest null give the base text plus "&uid=7&payid=3".
		StringBuffer buffer = new StringBuffer();
		
		buffer.append(super.toString());

		// 'and' is never anything but '&', so each present field gets its own '&' prefix no matter
		// which earlier fields were null.
		String and = "&";

		if (uid != null) {

			buffer.append(and + "uid=" + uid);

			and = "&";
		}
		
		if (pidarray != null) {

			buffer.append(and + "pidarray=" + pidarray);

			and = "&";
		}
		
		if (payid != null) {

			buffer.append(and + "payid=" + payid);

			and = "&";
		}
		
		if (shipperid != null) {

			buffer.append(and + "shipperid=" + shipperid);

			and = "&";
		}
		
		if (addressid != null) {

			buffer.append(and + "addressid=" + addressid);

			and = "&";
		}
		
		// memo and invoicetitle are free text, so they are encoded: an '&' or '=' in them stays text.
		if (memo != null) {

			buffer.append(and + "memo=" + HttpUtil.encode(memo));

			and = "&";
		}
		
		if (couponid != null) {

			buffer.append(and + "couponid=" + couponid);

			and = "&";
		}
		
		// This is the last field, so 'and' is not updated after it.
		if (invoicetitle != null) {

			buffer.append(and + "invoicetitle=" + HttpUtil.encode(invoicetitle));

		}
	

		return buffer.toString();

	}
}
