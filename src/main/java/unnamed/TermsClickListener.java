/*
 * Opens the terms and conditions screen from the register screen with a plain startActivity, so no
 * result comes back and Back returns to the form.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.norlanix.wifimanager.RegisterActivity;
import com.norlanix.wifimanager.TermAndConditionActivity;

public class TermsClickListener implements View.OnClickListener {
	final RegisterActivity activity;

	public TermsClickListener(RegisterActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		Intent intent = new Intent(this.activity,
				TermAndConditionActivity.class);
		this.activity.startActivity(intent);
	}
}
