/*
 * Answers WiFi state questions from the system WiFi and connectivity services and fans scan
 * results out to WiFiAdapter callbacks. startScan registers scanReceiver once on the application
 * context. Each scan-results broadcast, or a refused scan request, runs deliverScanResult, which
 * turns the system's results into WiFiInfo objects and calls every callback from a snapshot of the
 * list. stopScan unregisters only when no callbacks remain, so callers remove their own callback
 * first.
 */
package com.norlanix.wifimanager.wifi;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiManager;

import java.util.ArrayList;

/**
 * Wraps WifiManager and ConnectivityManager: connection state, the current SSID and scans, whose
 * results go to every registered WiFiAdapter.
 */
public class WiFi
{
	Context context;
	WifiManager wifiManager;
	ConnectivityManager connectivityManager;
	ArrayList<WiFiAdapter> callbacks = new ArrayList<WiFiAdapter>();
	boolean receiverRegistered = false;

	BroadcastReceiver scanReceiver = new BroadcastReceiver()
	{
		@Override
		public void onReceive(Context c, Intent intent)
		{
			// Broadcast receivers run on the main thread, so callbacks reached this way run there
			// too.
			deliverScanResult();
		}
	};

	public WiFi(Context context)
	{
		this.context = context.getApplicationContext();
		wifiManager = (WifiManager) this.context.getSystemService(Context.WIFI_SERVICE);
		connectivityManager = (ConnectivityManager) this.context.getSystemService(Context.CONNECTIVITY_SERVICE);
	}

	public boolean isWiFiConnected(Context context)
	{
		try
		{
			NetworkInfo info = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
			return info != null && info.getState() == NetworkInfo.State.CONNECTED;
		}
		catch (Exception e)
		{
			return false;
		}
	}

	public boolean isWiFiEnabled()
	{
		return wifiManager.isWifiEnabled();
	}

	public void setWiFiEnabled(boolean enabled)
	{
		wifiManager.setWifiEnabled(enabled);
	}

	/**
	 * SSID of the current connection without its quotes, or null
	 */
	public String getCurrentSSID()
	{
		if (wifiManager.getConnectionInfo() == null)
		{
			return null;
		}
		// Quotes are stripped only when both ends have one and the string is longer than one
		// character. A quoted Cafe gives Cafe, and a lone quote comes back unchanged.
		String ssid = wifiManager.getConnectionInfo().getSSID();
		if (ssid != null && ssid.length() > 1 && ssid.startsWith("\"") && ssid.endsWith("\""))
		{
			ssid = ssid.substring(1, ssid.length() - 1);
		}
		return ssid;
	}

	public synchronized void addCallback(WiFiAdapter callback)
	{
		if (!callbacks.contains(callback))
		{
			callbacks.add(callback);
		}
	}

	public synchronized void removeCallback(WiFiAdapter callback)
	{
		callbacks.remove(callback);
	}

	public void startScan(Context context)
	{
		if (!receiverRegistered)
		{
			this.context.registerReceiver(scanReceiver, new IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION));
			receiverRegistered = true;
		}
		// The fallback delivery runs on the caller's thread, before startScan returns.
		if (!wifiManager.startScan())
		{
			// No new scan: hand on the last results
			deliverScanResult();
		}
	}

	public void stopScan(Context context)
	{
		// One caller stopping leaves the receiver in place while other callbacks still listen.
		if (receiverRegistered && callbacks.isEmpty())
		{
			try
			{
				// unregisterReceiver throws IllegalArgumentException for a receiver it does not
				// know; the flag is cleared either way.
				this.context.unregisterReceiver(scanReceiver);
			}
			catch (IllegalArgumentException e)
			{
			}
			receiverRegistered = false;
		}
	}

	void deliverScanResult()
	{
		ArrayList<WiFiInfo> list = new ArrayList<WiFiInfo>();
		java.util.List<ScanResult> results = wifiManager.getScanResults();
		if (results != null)
		{
			for (ScanResult r : results)
			{
				list.add(new WiFiInfo(r));
			}
		}
		ArrayList<WiFiAdapter> copy;
		// The copy lets a callback add or remove callbacks during delivery without a
		// ConcurrentModificationException, and no lock is held while calling out.
		synchronized (this)
		{
			copy = new ArrayList<WiFiAdapter>(callbacks);
		}
		for (WiFiAdapter callback : copy)
		{
			callback.OnGetScanResult(list);
		}
	}
}
