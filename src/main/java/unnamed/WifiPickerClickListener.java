/*
 * Opens the system Wi-Fi network picker through the android.net.wifi.PICK_WIFI_NETWORK action for
 * a result, so HotspotFailedActivity receives it in onActivityResult with request code 5000.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.norlanix.wifimanager.HotspotFailedActivity;

public class WifiPickerClickListener implements View.OnClickListener {
	
	final HotspotFailedActivity activity;
	
	public WifiPickerClickListener(HotspotFailedActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent("android.net.wifi.PICK_WIFI_NETWORK");
		activity.startActivityForResult(intent, 5000);
	}
}
