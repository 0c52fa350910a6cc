/*
 * Receives the engine's completion after a country update, saves the database and returns to
 * SplashActivity, closing the country screen with RESULT_OK. The status argument is not read, so
 * success and failure take the same path.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.norlanix.wifimanager.SplashActivity;
import com.norlanix.wifimanager.data.AppData;
import com.norlanix.wifimanager.dialog.ProgressionDialog;
import com.norlanix.wifimanager.engine.IEngine;

class EngineExecutedListener implements IEngine {
	final CountryUpdateClickListener owner;
	private final ProgressionDialog dialog;
    EngineExecutedListener(CountryUpdateClickListener owner, ProgressionDialog dialog) {
    	this.owner = owner;
    	this.dialog = dialog;
    }
	@Override
	public void OnEngineExecuted(boolean status) {
		dialog.dismiss();
		AppData.getDatabase().save();
		dialog.dismiss();
		Intent intent = new Intent(owner.activity, SplashActivity.class);
		// If SplashActivity is already in the task, FLAG_ACTIVITY_CLEAR_TOP closes every activity
		// above it.
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		owner.activity.startActivity(intent);
		// terminate the current activity; the result is set before finish() hands it on
		owner.activity.setResult(Activity.RESULT_OK);
		owner.activity.finish();
	}	
}
