package unnamed;

import android.content.Context;

import com.norlanix.wifimanager.data.AppData;
import com.norlanix.wifimanager.engine.Engine;
import com.norlanix.wifimanager.engine.IEngine;

/**
 * Watches the run once a second: starts the login when the device has joined the matched SSID,
 * or ends the run with false after 30 seconds without it.
 */
class ConnectTimeoutThread extends Thread {
	/**
	 * Counted in seconds, since each loop pass sleeps 1000 ms.
	 */
	static final int LIMIT = 30;

	final WifiScanEngine owner;
	private final Context context;

	ConnectTimeoutThread(WifiScanEngine owner, Context context, IEngine listener) {
		super();
		this.owner = owner;
		this.context = context;
	}

	@Override
	public void run() {
		try {
			// found ends the loop after the first match, so the login message is sent once.
			while (Engine.isRunning(owner.engine) && !owner.found) {
				sleep(1000);
				// The count lives on the owner and is not reset here.
				owner.counter++;
				if (owner.matchedSsid != null && AppData.getWiFi().isWiFiConnected(context)
						&& owner.matchedSsid.SSID.equals(AppData.getWiFi().getCurrentSSID())) {
					owner.found = true;
					owner.handler.sendEmptyMessage(0);
				} else if (owner.counter >= LIMIT) {
					AppData.getLog().write("Engine", "Not connected after " + LIMIT + " seconds.");
					// Stops listening for scans before the failure is reported.
					AppData.getWiFi().removeCallback(owner);
					AppData.getWiFi().stopScan(context);
					owner.handler.obtainMessage(1, 0, 0).sendToTarget();
					return;
				}
			}
		} catch (InterruptedException e) {
		}
	}
}
