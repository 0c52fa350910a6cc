/*
 * On click, rebuilds AvailableHotspotActivity.hotspotList from AppData's location table and then
 * signals the given Handler. A location is considered only if its countryID equals the user's
 * countryId. With an empty search every such location is kept; otherwise a location is kept when
 * its siteName or gatewayName contains the search text, with both sides lower-cased using the
 * configuration locale.
 */
package unnamed;

import android.os.Handler;
import android.view.View;
import android.widget.EditText;

import com.norlanix.wifimanager.AvailableHotspotActivity;
import com.norlanix.wifimanager.data.AppData;

public class SearchLocationListener implements View.OnClickListener {
	
	private final EditText searchInput;
	private final Handler handler;
	
	final AvailableHotspotActivity activity;
	
	public SearchLocationListener(AvailableHotspotActivity activity, EditText searchInput, Handler handler) {
		super();
		this.activity = activity;
		this.searchInput = searchInput;
		this.handler = handler;
	}

	@Override
	public void onClick(View v) {
		
		// Trimming makes input that is only whitespace count as an empty search, which keeps every
		// location in the user's country.
		String search = 
				searchInput.getText().toString().trim()
					.toLowerCase(activity.getResources().getConfiguration().locale);
		activity.hotspotList.clear();
		for(int i = 0; i < AppData.getDatabase().location.size(); i++) {
			
			if(!AppData.getDatabase().location.get(i).countryID.equals(AppData.getDatabase().user.countryId)) 
				continue;
			
			if(!search.equals("")) {
				// flag stops a location whose siteName and gatewayName both match from being added
				// twice; for example, "central" in both names still gives a single entry.
				boolean flag = false;
				String siteName = AppData.getDatabase().location.get(i).siteName;
				String gatewayName = AppData.getDatabase().location.get(i).gatewayName;
				if(siteName != null && siteName.toLowerCase(activity.getResources().getConfiguration().locale).contains(search)) {
					activity.hotspotList.add(AppData.getDatabase().location.get(i));
					flag = true;
				}
				if(gatewayName != null && !flag && gatewayName.toLowerCase(activity.getResources().getConfiguration().locale).contains(search)) {
					activity.hotspotList.add(AppData.getDatabase().location.get(i));
				}
			}
			else {
				activity.hotspotList.add(AppData.getDatabase().location.get(i));
			}
		}
		
		// The message is sent only after the loop, so its receiver sees the complete list.
		handler.sendEmptyMessage(0);
	}
}
