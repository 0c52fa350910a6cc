package unnamed;

import android.content.Intent;
import android.view.View;

import com.norlanix.wifimanager.SelectCountryActivity;
import com.norlanix.wifimanager.UpdateMobileNumberActivity;

/**
 * Opens country selection with request code 5001, the same code NewCountryCodePickerListener uses,
 * so both picks are handled alike.
 */
public class ConfirmCountryCodePickerListener implements View.OnClickListener {
    final UpdateMobileNumberActivity activity;

    public ConfirmCountryCodePickerListener(final UpdateMobileNumberActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(final View v) {
        Intent countrySelectIntent = new Intent(activity, SelectCountryActivity.class);
        // Kept equal to NewCountryCodePickerListener's code. CurrentCountryCodePickerListener uses
        // 5000, so the two inputs stay distinguishable.
        activity.startActivityForResult(countrySelectIntent, 5001);
    }
}
