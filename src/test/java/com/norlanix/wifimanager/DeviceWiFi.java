package com.norlanix.wifimanager;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.util.Pair;

import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

/**
 * The device's WiFi under Robolectric, set the way a phone reports it: the networks in range,
 * the network it is on, and joining the network that the app enables.
 */
public class DeviceWiFi {
	/**
	 * The enable record already joined. runUntil compares it by reference, so the same record is
	 * joined only once.
	 */
	static Pair<Integer, Boolean> joined;

	static WifiManager wifi() {
		return (WifiManager) RuntimeEnvironment.getApplication().getSystemService(Context.WIFI_SERVICE);
	}

	public static void inRange(String... ssids) {
		ArrayList<ScanResult> results = new ArrayList<ScanResult>();
		for (String ssid : ssids) {
			ScanResult result = new ScanResult();
			result.SSID = ssid;
			// The last octet is 0 followed by the index, so it stays two digits for at most 10
			// networks.
			result.BSSID = "02:00:00:00:00:0" + results.size();
			results.add(result);
		}
		shadowOf(wifi()).setScanResults(results);
	}

	/** Puts the device on ssid, or off WiFi for null. */
	public static void join(String ssid) {
		WifiInfo info = ShadowWifiInfo.newInstance();
		// "<unknown ssid>" is what Android reports when not on a network.
		shadowOf(info).setSSID(ssid == null ? "<unknown ssid>" : ssid);
		shadowOf(wifi()).setConnectionInfo(info);
		boolean on = ssid != null;
		// This is set together with the WifiInfo, so connectivity and WiFi agree on whether the
		// device is on WiFi.
		NetworkInfo network = ShadowNetworkInfo.newInstance(on ? NetworkInfo.DetailedState.CONNECTED
				: NetworkInfo.DetailedState.DISCONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
				on ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(connectivity).setNetworkInfo(ConnectivityManager.TYPE_WIFI, network);
	}

	/** Runs the main looper until done or timeout; joins a network as soon as the app enables it. */
	public static boolean runUntil(BooleanSupplier done, long timeoutMillis) throws InterruptedException {
		// The timeout is wall-clock time, not looper time.
		long end = System.currentTimeMillis() + timeoutMillis;
		while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
			Pair<Integer, Boolean> enabled = shadowOf(wifi()).getLastEnabledNetwork();
			if (enabled != null && enabled != joined) {
				joined = enabled;
				// WifiConfiguration.SSID holds the name in double quotes. They are stripped here
				// so join gets the plain name.
				join(shadowOf(wifi()).getWifiConfiguration(enabled.first).SSID.replace("\"", ""));
			}
			// Idling runs the posted main-thread work. The sleep lets other threads move on
			// between passes.
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(20);
		}
		// Checked once more, so a condition met during the last pass still counts.
		return done.getAsBoolean();
	}
}
