/*
 * Holds the update-check payload bound from JSON by Jackson, with one String field per key. Every
 * value, flags and version numbers included, stays text, so any comparison or version ordering is
 * left to the caller. A missing key leaves its field null.
 */
package com.pelretix.android.bean.response.update;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonProperty;

/**
 * Serializable with no declared serialVersionUID, so changing the set of fields changes the
 * computed identifier and breaks reading older serialized copies.
 */
public class CheckUpdateData implements Serializable {
	
	@JsonProperty("shownewversion")
	private String shownewversion;
	@JsonProperty("downurl")
	private String downurl;
	/**
	 * isupdate is a string rather than a boolean, so callers must compare its text; no conversion
	 * into true or false happens in this class.
	 */
	@JsonProperty("isupdate")
	private String isupdate;
	@JsonProperty("newdesc")
	private String newdesc;
	@JsonProperty("newversion")
	private String newversion;
	
	@JsonProperty("newversiondate")
	private String newversiondate;
	@JsonProperty("versionstate")
	private String versionstate;
	public String getShownewversion() {
		return shownewversion;
	}
	public void setShownewversion(String shownewversion) {
		this.shownewversion = shownewversion;
	}
	public String getDownurl() {
		return downurl;
	}
	public void setDownurl(String downurl) {
		this.downurl = downurl;
	}
	public String getIsupdate() {
		return isupdate;
	}
	public void setIsupdate(String isupdate) {
		this.isupdate = isupdate;
	}
	public String getNewdesc() {
		return newdesc;
	}
	public void setNewdesc(String newdesc) {
		this.newdesc = newdesc;
	}
	public String getNewversion() {
		return newversion;
	}
	public void setNewversion(String newversion) {
		this.newversion = newversion;
	}
	public String getNewversiondate() {
		return newversiondate;
	}
	public void setNewversiondate(String newversiondate) {
		this.newversiondate = newversiondate;
	}
	public String getVersionstate() {
		return versionstate;
	}
	public void setVersionstate(String versionstate) {
		this.versionstate = versionstate;
	}
	
	
	@Override
	public String toString() {
		return "Data{" +
				"downurl='" + downurl + '\'' +
				", isupdate='" + isupdate + '\'' +
				", newdesc='" + newdesc + '\'' +
				", newversion='" + newversion + '\'' +
				", newversiondate='" + newversiondate + '\'' +
				", versionstate='" + versionstate + '\'' +
				'}';
	}
}
