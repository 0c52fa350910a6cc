/*
 * Opens the country picker with the loaded country list passed as JSON, or shows a warning toast
 * while countryListResponse is still null.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;
import com.norlanix.wifimanager.R;
import com.norlanix.wifimanager.SelectCountryWSActivity;
import com.norlanix.wifimanager.UpdateUserProfileActivity;

public class WsCountryPickerClickListener implements View.OnClickListener {
    final UpdateUserProfileActivity activity;

    public WsCountryPickerClickListener(UpdateUserProfileActivity activity) {
        this.activity = activity;
    }

    @Override
	public void onClick(View view) {
		if (activity.countryListResponse != null) {
			Intent intent = new Intent(activity, SelectCountryWSActivity.class);
			// The list travels as a Gson string in the "data" extra, and request code 5000
			// identifies the picker's reply when its result comes back.
			intent.putExtra("data", new Gson().toJson(activity.countryListResponse.countryList));
			activity.startActivityForResult(intent, 5000);
		} else {
			Toast.makeText(activity, R.string.search_warning, Toast.LENGTH_LONG).show();
		}
	}
}
