package com.norlanix.wifimanager.data;

import android.content.Context;

import com.norlanix.wifimanager.util.Log;
import com.norlanix.wifimanager.wifi.WiFi;

/**
 * Holds the foreground process's shared instances in static fields. Each stays null until its init
 * method runs, so callers should check the matching isXxxInit() before using a getter.
 */
public class AppData
{
	// //////////////////////////////////////////////////////////////////////////////////////
	// MEMBER VARIABLES
	// //////////////////////////////////////////////////////////////////////////////////////

	static Database database = null;
	static WiFi wiFi = null;
	static Log log = null;

	// //////////////////////////////////////////////////////////////////////////////////////
	// PUBLIC METHODS
	// //////////////////////////////////////////////////////////////////////////////////////

	/**
	 * Init Database class
	 * 
	 * @param context
	 */
	public static void initDatabase(Context context)
	{
		// Each call replaces the previous instance, so calling it twice drops any data held by the
		// old one.
		database = new Database(context);
	}

	/**
	 * Init WiFi class
	 */
	public static void initWiFi(Context context)
	{
		wiFi = new WiFi(context);
	}

	/**
	 * Init Log class
	 */
	public static void initLog(boolean enabled)
	{
		// Writes to a separate file from BgData so foreground and background logs do not mix.
		log = new Log(enabled, "gsurf_log.txt");
	}

	/**
	 * Get local database
	 * 
	 * @return
	 */
	public static Database getDatabase()
	{
		// Returns null until initDatabase has been called.
		return database;
	}

	/**
	 * Get WiFi manager
	 * 
	 * @return
	 */
	public static WiFi getWiFi()
	{
		return wiFi;
	}

	/**
	 * Get Log manager
	 * 
	 * @return
	 */
	public static Log getLog()
	{
		return log;
	}

	/**
	 * Is Database initialized
	 * 
	 * @return
	 */
	public static boolean isDatabaseInit()
	{
		return (database != null);
	}

	/**
	 * Is WiFi initialized
	 * 
	 * @return
	 */
	public static boolean isWiFiInit()
	{
		return (wiFi != null);
	}

	/**
	 * Is Log initialized
	 * 
	 * @return
	 */
	public static boolean isLogInit()
	{
		return (log != null);
	}
}
