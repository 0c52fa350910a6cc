/*
 * Passes the activity's current buttonState to handleAction on each click. The field is read at
 * click time, so CorporateSuccessHandler's reassignments decide what this button does.
 */
package unnamed;

import android.view.View;

import com.norlanix.wifimanager.AddNewCorporateActivity;

public class CorporateRetryClickListener implements View.OnClickListener
{
	final AddNewCorporateActivity activity;
	
	public CorporateRetryClickListener(AddNewCorporateActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.handleAction(activity.buttonState);
	}
}
