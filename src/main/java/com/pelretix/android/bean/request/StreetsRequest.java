/*
 * Targets the common/streets endpoint and adds townid to the base query text when it is set.
 */
package com.pelretix.android.bean.request;

import com.pelretix.android.bean.RequestBase;

public class StreetsRequest extends RequestBase {

	private String townid;
	
	public StreetsRequest(){
		super();
		this.url = "common/streets?";
	}
	
	
	public String getTownid() {
		return townid;
	}


	public void setTownid(String townid) {
		this.townid = townid;
	}


	@Override
	public String toString() {
		StringBuilder bufBuilder = new StringBuilder();
		
		bufBuilder.append(super.toString());
		
		// A null townid leaves the base text unchanged, while "12" adds "&townid=12", unencoded.
		if(townid != null){
			bufBuilder.append("&townid=").append(townid);
		}
		
		return bufBuilder.toString();
	}
	
	
}
