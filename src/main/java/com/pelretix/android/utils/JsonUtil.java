/*
 * Converts between JSON text and objects with one shared Jackson ObjectMapper. Failures are
 * printed and return null, except in readTree.
 */
package com.pelretix.android.utils;

import java.io.IOException;

import org.codehaus.jackson.JsonNode;
import org.codehaus.jackson.map.ObjectMapper;

/**
 * Json 与对象之间的转换（Jackson）。
 */
public class JsonUtil {

	private static final ObjectMapper mapper = new ObjectMapper();

	/**
	 * 把返回的 json 转成对象，无法转换时返回 null
	 */
	public static <T> T doResult(String json, Class<T> clazz) {
		try {
			return mapper.readValue(json, clazz);
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * 读取 json 树，无法解析时返回空节点
	 */
	public static JsonNode readTree(String json) {
		try {
			return mapper.readTree(json);
		} catch (Exception e) {
			// Any failure, including unchecked ones, yields an empty object node rather than null.
			return mapper.createObjectNode();
		}
	}

	/**
	 * 对象转成 json 字符串
	 */
	public static String getJsonStr(Object object) {
		try {
			return mapper.writeValueAsString(object);
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		}
	}

	public static String toJson(Object object) {
		// Gives exactly the result of getJsonStr.
		return getJsonStr(object);
	}
}
