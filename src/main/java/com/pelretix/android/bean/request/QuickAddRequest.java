/*
 * Carries the fields of a quick purchase and turns them into parameters in toString. Non-null
 * strings are appended after the base string with "&name=" prefixes. flag is written in every case
 * as "true" or "false", and conditions, when set, comes last. memo, invoicetitle and conditions go
 * through HttpUtil.encode and the rest are appended as given. Unlike OrderAddRequest, source has
 * no default, so it is sent only when set.
 */
package com.pelretix.android.bean.request;

import com.pelretix.android.bean.RequestBase;
import com.pelretix.android.utils.HttpUtil;

/**
 * 快速购买
 */
public class QuickAddRequest extends RequestBase {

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
	private String conditions;
	/**
	 * A primitive, so it starts as false and is never left out of the query.
	 */
	private boolean flag;

	public QuickAddRequest() {
		super();
		this.url = "order/QuickAdd_app?";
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

	public String getMemo() {
		return memo;
	}

	public void setMemo(String memo) {
		// Store the raw text here; encoding happens in toString, so an already encoded value would
		// be encoded twice.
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

	public void setTotalamount(String totalamount) {
		this.totalamount = totalamount;
	}

	public String getSource() {
		return source;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public String getConditions() {
		return conditions;
	}

	/**
	 * Store the raw value here; toString encodes it.
	 */
	public void setConditions(String conditions) {
		this.conditions = conditions;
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
		if (payid != null) {
			buffer.append("&payid=").append(payid);
		}
		if (shipperid != null) {
			buffer.append("&shipperid=").append(shipperid);
		}
		if (addressid != null) {
			buffer.append("&addressid=").append(addressid);
		}
		if (memo != null) {
			buffer.append("&memo=").append(HttpUtil.encode(memo));
		}
		if (couponid != null) {
			buffer.append("&couponid=").append(couponid);
		}
		if (invoicetitle != null) {
			buffer.append("&invoicetitle=").append(HttpUtil.encode(invoicetitle));
		}
		if (voucherids != null) {
			buffer.append("&voucherids=").append(voucherids);
		}
		if (totalamount != null) {
			buffer.append("&totalamount=").append(totalamount);
		}
		if (source != null) {
			buffer.append("&source=").append(source);
		}
		// Written with no null check: if only uid "7" is set, the result is the base string plus
		// "&uid=7&flag=false".
		buffer.append("&flag=").append(flag);

		if (conditions != null) {
			// conditions is encoded like memo and invoicetitle, and it follows flag, so it is the
			// last parameter when present.
			buffer.append("&conditions=").append(HttpUtil.encode(conditions));
		}
		return buffer.toString();
	}
}
