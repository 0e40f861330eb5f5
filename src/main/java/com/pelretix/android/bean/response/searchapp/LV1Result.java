/*
 * Holds one second-level category entry bound by Jackson 1.x, with all four values kept as
 * strings. These are its own Lv1 code, name and count, plus an Lv0Code read from the same key that
 * Category uses for its top-level code.
 */
package com.pelretix.android.bean.response.searchapp;

import org.codehaus.jackson.annotate.JsonProperty;

public class LV1Result {

	@JsonProperty("Lv0Code")
	private String Lv0Code;
	@JsonProperty("Lv1Code")
	private String Lv1Code;
	@JsonProperty("Lv1Name")
	private String Lv1Name;
	/**
	 * Kept as the string received, so it must be parsed before any arithmetic, and null or
	 * non-numeric text must be handled.
	 */
	@JsonProperty("Lv1Count")
	private String Lv1Count;

	public String getLv0Code() {
		return Lv0Code;
	}

	public void setLv0Code(String lv0Code) {
		Lv0Code = lv0Code;
	}

	public String getLv1Code() {
		return Lv1Code;
	}

	public void setLv1Code(String lv1Code) {
		Lv1Code = lv1Code;
	}

	public String getLv1Name() {
		return Lv1Name;
	}

	public void setLv1Name(String lv1Name) {
		Lv1Name = lv1Name;
	}

	public String getLv1Count() {
		return Lv1Count;
	}

	public void setLv1Count(String lv1Count) {
		Lv1Count = lv1Count;
	}

	@Override
	public String toString() {
		return "LV1Result{" +
				"Lv0Code='" + Lv0Code + '\'' +
				", Lv1Code='" + Lv1Code + '\'' +
				", Lv1Name='" + Lv1Name + '\'' +
				", Lv1Count='" + Lv1Count + '\'' +
				'}';
	}

}
