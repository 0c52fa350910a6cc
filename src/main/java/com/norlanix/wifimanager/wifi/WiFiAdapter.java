package com.norlanix.wifimanager.wifi;

import java.util.ArrayList;

/**
 * Callback of WiFi; subclasses override what they need.
 */
public class WiFiAdapter
{
	/**
	 * No state; every method is a no-op until a subclass overrides it.
	 */
	public WiFiAdapter()
	{
	}

	/**
	 * Called on the main thread when a scan has finished
	 */
	public void OnGetScanResult(ArrayList<WiFiInfo> scanResult)
	{
	}
}
