/*
 * Button listener on ErrorActivity that opens PlanSelectionActivity for a result with the boolean
 * "fromError" extra set. The result returns to the ErrorActivity's onActivityResult under request
 * code 1000, the same code the other ErrorPlanSelection listeners use.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.norlanix.wifimanager.ErrorActivity;
import com.norlanix.wifimanager.PlanSelectionActivity;

public class ErrorPlanSelectionExpiredListener implements View.OnClickListener {
	
	final ErrorActivity activity;
	
	public ErrorPlanSelectionExpiredListener(ErrorActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		
		Intent intent = new Intent(activity, PlanSelectionActivity.class);
		intent.putExtra("fromError", true);
		activity.startActivityForResult(intent, 1000);
	}
}
