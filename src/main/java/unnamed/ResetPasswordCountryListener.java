/*
 * Opens the country selection screen from the password reset screen. It is started for a result
 * with request code 5000, so the choice comes back to that activity's onActivityResult.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.norlanix.wifimanager.ResetPasswordActivity;
import com.norlanix.wifimanager.SelectCountryActivity;

public class ResetPasswordCountryListener implements View.OnClickListener {
	final ResetPasswordActivity activity;

	public ResetPasswordCountryListener(
			ResetPasswordActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		Intent intent = new Intent(this.activity, SelectCountryActivity.class);
		this.activity.startActivityForResult(intent, 5000);
	}
}
