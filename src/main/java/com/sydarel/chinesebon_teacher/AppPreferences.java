/*
 * Wraps the default SharedPreferences to store first-launch state, a version code to skip, and the
 * login email, password and user id. init must run first; until it does, every getter and setter
 * throws a RuntimeException because prefs is still null. Setters use commit, so they write
 * synchronously and return whether the write succeeded.
 */
package com.sydarel.chinesebon_teacher;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * 用于存储本地偏好数据。
 * 
 * 注意，需要先在Application直接的onCreate()方法里调用init()，然后才能使用存储的数据。
 * 
 */

public class AppPreferences {

	private static final String IS_FIRST_STARTUP = "isFirstStartUp";
	private static final String NEVER_SHOW_VERSION = "neverShowVersion";
	private static final String EMAIL = "email";
	private static final String PASSWORD = "password";
	private static final String ID = "userId";

	/**
	 * Set only by init and shared by all the static methods.
	 */
	private static SharedPreferences prefs = null;

	public static void init(Context context) {
		prefs = PreferenceManager.getDefaultSharedPreferences(context);
	}

	public static boolean markFirstStartUpDone() {
		if (prefs == null) {
			throw new RuntimeException("You don't init the Preferences.");
		}
		return prefs.edit().putBoolean(IS_FIRST_STARTUP, false).commit();
	}

	public static boolean setNeverShowVersion(int versionCode) {
		if (prefs == null) {
			throw new RuntimeException("You don't init the Preferences.");
		}
		return prefs.edit().putInt(NEVER_SHOW_VERSION, versionCode).commit();
	}

	public static boolean setUserId(String id) {
		if (prefs == null) {
			throw new RuntimeException("You don't init the Preferences.");
		}
		return prefs.edit().putString(ID, id).commit();
	}

	/**
	 * Defaults to true, so a fresh install counts as a first start until markFirstStartUpDone
	 * stores false.
	 */
	public static boolean isFirstStartUp() {
		if (prefs == null) {
			throw new RuntimeException("You don't init the Preferences.");
		}
		return prefs.getBoolean(IS_FIRST_STARTUP, true);
	}

	public static boolean setEmail(String email) {
		if (prefs == null) {
			throw new RuntimeException("You don't init the Preferences.");
		}

		return prefs.edit().putString(EMAIL, email).commit();
	}

	public static String getUserId() {
		if (prefs == null) {
			throw new RuntimeException("You don't init the Preferences.");
		}
		// Returns null when no id has been stored; getEmail and getPassword follow the same rule.
		return prefs.getString(ID, null);
	}

	public static boolean setPassword(String password) {
		if (prefs == null) {
			throw new RuntimeException("You don't init the Preferences.");
		}

		return prefs.edit().putString(PASSWORD, password).commit();
	}

	public static String getEmail() {
		if (prefs == null) {
			throw new RuntimeException("You don't init the Preferences.");
		}
		return prefs.getString(EMAIL, null);
	}

	public static String getPassword() {
		if (prefs == null) {
			throw new RuntimeException("You don't init the Preferences.");
		}

		return prefs.getString(PASSWORD, null);
	}

	public static int getNeverShowVersion() {
		if (prefs == null) {
			throw new RuntimeException("You don't init the Preferences.");
		}

		// -1 means no version code has been stored yet.
		return prefs.getInt(NEVER_SHOW_VERSION, -1);
	}
}
