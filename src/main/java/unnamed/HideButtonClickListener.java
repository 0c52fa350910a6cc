/*
 * Closes the account balance screen on click, after setting RESULT_OK so that an activity which
 * started it for a result receives that code.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.norlanix.wifimanager.AccountBalanceActivity;

public class HideButtonClickListener implements View.OnClickListener {
	final AccountBalanceActivity activity;

	public HideButtonClickListener(final AccountBalanceActivity activity) {
		this.activity = activity;
	}


	@Override
	public void onClick(final View v) {
		activity.setResult(Activity.RESULT_OK);
		activity.finish();
	}

}
