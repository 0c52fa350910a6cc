/*
 * Runs AuthEngine.testRedirect on its own thread after CountryUpdateClickListener has stored the
 * chosen country. On success it saves the database and replaces the country screen with
 * HotspotSuccessActivity, returning RESULT_OK. Otherwise it hands control back through the
 * handler, whose EngineStartCallback starts the authentication engine.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;

import com.norlanix.wifimanager.HotspotSuccessActivity;
import com.norlanix.wifimanager.data.AppData;
import com.norlanix.wifimanager.dialog.ProgressionDialog;
import com.norlanix.wifimanager.engine.AuthEngine;

class AuthRedirectCheckThread extends Thread {
	final CountryUpdateClickListener owner;
	private final ProgressionDialog dialog;
	private final Handler handler;
	
	AuthRedirectCheckThread(CountryUpdateClickListener owner, ProgressionDialog dialog, Handler handler) {
		super();
		this.owner = owner;
		this.dialog = dialog;
		this.handler = handler;
	}
	
	@Override
	public void run() {
		if(AuthEngine.testRedirect()) {
			AppData.getDatabase().save();
			dialog.dismiss();
			AppData.getLog().write("UpdateCountryActivity", "Internet detected, opening success page.");
			Intent intent = new Intent(owner.activity, HotspotSuccessActivity.class);
			owner.activity.startActivity(intent);
			owner.activity.setResult(Activity.RESULT_OK);
			owner.activity.finish();
		} else {
			dialog.dismiss();
			AppData.getLog().write("UpdateCountryActivity", "Internet not detected. Running auth.");
			// Message 0 carries no data; its arrival alone triggers
			// EngineStartCallback.handleMessage on the handler's thread.
			handler.sendEmptyMessage(0);
		}
	}
}
