/*
 * Click listener that opens SelectCountryActivity for a result under request code 5000, unlike the
 * 5001 the other two pickers use, so the pick returns to the activity's onActivityResult with its
 * own code.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.norlanix.wifimanager.SelectCountryActivity;
import com.norlanix.wifimanager.UpdateMobileNumberActivity;

public class CurrentCountryCodePickerListener implements View.OnClickListener {
    final UpdateMobileNumberActivity activity;

    public CurrentCountryCodePickerListener(final UpdateMobileNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        Intent countrySelectIntent = new Intent(activity, SelectCountryActivity.class);
        activity.startActivityForResult(countrySelectIntent, 5000);
    }
}
