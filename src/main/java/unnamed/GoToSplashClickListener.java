/*
 * Leaves the plan success screen by starting the splash screen as the root of a fresh task and
 * finishing this activity, so Back cannot return to the success screen.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.norlanix.wifimanager.PlanSelectionSuccessActivity;
import com.norlanix.wifimanager.SplashActivity;

public class GoToSplashClickListener implements View.OnClickListener {

	final PlanSelectionSuccessActivity activity;

	public GoToSplashClickListener(
			PlanSelectionSuccessActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		Intent intent = new Intent(this.activity, SplashActivity.class);
		// New task, clearing the existing one
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
		this.activity.startActivity(intent);
		this.activity.finish();
	}
}
