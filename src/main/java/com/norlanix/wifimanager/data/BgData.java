package com.norlanix.wifimanager.data;

import android.content.Context;

import com.norlanix.wifimanager.util.Log;
import com.norlanix.wifimanager.wifi.WiFi;

/**
 * Same layout as AppData but with its own static instances for the background side, so neither
 * overwrites the other's objects.
 */
public class BgData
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
		// The log file name differs from AppData's so the two logs stay apart.
		log = new Log(enabled, "gsurf_bglog.txt");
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
