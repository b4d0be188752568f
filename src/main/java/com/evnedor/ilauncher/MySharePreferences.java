/*
 * Wraps a single private SharedPreferences file with typed getters and setters for lock flags, a
 * PIN, a last-update time, a package name, ad timing and display state, and a counter. Each setter
 * goes through the one editor made in the constructor and calls commit, which writes
 * synchronously, so the value is stored when the call returns. Ad throttling works by storing a
 * millisecond timestamp and comparing the time elapsed since then with a threshold from Tool.
 * Dates are stored as strings in the dd-MM-yyyy HH:mm:ss pattern.
 */
package com.evnedor.ilauncher;

import android.content.Context;
import android.content.SharedPreferences;

import com.android.launcherx.components.Tool;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class MySharePreferences {
	/**
	 * The file name given to getSharedPreferences; renaming it makes every getter fall back to its
	 * default.
	 */
	public static final String name = "remember";
	private static String TAG_PIN_CODE = "pincode";
	private static String TAG_IS_PIN_LOCK = "isPinLock";
	private static String TAG_IS_LOCK_SCREEN = "isLockScreen";
	private static String TAG_LAST_UPDATE = "lastUpdate";
	private static String TAG_PACKAGE_NAME_MUST_INSTALL = "packageMustInstaller";
	private static String TAG_CURRENT_LOCK_SCREEN = "tag_current_lock_screen";
	private static String TAG_TIME_SHOW_ADS = "tag_time_show_ads";
	private static String TAG_SHOW_ACTION_BAR = "tag_show_action_bar";
	private static String TAG_REQUEST_CODE_ADS = "tag_request_code_ads";
	private static String TAG_FIRST_LAUNCH_APP = "tag_first_launch_app";
	/**
	 * These keys, and TAG_COUNT, are public so other code can refer to the same entries directly.
	 */
	public static String TAG_UPDATE_WHEN_RESUME = "tag_update_when_resume";
	public static String TAG_SHOW_ADS = "tag_show_ads";
	/**
	 * Values for the TAG_SHOW_ADS entry read by getTypeShow; NOT_SHOW also serves as its default
	 * when nothing is stored.
	 */
	public static final int NOT_SHOW=0;
	public static final int SHOW_TRUE=1;
	public static final int SHOW_FALSE=2;

	private SharedPreferences myShare;
	/**
	 * Created once and shared by every setter; each put is followed at once by commit, so no edit
	 * is left pending between calls.
	 */
	private SharedPreferences.Editor editor;

	public MySharePreferences(Context c) {
		this.myShare = c.getSharedPreferences(name, Context.MODE_PRIVATE);
		editor = myShare.edit();
	}

	public String getPinCode() {
		return myShare.getString(TAG_PIN_CODE, "");
	}

	public void updatePincode(String pinCode) {
		editor.putString(TAG_PIN_CODE, pinCode);
		editor.commit();
	}

	public boolean isPinLock() {
		return myShare.getBoolean(TAG_IS_PIN_LOCK, false);
	}

	public void updateIsPinLock(Boolean b) {
		editor.putBoolean(TAG_IS_PIN_LOCK, b);
		editor.commit();
	}

	public boolean isLockScreen() {
		return myShare.getBoolean(TAG_IS_LOCK_SCREEN, false);
	}

	public void updateIsLockScreen(Boolean b) {
		editor.putBoolean(TAG_IS_LOCK_SCREEN, b);
		editor.commit();
	}

	/*
	 * get the date three days before the given one
	 */
	public String getPreviousDate(String dateStr) {
		// Stays empty when parsing fails, because the catch swallows every exception.
		String result_date = "";
		try {
			Calendar cal = Calendar.getInstance();
			// Must match the pattern in formatDate and setTimeSetApp so strings round-trip; it
			// uses the default locale and time zone.
			DateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
			Date date = sdf.parse(dateStr);
			cal.setTime(date);
			// Calendar.add carries into the larger fields, so three days before the first of a
			// month lands in the previous month, and in the previous year when needed.
			cal.add(Calendar.DAY_OF_YEAR, -3);
			result_date = sdf.format(cal.getTime());
		} catch (Exception e) {
		}
		return result_date;
	}

	public static String formatDate(Date date) {
		// Built on each call because SimpleDateFormat instances are not thread-safe.
		SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
		return sdf.format(date);
	}

	/*
	 * get the last up date app
	 */
	public String getTimeSetApp() {
		Date currentTime = Calendar.getInstance().getTime();
		// When nothing is stored, this returns three days before now in the same format; that
		// default is computed on every call, even when a stored value exists.
		return myShare.getString(TAG_LAST_UPDATE, getPreviousDate(formatDate(currentTime)));
	}

	/*
	 * update time set app
	 */
	public void setTimeSetApp(Date currentTime) {
		SimpleDateFormat sdfDate = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
		editor.putString(TAG_LAST_UPDATE, sdfDate.format(currentTime));
		editor.commit();
	}

	public String getPackage() {
		// Returns null, not an empty string, when no package has been saved.
		return myShare.getString(TAG_PACKAGE_NAME_MUST_INSTALL, null);
	}

	public void setPackage(String packageName) {
		editor.putString(TAG_PACKAGE_NAME_MUST_INSTALL, packageName);
		editor.commit();
	}

	/*
	 * current lock screen state
	 */
	public boolean isCurrentLockScreen() {
		return myShare.getBoolean(TAG_CURRENT_LOCK_SCREEN, false);
	}

	public void setCurrentLockScreen(boolean isPinLockMode) {
		editor.putBoolean(TAG_CURRENT_LOCK_SCREEN, isPinLockMode);
		editor.commit();
	}

	/*
	 * time logic show ads
	 */
	public boolean isShowAds() {
		long currentTime = Calendar.getInstance().getTimeInMillis();
		long old_time = myShare.getLong(TAG_TIME_SHOW_ADS, 0);
		// Starting at 0 makes the first check compare the full epoch millis, which is usually
		// true. With a threshold of 60000, a time stored 30000 ms earlier gives false and one
		// stored 90000 ms earlier gives true.
		return currentTime - old_time > Tool.timeShowAds;
	}

	public void updateTimeShowAds() {
		// Stores the current time, so isShowAds turns true once Tool.timeShowAds has passed.
		long currentTime = Calendar.getInstance().getTimeInMillis();
		editor.putLong(TAG_TIME_SHOW_ADS, currentTime);
		editor.commit();
	}

	/*
	 * set action bar
	 */
	public boolean isShowActionBar() {
		return myShare.getBoolean(TAG_SHOW_ACTION_BAR, false);
	}

	public void setShowActionBar(boolean isShowActionBar) {
		editor.putBoolean(TAG_SHOW_ACTION_BAR, isShowActionBar);
		editor.commit();
	}

	/*
	 * set fist launch app
	 */
	public boolean isFirstLaunchApp() {
		return myShare.getBoolean(TAG_FIRST_LAUNCH_APP, false);
	}

	public void setFirstLaunchApp(boolean isFirstLaunchApp) {
		editor.putBoolean(TAG_FIRST_LAUNCH_APP, isFirstLaunchApp);
		editor.commit();
	}

	/*
	 * time logic request ads
	 */
	public boolean isRequestAds() {
		long currentTime = Calendar.getInstance().getTimeInMillis();
		long old_time = myShare.getLong(TAG_REQUEST_CODE_ADS, 0);
		// Same rule as isShowAds, but against Tool.timeRequestAds and its own stored time, so the
		// two throttles run independently.
		return currentTime - old_time > Tool.timeRequestAds;
	}

	public void updateTimeRequestAds() {
		// Like updateTimeShowAds this stores the current time, so isRequestAds turns true after
		// one Tool.timeRequestAds.
		long currentTime = Calendar.getInstance().getTimeInMillis();
		editor.putLong(TAG_REQUEST_CODE_ADS, currentTime);
		editor.commit();
	}
	
	/*
	 * set update when resume
	 */
	public boolean isUpdateWhenResume() {
		return this.myShare.getBoolean(TAG_UPDATE_WHEN_RESUME, false);
	}
	
	public void setUpdateWhenResume(boolean isUpdateWhenResume) {
		editor.putBoolean(TAG_UPDATE_WHEN_RESUME,  isUpdateWhenResume);
		editor.commit();
	}
	
	/*
	 * get state show ads
	 */
	public int getTypeShow() {
		// Returns NOT_SHOW when nothing is stored; setShowAd stores any int without checking it
		// against the three constants.
		return this.myShare.getInt(TAG_SHOW_ADS, NOT_SHOW);
	}
	
	public void setShowAd(int value) {
		editor.putInt(TAG_SHOW_ADS, value);
		editor.commit();
		
	}
	
	/*
	 * Stored counter
	 */
	public static final String TAG_COUNT = "tag_count";
	
	public int getCount() {
		// Starts at 0, and setCount overwrites the stored value, so an increment has to read
		// getCount first.
		return this.myShare.getInt(TAG_COUNT, 0);
	}
	
	public void setCount(int count) {
		editor.putInt(TAG_COUNT, count);
		editor.commit();
	}
}
