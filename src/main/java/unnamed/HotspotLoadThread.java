/*
 * Fills the activity's hotspot list off the UI thread. When AuthEngine.testRedirect returns false,
 * it filters the cached locations at once, signals the handler and dismisses the dialog. Otherwise
 * it asks the server for the "hl" version and hands the rest to HotspotLocationCallback with the
 * same handler and dialog.
 */
package unnamed;

import android.os.Handler;

import com.norlanix.wifimanager.AvailableHotspotActivity;
import com.norlanix.wifimanager.data.AppData;
import com.norlanix.wifimanager.dialog.ProgressionDialog;
import com.norlanix.wifimanager.engine.AuthEngine;
import com.norlanix.wifimanager.webservice.WebService;

public class HotspotLoadThread extends Thread
{
	final AvailableHotspotActivity activity;
	private final Handler handler;
	private final ProgressionDialog progressDialog;

	public HotspotLoadThread(AvailableHotspotActivity activity, Handler handler, ProgressionDialog progressDialog)
	{
		this.activity = activity;
		this.handler = handler;
		this.progressDialog = progressDialog;
	}

	@Override
	public void run()
	{
		if(!AuthEngine.testRedirect()) {
			// Keeps only the locations whose countryID equals the user's countryId and appends
			// them. A location with a null countryID throws.
			for(int i = 0; i < AppData.getDatabase().location.size(); i++) {
				if(AppData.getDatabase().location.get(i).countryID.equals(AppData.getDatabase().user.countryId))
					activity.hotspotList.add(AppData.getDatabase().location.get(i));
			}
			handler.sendEmptyMessage(0);
			this.progressDialog.dismiss();
		} else
			WebService.checkUpdateVersion("hl", new HotspotLocationCallback(this, handler, progressDialog));
	}
}
