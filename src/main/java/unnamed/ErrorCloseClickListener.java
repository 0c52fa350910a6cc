/*
 * Closes the ErrorActivity it was built with, setting RESULT_OK first so that an activity which
 * started it for a result receives an OK result.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.norlanix.wifimanager.ErrorActivity;

public class ErrorCloseClickListener implements View.OnClickListener {
	
	final ErrorActivity activity;
	
	public ErrorCloseClickListener(ErrorActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		
		activity.setResult(Activity.RESULT_OK);
		activity.finish();
	}
}
