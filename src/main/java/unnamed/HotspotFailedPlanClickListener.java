/*
 * Mirrors HotspotFailedCorporateClickListener with PlanSelectionThread in place of
 * AddNewCorporateThread. It shows a ProgressionDialog, then starts the thread with that dialog and
 * a main-thread Handler wired to HotspotFailedPlanCallback.
 */
package unnamed;

import android.os.Handler;
import android.view.View;

import com.norlanix.wifimanager.HotspotFailedActivity;
import com.norlanix.wifimanager.dialog.ProgressionDialog;

public class HotspotFailedPlanClickListener implements View.OnClickListener {
	
	final HotspotFailedActivity activity;
	
	public HotspotFailedPlanClickListener(HotspotFailedActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		
		Handler handler = new Handler(new HotspotFailedPlanCallback(this));
		
		ProgressionDialog dialog = new ProgressionDialog(activity);
		dialog.show();
		
		new PlanSelectionThread(this, dialog, handler).start();
	}
}
