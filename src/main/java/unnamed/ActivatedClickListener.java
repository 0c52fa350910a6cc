/*
 * Leaves the activation-complete screen. A click starts SplashActivity with
 * FLAG_ACTIVITY_CLEAR_TOP, which clears any activities above an existing SplashActivity in the
 * task, and then finishes the current activity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.norlanix.wifimanager.ActivatedActivity;
import com.norlanix.wifimanager.SplashActivity;

public class ActivatedClickListener implements View.OnClickListener {
	final ActivatedActivity activity;

	public ActivatedClickListener(final ActivatedActivity activity) {
		this.activity = activity;
	}
	@Override
	public void onClick(final View v) {
		final Intent intent = new Intent(this.activity, SplashActivity.class);
		intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		this.activity.startActivity(intent);
		this.activity.finish();
	}

}
