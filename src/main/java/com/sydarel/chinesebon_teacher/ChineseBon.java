/*
 * An Application that holds static state for the whole process, such as the current user, teacher
 * data and time zones. It also offers static helpers for unit conversion, price and date
 * formatting, transition animations, version checks and the keyboard. onCreate first forces the
 * locale to Simplified Chinese or English. Then, only in the process whose name equals the package
 * name, it initializes emotions, chat, networking, AppPreferences, DiskCache and ShareSDK, which
 * those helpers rely on later.
 */
package com.sydarel.chinesebon_teacher;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import cn.sharesdk.framework.ShareSDK;

import com.sydarel.chinesebon_teacher.bean.CBVersion;
import com.sydarel.chinesebon_teacher.bean.TeacherCenter;
import com.sydarel.chinesebon_teacher.bean.TeacherInfo;
import com.sydarel.chinesebon_teacher.bean.TimeZone;
import com.sydarel.chinesebon_teacher.bean.User;
import com.sydarel.chinesebon_teacher.chat.messaging.ChatManager;
import com.sydarel.chinesebon_teacher.courses.schedule.SpareTimeActivity;
import com.sydarel.chinesebon_teacher.http.NetworkManager;
import com.sydarel.chinesebon_teacher.utils.DateUtils2;
import com.sydarel.chinesebon_teacher.widget.EmotionPagerView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 整个软件的Application,保存了一些全局变量
 * 
 */
public class ChineseBon extends Application {

	public static int smsCountdownSeconds = 0;

	public static User currentUser = null;
	public static TeacherInfo teacherInfo = null;
	public static TeacherCenter teacherCenter = null;
	public static List<TimeZone> timeZones;

	public static long smsCountdownSavedTime = 0;

	public static String currentUserId = null;

	/**
	 * Divides by density and adds 0.5 before truncating, which rounds to nearest: at density 2.0,
	 * 45 px gives 22.5 + 0.5, so 23 dp.
	 */
	public static int pxToDp(Context context, float px) {
		return (int) (px / context.getResources().getDisplayMetrics().density
				+ 0.5f);
	}

	/**
	 * Scales against the 160 dpi baseline: 10 dp at 480 dpi gives 10 * 480 / 160 = 30, and adding
	 * 0.5 still truncates to 30.
	 */
	public static int dpToPx(Context context, int dp) {
		int scale = context.getResources().getDisplayMetrics().densityDpi;
		return (int) (dp * scale / 160f + 0.5f);
	}

	/**
	 * 价格保留两位小数，而且为美元
	 * 
	 * @param oldPrice
	 * @return
	 */
	public static String formatDollarPrice(float oldPrice) {
		// The input is in cents, and a one-digit fraction gets a trailing zero: 1250 becomes
		// "12.5" then "12.50", 1200 becomes "12.0" then "12.00", and 1234 already reads "12.34".
		String price = (oldPrice / 100f) + "";
		int index = price.indexOf(".");
		if (index == price.length() - 2) {
			price += "0";
		}
		return "$ " + price;

	}

	/**
	 * 价格保留两位小数，而且为人民幣
	 * 
	 * @param oldPrice
	 * @return
	 */
	public static String formatYuanPrice(float oldPrice) {
		// Uses the same cents-to-two-decimals rule as formatDollarPrice, with the yuan sign and no
		// space after it.
		String price = (oldPrice / 100f) + "";
		int index = price.indexOf(".");
		if (index == price.length() - 2) {
			price += "0";
		}
		return "￥" + price;
	}

	public static void printDebug(String message) {
		System.out.println("debug-->" + message);
	}

	/**
	 * Matches the pid against the running app processes and returns null when none matches;
	 * onCreate treats a null as not being the main process.
	 */
	private String getProcessName(int pid) {
		ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
		for (ActivityManager.RunningAppProcessInfo processInfo : manager.getRunningAppProcesses()) {
			if (processInfo.pid == pid)
				return processInfo.processName;
		}
		return null;
	}

	/**
	 * 
	 * @param activity
	 *            自身
	 */
	public static void enterForward(Activity activity) {
		// 参数为进入、退出动画的资源id
		activity.overridePendingTransition(R.anim.res_hold,
				R.anim.res_fade_out);
	}

	public static void exitForward(Activity context) {
		context.overridePendingTransition(R.anim.res_hold,
				R.anim.res_slide_out_right);
	}

	public static void enterBackward(Activity activity) {
		activity.overridePendingTransition(R.anim.res_slide_in_right,
				R.anim.res_hold);
	}

	public static void exitBackward(Activity context) {
		context.overridePendingTransition(R.anim.res_slide_in_left,
				R.anim.res_slide_out_right);
	}

	public static void exitToLeft(Activity context) {
		context.overridePendingTransition(R.anim.res_slide_in_right,
				R.anim.res_slide_out_left);
	}

	/**
	 * Formats in the device's default time zone and creates a new formatter on each call.
	 */
	public static String formatDate(long date) {
		return new SimpleDateFormat("yyyy-MM-dd").format(new Date(date));

	}

	/** UpDate用该值直接比较，版本号越高，越新 **/
	public static int getVersionCode(Activity _activity) {
		PackageManager packageManager = _activity.getPackageManager();
		PackageInfo packageInfo;
		// Stays 0 if the package lookup fails.
		int versionCode = 0;
		try {
			packageInfo = packageManager.getPackageInfo(_activity.getPackageName(),
					0);
			versionCode = packageInfo.versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return versionCode;
	}

	/**
	 * 隐藏键盘
	 * 
	 * @param context
	 * @param target
	 */
	public static void hideKeyboard(Context context, View target) {
		InputMethodManager inputMethodManager = (InputMethodManager) context
				.getSystemService(Context.INPUT_METHOD_SERVICE);
		inputMethodManager.hideSoftInputFromWindow(target.getWindowToken(), 0);

	}

	/**
	 * Only a server version code strictly larger than the installed one counts as newer, and a
	 * failed package lookup yields false.
	 */
	public static boolean hasNewVersion(Activity _activity, CBVersion cbVersion) {
		boolean newer = false;
		PackageManager packageManager = _activity.getPackageManager();
		PackageInfo packageInfo;
		int versionCode = 0;
		try {
			packageInfo = packageManager.getPackageInfo(_activity.getPackageName(),
					0);
			versionCode = packageInfo.versionCode;
			int infoVersionCode = cbVersion.getVersionCode();
			printDebug("infoVersionCode:" + infoVersionCode + " versionCode:"
					+ versionCode);
			if (infoVersionCode > versionCode) {
				newer = true;
			}
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return newer;
	}

	/**
	 * All three flags must equal 1; with no current user the result is false.
	 */
	public static boolean isUserAuthed() {
		if (currentUser != null) {
			return currentUser.getIsIdAuthed() == 1
					&& currentUser.getIsTeacherAuthed() == 1
					&& currentUser.getIsEduAuthed() == 1;
		} else {
			return false;
		}

	}

	public static void logTest(String log) {
		Log.d("test", log);
	}

	public static boolean isExternalStorageMounted() {
		return Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED);
	}

	public static int getSpareTimeCode() {
		// Integer.parseInt throws NumberFormatException if the parsed zone value is not a plain
		// integer.
		return Integer.parseInt(SpareTimeActivity.parseZoneValue(DateUtils2
				.getGmtOffset()));
	}

	/**
	 * 根据参数切换中文或英文模式
	 */
	public void setChineseLocale(boolean value) {
		Resources resources = getResources();
		Configuration configuration = resources.getConfiguration();
		DisplayMetrics dm = resources.getDisplayMetrics();
		if (value) {
			configuration.locale = Locale.SIMPLIFIED_CHINESE;
		} else {
			configuration.locale = Locale.ENGLISH;
		}
		// Updates the shared Resources configuration in place, so later resource lookups use the
		// chosen locale.
		resources.updateConfiguration(configuration, dm);
	}

	/**
	 * 判断是否使用了中文模式
	 */
	public boolean isChineseLocale() {
		Resources resources = getResources();
		Configuration configuration = resources.getConfiguration();
		// Checks only how the language code ends, so "zh" passes and every other language is
		// treated as English by setChineseLocale.
		return configuration.locale.getLanguage().endsWith("zh");
	}

	@Override
	public void onCreate() {
		super.onCreate();

		// 按当前语言设置中文或英文
		setChineseLocale(isChineseLocale());

		// 只在主进程中初始化
		String packageName = getProcessName(android.os.Process.myPid());
		// Other processes of the app skip everything below, so AppPreferences throws there and
		// DiskCache has no directory.
		if ((packageName != null)
				&& (packageName.equalsIgnoreCase(getPackageName()))) {
			// 初始化表情
			EmotionPagerView.initEmotionResource(this);

			ChatManager.getInstance().init(getApplicationContext());

			NetworkManager.getInstance().init(getApplicationContext());
			AppPreferences.init(getApplicationContext());
			DiskCache.init(getApplicationContext());

			// ShareSDK初始化
			ShareSDK.initSDK(getApplicationContext());
		}
	}
}
