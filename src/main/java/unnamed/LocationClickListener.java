/*
 * Opens MapActivity for the hotspot shown in one list row. The HotspotLocation is serialized with
 * Gson into the "data" extra, and the adapter's static getActivity supplies both the Context for
 * the Intent and the activity that starts it. Each row gets its own listener instance that holds
 * that row's location.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.norlanix.wifimanager.AvailableHotspotActivity.HotspotLocationAdapter;
import com.norlanix.wifimanager.MapActivity;
import com.norlanix.wifimanager.webservice.obj.HotspotLocation;

public class LocationClickListener implements View.OnClickListener {
	
	private final HotspotLocation location;
	
	final HotspotLocationAdapter adapter;
	
	public LocationClickListener(HotspotLocationAdapter adapter, HotspotLocation location) {
		this.adapter = adapter;
		this.location = location;
	}
	
	@Override
	public void onClick(View v) {
		Intent intent = new Intent(HotspotLocationAdapter.getActivity(adapter), MapActivity.class);
		intent.putExtra("data", new Gson().toJson(location));
		HotspotLocationAdapter.getActivity(adapter).startActivity(intent);
	}
}
