/*
 * Plain holder with three public fields: an int result that starts at 1, and two strings, json and
 * tag, that stay null until set.
 */
package com.pelretix.android.bean;

public class FSShoppintHttpResponse {
	public int result = 1;
	public String json;
	public String tag;
	
	
}
