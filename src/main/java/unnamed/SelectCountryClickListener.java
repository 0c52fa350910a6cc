/*
 * Opens the country selection screen from the register screen for a result. Request code 5000 tags
 * the reply in the activity's onActivityResult, the same code CountryPickerClickListener uses.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.norlanix.wifimanager.RegisterActivity;
import com.norlanix.wifimanager.SelectCountryActivity;

public class SelectCountryClickListener implements View.OnClickListener {
	final RegisterActivity activity;

	public SelectCountryClickListener(RegisterActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		Intent intent = new Intent(this.activity,
				SelectCountryActivity.class);
		this.activity.startActivityForResult(intent, 5000);
	}
}
