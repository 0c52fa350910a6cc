package unnamed;

import com.norlanix.wifimanager.data.AppData;
import com.norlanix.wifimanager.webservice.WebServiceAdapter;
import com.norlanix.wifimanager.webservice.obj.GetHotspotListResponse;

/**
 * Stores the SSID list that the service sent after a run found no supported SSID.
 */
class HotspotListCallback extends WebServiceAdapter {
	final WifiScanEngine owner;

	HotspotListCallback(WifiScanEngine owner) {
		this.owner = owner;
	}

	@Override
	public void OnGetHotSpotList(GetHotspotListResponse response) {
		// Kept on the engine and saved to the database, so later runs start from the new list.
		owner.ssidList = response.hotspotSSIDList;
		AppData.getDatabase().data = response.hotspotSSIDList;
		AppData.getDatabase().save();
	}

	@Override
	public void OnError(int responseCode, String responseStr) {
		// Failures are only logged; the current list stays.
		AppData.getLog().write("Engine-HotspotList", responseCode + " " + responseStr);
	}
}
