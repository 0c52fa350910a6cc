/*
 * Runs the connectivity check for HotspotFailedCorporateClickListener on a background thread. If
 * AuthEngine.testRedirect returns true it opens AddNewCorporateActivity, otherwise ErrorActivity
 * with the NO_INTERNET type. It then dismisses the progress dialog the listener showed and posts
 * message 0 to the listener's Handler, whose HotspotFailedCorporateCallback resets the activity's
 * details state on the main thread.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;

import com.norlanix.wifimanager.AddNewCorporateActivity;
import com.norlanix.wifimanager.ErrorActivity;
import com.norlanix.wifimanager.dialog.ProgressionDialog;
import com.norlanix.wifimanager.engine.AuthEngine;

class AddNewCorporateThread extends Thread {
	
	final HotspotFailedCorporateClickListener owner;
	private final ProgressionDialog progressDialog;
	private final Handler handler;

	AddNewCorporateThread(HotspotFailedCorporateClickListener owner,
			ProgressionDialog progressDialog, Handler handler) {
		super();
		this.owner = owner;
		this.progressDialog = progressDialog;
		this.handler = handler;
	}

	@Override
	public void run() {
		
		if(AuthEngine.testRedirect()) {
			Intent intent = new Intent(owner.activity, AddNewCorporateActivity.class);
			owner.activity.startActivity(intent);
		}
		else {
			Intent intent = new Intent(owner.activity, ErrorActivity.class);
			intent.putExtra("type", ErrorActivity.NO_INTERNET);
			owner.activity.startActivity(intent);
		}
		
		// Runs after either branch, so the dialog closes whether or not the redirect test passed;
		// the handler message is sent last.
		progressDialog.dismiss();
		
		handler.sendEmptyMessage(0);
	}
}
