/*
 * Passes the activity's current resultState to handleAction on each click. The field is read at
 * click time, so CorporateSuccessHandler's reassignments decide what this button does.
 */
package unnamed;

import android.view.View;

import com.norlanix.wifimanager.AddNewCorporateActivity;

public class AddCorporateClickListener implements View.OnClickListener
{
	final AddNewCorporateActivity activity;
	
	public AddCorporateClickListener(AddNewCorporateActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.handleAction(activity.resultState);
	}
}
