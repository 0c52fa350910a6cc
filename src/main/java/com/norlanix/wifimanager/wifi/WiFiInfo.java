/*
 * Takes five ScanResult fields into a plain object and turns a null SSID into an empty string, so
 * callers can compare it without a null check.
 */
package com.norlanix.wifimanager.wifi;

import android.net.wifi.ScanResult;

/**
 * One access point from a WiFi scan.
 */
public class WiFiInfo
{
	public String SSID;
	public String BSSID;
	public String capabilities;
	public int level;
	public int frequency;

	public WiFiInfo(ScanResult result)
	{
		SSID = (result.SSID == null) ? "" : result.SSID;
		BSSID = result.BSSID;
		capabilities = result.capabilities;
		level = result.level;
		frequency = result.frequency;
	}
}
