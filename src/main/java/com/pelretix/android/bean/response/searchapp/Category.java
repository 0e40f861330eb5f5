/*
 * Holds one top-level category bound by Jackson 1.x. Its code, name and count are kept as strings,
 * and a list of second-level LV1Result entries is nested under the key LV1Results.
 */
package com.pelretix.android.bean.response.searchapp;

import java.util.List;

import org.codehaus.jackson.annotate.JsonProperty;

public class Category {

	@JsonProperty("Lv0Code")
	private String Lv0Code;
	@JsonProperty("Lv0Name")
	private String Lv0Name;
	@JsonProperty("Lv0Count")
	private String Lv0Count;
	/**
	 * Null when the key is absent. The key starts with uppercase LV, unlike the Lv0 keys above,
	 * and must match exactly.
	 */
	@JsonProperty("LV1Results")
	private List<LV1Result> LV1Results;

	public String getLv0Code() {
		return Lv0Code;
	}

	public void setLv0Code(String lv0Code) {
		Lv0Code = lv0Code;
	}

	public String getLv0Name() {
		return Lv0Name;
	}

	public void setLv0Name(String lv0Name) {
		Lv0Name = lv0Name;
	}

	public String getLv0Count() {
		return Lv0Count;
	}

	public void setLv0Count(String lv0Count) {
		Lv0Count = lv0Count;
	}

	public List<LV1Result> getLV1Results() {
		return LV1Results;
	}

	public void setLV1Results(List<LV1Result> LV1Results) {
		this.LV1Results = LV1Results;
	}

	@Override
	public String toString() {
		// Printing the list calls each LV1Result toString, giving LV1Results=[LV1Result{...}, ...]
		// or LV1Results=null.
		return "Category{" +
				"Lv0Code='" + Lv0Code + '\'' +
				", Lv0Name='" + Lv0Name + '\'' +
				", Lv0Count='" + Lv0Count + '\'' +
				", LV1Results=" + LV1Results +
				'}';
	}
}
