/*
 * Handles a Wi-Fi scan result for BgService. It first unregisters itself and stops scanning, then
 * looks for the first scanned network whose SSID matches an entry in BgData's database. On a match
 * it stores the scan entry and the database entry on the service and signals the Handler whose
 * NotificationHandlerCallback posts the notification; otherwise it only logs.
 */
package unnamed;

import android.os.Handler;

import com.norlanix.wifimanager.BgService;
import com.norlanix.wifimanager.data.BgData;
import com.norlanix.wifimanager.wifi.WiFiAdapter;
import com.norlanix.wifimanager.wifi.WiFiInfo;

import java.util.ArrayList;

public class WiFiScanCallback extends WiFiAdapter {
	
	Handler handler = new Handler(new NotificationHandlerCallback(this));
	
	final BgService service;
	
	public WiFiScanCallback(BgService service) {
		this.service = service;
	}
	
	@Override
	public void OnGetScanResult(ArrayList<WiFiInfo> wifiList) {
		
		BgData.getWiFi().removeCallback(this);
		BgData.getWiFi().stopScan(service);
		
		boolean found = false;
		
		// The scan list drives the outer loop, so scan order decides ties; with scan results A
		// then B and both listed in the database, A is chosen.
		for(int i = 0; i < wifiList.size(); i++) {
			WiFiInfo wifi = wifiList.get(i);
			for(int j = 0; j < BgData.getDatabase().data.size(); j++) {
				if(wifi.SSID.equals(BgData.getDatabase().data.get(j).SSID)) {
					service.wifiInfo = wifi;
					service.hotspotSsid = BgData.getDatabase().data.get(j);
					found = true;
					break;
				}
			}
			if(found) break;
		}
		
		if(found) {
			BgData.getLog().write("BgService", "Supported WiFi found. WiFi : " + service.wifiInfo.SSID);
			handler.sendEmptyMessage(0);
		}
		else {
			BgData.getLog().write("BgService", "No supported WiFi found.");
		}
	}
}
