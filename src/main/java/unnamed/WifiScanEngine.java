/*
 * Receives Wi-Fi scan results and looks for the first network in range whose SSID appears in the
 * local hotspot database for the user's country. On a match it stores the network and its database
 * entry and signals delayHandler, whose WiFiConnectHandler carries the connection forward. With no
 * match, or on any exception, it stops the engine, interrupts the timeout worker, requests a fresh
 * hotspot list when online and reports failure to the listener. The constructor starts the
 * ConnectTimeoutThread at once, and sendStart signals the same connect handler.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import com.norlanix.wifimanager.data.AppData;
import com.norlanix.wifimanager.engine.Engine;
import com.norlanix.wifimanager.engine.IEngine;
import com.norlanix.wifimanager.util.Utils;
import com.norlanix.wifimanager.webservice.WebService;
import com.norlanix.wifimanager.webservice.obj.GetHotspotListRequest;
import com.norlanix.wifimanager.webservice.obj.HotspotSSID;
import com.norlanix.wifimanager.wifi.WiFiAdapter;
import com.norlanix.wifimanager.wifi.WiFiInfo;

import java.util.ArrayList;

public class WifiScanEngine extends WiFiAdapter {
	final Engine engine;

	private final Context context;
	private final IEngine listener;
	/**
	 * Set once the first scan result is taken; any later call returns at once without matching.
	 */
	Boolean scanning = Boolean.valueOf(false);
	HotspotSSID matchedSsid = null;
	ArrayList<HotspotSSID> ssidList = new ArrayList<>();
	WiFiInfo matchedWifi;
	boolean found = false;
	Integer counter = Integer.valueOf(0);
	ConnectTimeoutThread worker = null;
	Handler handler;
	Handler delayHandler;

	public WifiScanEngine(Engine engine, Context context, IEngine listener,
			boolean autoConnect) {
		super();
		this.engine = engine;
		this.context = context;
		this.listener = listener;
		// Both Handlers are created here, so their callbacks run on the constructing thread's
		// Looper.
		this.handler = new Handler(new AuthHandler(this, listener, context));
		this.delayHandler = new Handler(new WiFiConnectHandler(this, context, autoConnect, listener));
		this.worker = new ConnectTimeoutThread(this, context, listener);
		this.worker.start();
	}

	public void sendStart() {
		this.delayHandler.sendEmptyMessage(0);
	}

	@Override
	public void OnGetScanResult(ArrayList<WiFiInfo> scanResult) {
		try {
			synchronized (this.scanning) {
				if (this.scanning.booleanValue()) {
					return;
				}
				this.scanning = Boolean.valueOf(true);
			}
			// The engine unregisters from scan results and stops scanning before matching this
			// batch.
			AppData.getWiFi().removeCallback(this);

			// stop WiFi Scan
			AppData.getWiFi().stopScan(this.context);
			// check supported SSID with matched country ID
			boolean matched = false;
			WiFiInfo wifiInfo;
			for (int m = 0; m < scanResult.size(); m++) {
				wifiInfo = scanResult.get(m);
				AppData.getLog().write("SSID in Range :", "[" + wifiInfo.SSID + "]");
				// For each network in range, every database entry is compared; the database SSIDs
				// are logged only on the first pass, when m is 0.
				for (int c = 0; c < AppData.getDatabase().data.size(); c++) {
					if (m == 0) {
						AppData.getLog().write("SSID in local DB :", "[" + AppData.getDatabase().data.get(c).SSID + "]");
					}
					// Both SSID and country must match, so a known SSID that belongs to another
					// country is skipped.
					if ((wifiInfo.SSID.equals(AppData.getDatabase().data.get(c).SSID))
							&& (AppData.getDatabase().data.get(c).countryID
									.equals(AppData.getDatabase().user.countryId))) {
						this.matchedWifi = wifiInfo;
						this.matchedSsid = AppData.getDatabase().data.get(c);
						// The first match in scan order wins; the connect handler is signalled
						// before both loops are left.
						this.delayHandler.sendEmptyMessage(0);
						matched = true;
						break;
					}
				}

				if (matched) {
					AppData.getLog().write("Engine", "WiFi match found.");
					AppData.getLog().write("Engine", "SSID : " + this.matchedSsid.SSID + "\nURL : " + this.matchedSsid.loginURL + "\nWISP : " + this.matchedSsid.WISP);
					break;
				}

			}

			// no matched SSID
			// Refresh HotspotSSID List
			if (!matched) {
				AppData.getLog().write("Engine", "No supported SSID found.");
				Engine.setRunning(this.engine, false);

				if (this.worker != null) {
					this.worker.interrupt();
				}

				// getHotspotList
				if (Utils.isOnline(this.context)) {
					GetHotspotListRequest request = new GetHotspotListRequest();
					WebService.getHotspotList(new HotspotListCallback(this), request);
				}
				this.listener.OnEngineExecuted(false);
			}
		} catch (Exception e) {
			// Any exception during matching takes the same failure path as finding no match.
			AppData.getLog().write("EngineException", e);
			Engine.setRunning(this.engine, false);
			if (this.worker != null) {
				this.worker.interrupt();
			}

			// getHotspotList
			if (Utils.isOnline(this.context)) {
				GetHotspotListRequest request = new GetHotspotListRequest();
				WebService.getHotspotList(new HotspotListCallback(this), request);
			}
			this.listener.OnEngineExecuted(false);
		}
	}
}
