/*
 * Builds an order/getcart request, appending cityid and then idarray as "&name=value" after the
 * base text when each is non-null.
 */
package com.pelretix.android.bean.request.cart;

import com.pelretix.android.bean.RequestBase;

public class GetCartRequest extends RequestBase {

	private String cityid;
	private String idarray;
	
	/**
	 * Only the path is set here; cityid and idarray stay null until their setters run.
	 */
	public GetCartRequest() {
		super();
		this.setUrl("order/getcart?");

	}

	public String getCityid() {
		return cityid;
	}

	public void setCityid(String cityid) {
		this.cityid = cityid;
	}

	public String getIdarray() {
		return idarray;
	}

	public void setIdarray(String idarray) {
		this.idarray = idarray;
	}
	
	@Override
	public String toString() {

		StringBuffer buffer = new StringBuffer();

		buffer.append(super.toString());

		// 'and' starts as '&', so idarray is prefixed with '&' whether or not cityid was written.
		String and = "&";

		// Both values go in unencoded, so cityid "1" and idarray "5,6" give
		// "&cityid=1&idarray=5,6".
		if (cityid != null) {

			buffer.append("&cityid=" + cityid);

			and = "&";
		}
		
		if (idarray != null) {

			buffer.append(and+"idarray=" + idarray);

		}

		return buffer.toString();

	}
	

}
