/*
 * Opens the country selection screen from the register screen, started for a result.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.norlanix.wifimanager.RegisterActivity;
import com.norlanix.wifimanager.SelectCountryActivity;

public class CountryPickerClickListener implements View.OnClickListener {
	final RegisterActivity activity;

	public CountryPickerClickListener(RegisterActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		Intent intent = new Intent(this.activity,
				SelectCountryActivity.class);
		// The chosen country comes back to the activity's onActivityResult tagged with request
		// code 5000.
		this.activity.startActivityForResult(intent, 5000);
	}
}
