/*
 * Builds the query for the order/QuickLoadProduct_app endpoint. It starts from the base request
 * text, then appends pidarray and source, each as "&name=value" and only when set.
 */
package com.pelretix.android.bean.request;

import com.pelretix.android.bean.RequestBase;

public class QuickLoadRequest extends RequestBase{
	
	private String pidarray;
	private String source;


	public QuickLoadRequest(){
		super();
		this.url = "order/QuickLoadProduct_app?";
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
		StringBuilder buffer  = new StringBuilder();
		buffer.append(super.toString());
		// Values go in unencoded. For example, pidarray "1,2" with source null yields the base
		// text plus "&pidarray=1,2".
		if(pidarray!=null){
			buffer.append("&pidarray=").append(pidarray);
		}
		if(source!=null){
			buffer.append("&source=").append(source);
		}
		return buffer.toString();
	}
	


}
