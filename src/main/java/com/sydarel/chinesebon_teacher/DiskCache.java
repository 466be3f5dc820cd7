/*
 * Stores strings as files in the app's external cache directory, each named after its key's hash
 * code. init must run first to record the directory, and getInstance lazily creates one shared
 * instance.
 */
package com.sydarel.chinesebon_teacher;

import android.content.Context;
import android.text.TextUtils;

import java.io.File;

/**
 * 以key的哈希值作为文件名，把字符串缓存到文件中。
 */

public class DiskCache {

	private static DiskCache instance;

	private static String cacheDir;

	/**
	 * 需要先在Application的onCreate()方法里调用，缓存目录为外部存储上的应用缓存目录。
	 */
	public static void init(Context context) {
		File dir = context.getExternalCacheDir();
		cacheDir = dir == null ? null : dir.getPath();
	}

	public static DiskCache getInstance() {
		if (instance == null) {
			instance = new DiskCache();
		}
		return instance;
	}

	/**
	 * @param key
	 *            缓存唯一的标识
	 */
	private String buildFilePath(String key) {
		// Without a cache directory an empty path is returned and passed on to FileSaver.
		if (TextUtils.isEmpty(cacheDir)) {
			return "";
		}
		return cacheDir + "/" + hashKey(key);
	}

	private String hashKey(String key) {
		if (TextUtils.isEmpty(key)) {
			return key;
		}
		// Key "abc" has hash code 96354 and maps to file "96354"; keys with equal hash codes share
		// one file.
		return key.hashCode() + "";
	}

	public boolean saveToCache(String key, String jsonString) {
		return FileSaver.writeToFile(jsonString, buildFilePath(key));
	}
}
