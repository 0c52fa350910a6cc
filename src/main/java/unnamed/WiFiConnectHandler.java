/*
 * Each message makes one join attempt for owner.matchedSsid; the message content is ignored. It
 * reuses a saved configuration whose quoted SSID matches or else adds an open network, then
 * enables it, saves and reconnects. When no network id can be had, it ends the run with false
 * through Engine.finish and interrupts owner.worker, so the listener hears one result.
 */
package unnamed;

import android.content.Context;
import android.net.wifi.WifiConfiguration;
import android.net.wifi.WifiManager;
import android.os.Handler;
import android.os.Message;

import com.norlanix.wifimanager.data.AppData;
import com.norlanix.wifimanager.engine.Engine;
import com.norlanix.wifimanager.engine.IEngine;

/**
 * On the main thread: joins the matched SSID, unless the device is on it already or, without
 * autoConnect, on another WiFi network. ConnectTimeoutThread then sees the connection.
 */
class WiFiConnectHandler implements Handler.Callback {
	final WifiScanEngine owner;
	private final Context context;
	private final boolean autoConnect;
	private final IEngine listener;

	WiFiConnectHandler(WifiScanEngine owner, Context context, boolean autoConnect, IEngine listener) {
		this.owner = owner;
		this.context = context;
		this.autoConnect = autoConnect;
		this.listener = listener;
	}

	@Override
	public boolean handleMessage(Message msg) {
		// Nothing happens once the run has stopped or before a match exists.
		if (!Engine.isRunning(owner.engine) || owner.matchedSsid == null) {
			return true;
		}
		String ssid = owner.matchedSsid.SSID;
		if (AppData.getWiFi().isWiFiConnected(context)) {
			// Connected to Home while the match is Cafe: without autoConnect the handler stops
			// here, and with it the device is moved to Cafe. Already on Cafe, it always stops.
			if (ssid.equals(AppData.getWiFi().getCurrentSSID()) || !autoConnect) {
				return true;
			}
		}
		AppData.getLog().write("Engine", "Joining " + ssid + ".");
		WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
		int networkId = -1;
		if (wifiManager.getConfiguredNetworks() != null) {
			for (WifiConfiguration config : wifiManager.getConfiguredNetworks()) {
				// WifiConfiguration.SSID holds the name in quotes, so the comparison adds them.
				// When several entries match, the last one wins.
				if (("\"" + ssid + "\"").equals(config.SSID)) {
					networkId = config.networkId;
				}
			}
		}
		if (networkId == -1) {
			WifiConfiguration config = new WifiConfiguration();
			config.SSID = "\"" + ssid + "\"";
			// Not found among saved networks, it is added as an open network with no key
			// management; addNetwork returns -1 when the system refuses.
			config.allowedKeyManagement.set(WifiConfiguration.KeyMgmt.NONE);
			networkId = wifiManager.addNetwork(config);
		}
		if (networkId == -1) {
			// Engine.finish is true only for the first finish of a run, so a result already
			// reported elsewhere is not reported twice.
			if (Engine.finish(owner.engine)) {
				owner.worker.interrupt();
				listener.OnEngineExecuted(false);
			}
			return true;
		}
		// The true argument makes the system disable the other networks so this one is chosen.
		wifiManager.enableNetwork(networkId, true);
		wifiManager.saveConfiguration();
		wifiManager.reconnect();
		return true;
	}
}
