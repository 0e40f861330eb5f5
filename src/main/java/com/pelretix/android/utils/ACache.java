/*
 * Stores strings as UTF-8 files, one file per key, in a folder under the app's cache directory.
 * get creates the single instance and the folder on its first call. setCache writes through that
 * instance, and getAsString reads a key back, returning null when there is no entry or a read
 * error occurs. put and getAsString are synchronized on the one instance, so reads and writes
 * through it never overlap.
 */
package com.pelretix.android.utils;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLEncoder;

/**
 * 简单的文本缓存: 每个key对应应用缓存目录下的一个文件
 */
public class ACache {

	private static final String DIR_NAME = "ACache";

	/**
	 * Shared by every caller; the context given to get is used only to find the cache directory
	 * and is not kept.
	 */
	private static ACache instance;

	private final File cacheDir;

	private ACache(File cacheDir) {
		this.cacheDir = cacheDir;
	}

	/**
	 * 获取缓存实例
	 */
	public static synchronized ACache get(Context context) {
		if (instance == null) {
			File dir = new File(context.getApplicationContext().getCacheDir(), DIR_NAME);
			if (!dir.exists()) {
				dir.mkdirs();
			}
			instance = new ACache(dir);
		}
		return instance;
	}

	/**
	 * 保存缓存
	 * 
	 * @param cache
	 *            缓存实例
	 * @param value
	 *            缓存内容
	 * @param key
	 *            缓存key
	 */
	public static void setCache(ACache cache, String value, String key) {
		// A null cache makes the write a silent no-op.
		if (cache == null) {
			return;
		}
		cache.put(key, value);
	}

	/**
	 * 读取缓存
	 * 
	 * @param key
	 *            缓存key
	 * @return 缓存内容, 不存在时返回null
	 */
	public synchronized String getAsString(String key) {
		File file = fileOf(key);
		if (!file.exists()) {
			return null;
		}
		InputStream in = null;
		try {
			in = new FileInputStream(file);
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buf = new byte[4096];
			int len;
			while ((len = in.read(buf)) != -1) {
				out.write(buf, 0, len);
			}
			// The bytes are decoded as UTF-8, matching how put encodes them.
			return new String(out.toByteArray(), "UTF-8");
		} catch (IOException e) {
			e.printStackTrace();
			return null;
		} finally {
			close(in);
		}
	}

	private synchronized void put(String key, String value) {
		File file = fileOf(key);
		// 值为null时删除缓存
		if (value == null) {
			// Deleting a file that is not there has no effect, so clearing an absent key is a
			// no-op.
			file.delete();
			return;
		}
		// The folder is created again if it has disappeared since get ran.
		if (!cacheDir.exists()) {
			cacheDir.mkdirs();
		}
		OutputStream out = null;
		try {
			// FileOutputStream truncates any older file, so the key then holds only the new value.
			out = new FileOutputStream(file);
			out.write(value.getBytes("UTF-8"));
		} catch (IOException e) {
			e.printStackTrace();
		} finally {
			close(out);
		}
	}

	/**
	 * key中可能带有任意字符, 编码后作为文件名
	 */
	private File fileOf(String key) {
		String name;
		try {
			// URL-encoding turns any key into a single file name, so "a/b" becomes "a%2Fb". A null
			// key maps to the name "null".
			name = URLEncoder.encode(String.valueOf(key), "UTF-8");
		} catch (IOException e) {
			// Fallback name used only if the UTF-8 encoding were reported as unsupported.
			name = String.valueOf(key.hashCode());
		}
		return new File(cacheDir, name);
	}

	private static void close(java.io.Closeable c) {
		if (c != null) {
			try {
				c.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
}
