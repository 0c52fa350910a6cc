/*
 * Decides whether the cached hotspot locations are current, then fills the activity's list either
 * from the cache or from a fresh download. The version answer arrives in OnCheckUpdateVersion. A
 * refetch passes this same object as the callback, so the list answer then arrives in
 * OnGetHotSpotLocationList. Both paths keep only the user's country and signal the shared handler,
 * and failures go to OnError.
 */
package unnamed;

import android.os.Handler;

import com.norlanix.wifimanager.data.AppData;
import com.norlanix.wifimanager.dialog.ProgressionDialog;
import com.norlanix.wifimanager.util.ErrorHandler;
import com.norlanix.wifimanager.webservice.WebService;
import com.norlanix.wifimanager.webservice.WebServiceAdapter;
import com.norlanix.wifimanager.webservice.obj.CheckUpdateVersionResponse;
import com.norlanix.wifimanager.webservice.obj.GetHotspotLocationListRequest;
import com.norlanix.wifimanager.webservice.obj.GetHotspotLocationListResponse;
import com.norlanix.wifimanager.webservice.obj.HotspotLocation;

import java.util.ArrayList;

class HotspotLocationCallback extends WebServiceAdapter
{
	final HotspotLoadThread loader;
	private final Handler handler;
	private final ProgressionDialog progressDialog;

	HotspotLocationCallback(HotspotLoadThread loader, Handler handler, ProgressionDialog progressDialog) {
		this.loader = loader;
		this.handler = handler;
		this.progressDialog = progressDialog;
	}

	@Override
	public void OnGetHotSpotLocationList(GetHotspotLocationListResponse response) {
		AppData.getLog().write("HotspotLocations", "Fetched " + response.hotspotLocationList.size() + " hotspot.");

		AppData.getLog().write("HotspotLocations", "asdasd=>" + System.nanoTime());

		for(HotspotLocation location : response.hotspotLocationList)
			if(location.countryID.equals(AppData.getDatabase().user.countryId))
				loader.activity.hotspotList.add(location);
		// The cache is replaced with the full unfiltered reply and saved, so it holds every
		// country's entries and not only those added above.
		AppData.getDatabase().location = response.hotspotLocationList;
		AppData.getDatabase().save();
		
		handler.sendEmptyMessage(0);
	}

	@Override
	public void OnCheckUpdateVersion(CheckUpdateVersionResponse response) {
		AppData.getLog().write("HotspotLocations", "Update checked! Version : " + response.versionNo + " . Current Version : " + AppData.getDatabase().locationVersion);
		boolean needLoad = true;
		try {
			// The stored version is expected to carry a record count after a "|". For example,
			// "v|120" with 120 cached entries passes. A different count, a missing "|", a
			// non-numeric part or a null version all end with needLoad set to false.
			int recordCount = Integer.parseInt(AppData.getDatabase().locationVersion.split("\\|")[1]);
			if(recordCount != AppData.getDatabase().location.size())
				needLoad = false;
		} catch(Exception e) {
			needLoad = false;
		}
		AppData.getLog().write("HotspotLocations", "Containing record : " + AppData.getDatabase().location.size());
		// Refetches when the server version differs from the stored one or when the count check
		// failed. The new version is stored and saved before the list request goes out.
		if(!response.versionNo.equals(AppData.getDatabase().locationVersion) || !needLoad) {
			AppData.getDatabase().locationVersion = response.versionNo;
			AppData.getDatabase().save();
			WebService.getHotspotLocationList(this, new GetHotspotLocationListRequest());
		} else {
			// Cache path: the dialog is closed and the stored list is filtered by country just as
			// a fresh download would be.
			progressDialog.dismiss();
			ArrayList<HotspotLocation> hotspotLocations = AppData.getDatabase().location;
			for(int i = 0; i < hotspotLocations.size(); i++)
				if(hotspotLocations.get(i).countryID.equals(AppData.getDatabase().user.countryId))
					loader.activity.hotspotList.add(hotspotLocations.get(i));
			handler.sendEmptyMessage(0);
		}
	}

	@Override
	public void OnError(int errCode, String errMsg) {
		// Logs the failure, closes the dialog and passes the code and message to
		// ErrorHandler.printError for the activity.
		AppData.getLog().write("HotspotLocations", "Error : " + errMsg);
		progressDialog.dismiss();
		ErrorHandler.printError(loader.activity, errCode, errMsg);
	}
}
