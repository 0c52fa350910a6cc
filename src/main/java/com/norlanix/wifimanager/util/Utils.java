package com.norlanix.wifimanager.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.norlanix.wifimanager.webservice.WebServiceAdapter;

import unnamed.InternetChecker;

public class Utils {

	/**
	 * Returns the text between the first occurrence of strStart and the
	 * next occurrence of strEnd after it.
	 */
	public static String GetStuffBetween(String strSource, String strStart,
			String strEnd) {
		// e.g. source "a<b>c</b>", start "<b>", end "</b>" gives "c". Parser_Delete throws when
		// strStart is missing.
		String strTemp = Parser_Delete(strSource, strStart);
		// Throws StringIndexOutOfBoundsException when strEnd does not occur after the start
		// marker, because indexOf returns -1.
		strTemp = strTemp.substring(0, strTemp.indexOf(strEnd));
		return strTemp;
	}

	/**
	 * Returns the text following the first occurrence of strStart; throws
	 * StringIndexOutOfBoundsException when strStart does not occur.
	 */
	public static String Parser_Delete(String strSource, String strStart) {
		String strTemp = strSource;
		int intPosStart;

		intPosStart = strTemp.indexOf(strStart);
		if (intPosStart == -1)
			throw new StringIndexOutOfBoundsException(strStart + " not found");

		strTemp = strTemp.substring(intPosStart + strStart.length());
		return strTemp;
	}

	/**
	 * True if wifi is connected, or mobile data is connected or connecting.
	 */
	public static boolean isOnline(Context context) {
		boolean result = false;
		// Any exception, including a null ConnectivityManager, is swallowed and reported as
		// offline.
		try {
			ConnectivityManager conMgr = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo mobileInfo = conMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

			NetworkInfo wifiInfo = conMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
			if (wifiInfo != null
					&& wifiInfo.getState() == NetworkInfo.State.CONNECTED) {
				result = true;
			} else if (mobileInfo != null && (mobileInfo.getState() == NetworkInfo.State.CONNECTED || mobileInfo.getState() == NetworkInfo.State.CONNECTING)) {
				result = true;
			}
		} catch (Exception e) {
		}
		return result;
	}

	public static void pingServer(WebServiceAdapter adapter,
			Context appContext) {
		// The check runs on its own thread, so the result arrives later through the adapter, not
		// from this call.
		Thread pingThread = new Thread(new InternetChecker(adapter,
				appContext));
		pingThread.start();
	}
}
