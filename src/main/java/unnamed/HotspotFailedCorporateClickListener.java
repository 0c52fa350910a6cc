/*
 * On click it shows a ProgressionDialog and starts AddNewCorporateThread, passing it the dialog
 * and a Handler. The thread dismisses the dialog and signals that Handler, and
 * HotspotFailedCorporateCallback then resets the activity's details state.
 */
package unnamed;

import android.os.Handler;
import android.view.View;

import com.norlanix.wifimanager.HotspotFailedActivity;
import com.norlanix.wifimanager.dialog.ProgressionDialog;

public class HotspotFailedCorporateClickListener implements View.OnClickListener {
	
	final HotspotFailedActivity activity;
	
	public HotspotFailedCorporateClickListener(HotspotFailedActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		
		// The Handler is created on the click thread, so it binds to the main looper and its
		// callback runs there even though the worker thread sends the message.
		Handler handler = new Handler(new HotspotFailedCorporateCallback(this));
		
		ProgressionDialog dialog = new ProgressionDialog(activity);
		dialog.show();
		
		new AddNewCorporateThread(this, dialog, handler).start();
	}
}
