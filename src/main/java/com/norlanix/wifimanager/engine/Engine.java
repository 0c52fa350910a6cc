package com.norlanix.wifimanager.engine;

import android.content.Context;

import com.norlanix.wifimanager.data.AppData;

import unnamed.WifiScanEngine;

/**
 * One run: scan for a stored SSID of the user's country, join it, log in at its portal and report
 * to the listener once. Call execute on the main thread.
 */
public class Engine {
	/**
	 * volatile so a change made on another thread is seen at once.
	 */
	private volatile boolean running = false;
	private Context context;
	private WifiScanEngine scanEngine = null;

	public static void setRunning(Engine engine, boolean running) {
		engine.running = running;
	}

	public static boolean isRunning(Engine engine) {
		return engine.running;
	}

	/**
	 * Ends the run if it is still going; true only for the one caller that may report its result.
	 */
	public static synchronized boolean finish(Engine engine) {
		// Read and cleared under the class lock, so of two racing callers only one sees true.
		boolean wasRunning = engine.running;
		engine.running = false;
		return wasRunning;
	}

	public void execute(Context context, IEngine listener, boolean autoConnect) {
		// A second execute during a run is ignored.
		if (running) {
			return;
		}
		running = true;
		this.context = context;
		scanEngine = new WifiScanEngine(this, context, listener, autoConnect);
		// The callback is registered before the scan starts, so no scan result is missed.
		AppData.getWiFi().addCallback(scanEngine);
		AppData.getWiFi().startScan(context);
	}

	/**
	 * Ends the run; no result is delivered after this.
	 */
	public void stop() {
		finish(this);
		// Null before the first execute, and then there is nothing to unregister.
		if (scanEngine != null) {
			AppData.getWiFi().removeCallback(scanEngine);
			AppData.getWiFi().stopScan(context);
		}
	}
}
