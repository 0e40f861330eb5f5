/*
 * Collects the fields of an order as strings and turns them into parameters in toString. Each
 * non-null field is appended after the base string in a fixed order that differs from the
 * declarations: invoicetitle comes before couponid, and memo and source come last. The constructor
 * sets the endpoint through setUrl and defaults source, so source is sent unless it is set to
 * null.
 */
package com.pelretix.android.bean.request;

import com.pelretix.android.bean.RequestBase;
import com.pelretix.android.utils.HttpUtil;

/**
 * 订单生成
 */
public class OrderAddRequest extends RequestBase {

	private String uid;
	private String pidarray;
	private String payid;
	private String shipperid;
	private String addressid;
	private String memo;
	private String couponid;
	private String invoicetitle;
	private String voucherids;
	private String totalamount;
	private String source;

	public OrderAddRequest() {
		super();
		setUrl("order/add_app?");
		// Default value for source; calling setSource(null) drops the parameter altogether.
		source = "android";
	}

	public String toString() {
		StringBuilder buffer = new StringBuilder();
		buffer.append(super.toString());
		// Separator for every field after uid: "&", since the base query comes first.
		// uid carries its own "&".
		String and = "&";

		if (uid != null) {
			// Example: uid "7" and pidarray "1,2" give the base query plus "&uid=7&pidarray=1,2".
			// With uid null, the next set field still follows the base query after an "&".
			buffer.append("&uid=" + uid);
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
		if (invoicetitle != null) {
			// Only invoicetitle and memo are passed through HttpUtil.encode; ids, the amount and
			// source are appended as given.
			buffer.append(and + "invoicetitle=" + HttpUtil.encode(invoicetitle));
			and = "&";
		}
		if (couponid != null) {
			buffer.append(and + "couponid=" + couponid);
			and = "&";
		}
		if (voucherids != null) {
			buffer.append(and + "voucherids=" + voucherids);
			and = "&";
		}
		if (totalamount != null) {
			buffer.append(and + "totalamount=" + totalamount);
			and = "&";
		}
		if (memo != null) {
			buffer.append(and + "memo=" + HttpUtil.encode(memo));
			and = "&";
		}
		// This is the last parameter, with no trailing separator: with only uid "7" set and the
		// default source, the result is the base string plus "&uid=7&source=android".
		if (source != null) {
			buffer.append(and + "source=" + source);
		}

		return buffer.toString();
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

	public String getVoucherids() {
		return voucherids;
	}

	public void setVoucherids(String voucherids) {
		this.voucherids = voucherids;
	}

	public String getTotalamount() {
		return totalamount;
	}

	/**
	 * Stored and sent as a string, appended verbatim, so its format is whatever the caller
	 * supplies.
	 */
	public void setTotalamount(String totalamount) {
		this.totalamount = totalamount;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

}
