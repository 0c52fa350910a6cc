/*
 * Applies the spinner's country to AppData's user, then leads to either the success page or the
 * authentication engine. If WiFi is connected, an AuthRedirectCheckThread chooses the path.
 * Without WiFi, the handler message that runs EngineStartCallback is sent at once.
 */
package unnamed;

import android.os.Handler;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.norlanix.wifimanager.R;
import com.norlanix.wifimanager.UpdateCountryActivity;
import com.norlanix.wifimanager.data.AppData;
import com.norlanix.wifimanager.dialog.ProgressionDialog;

import java.util.ArrayList;

public class CountryUpdateClickListener implements View.OnClickListener {

	final UpdateCountryActivity activity;
	private final TextView errorView;
	private final Spinner spinner;
	private final ArrayList<CountryEntry> countries;
	private final ArrayList<String> countryNames;
	
	public CountryUpdateClickListener(UpdateCountryActivity activity, Spinner spinner, TextView errorView, ArrayList<CountryEntry> countries, ArrayList<String> countryNames) {
		this.activity = activity;
		this.spinner = spinner;
		this.errorView = errorView;
		this.countries = countries;
		this.countryNames = countryNames;
	}
	
	@Override
	public void onClick(View view) {
		// if the placeholder option is selected, treat it as error
		boolean error = false;
		// The placeholder entry is recognised only by its text, the select_country string followed
		// by " *", so the spinner label must be built the same way.
		if(spinner.getSelectedItem().toString().equals(activity.getResources().getString(R.string.select_country) + " *")) {
			error = true;
		} 

		if(!error) {
			// The first CountryEntry whose name equals the selected label wins. If none matches,
			// the user's previous countryId is kept, while countryName below is still overwritten.
			for(int i=0;i<countries.size();i++) {
				CountryEntry entry = countries.get(i);
				String name = entry.countryName;
				if(name.equals(countryNames.get(spinner.getSelectedItemPosition()))) {
					AppData.getDatabase().user.countryId = entry.countryId;
					break;
				}
			}
			// write the country name to the database
			AppData.getDatabase().user.countryName = countryNames.get(spinner.getSelectedItemPosition());
			
			AppData.getLog().write("UpdateCountry-countryName", AppData.getDatabase().user.countryName);
			AppData.getLog().write("UpdateCountry-countryId", AppData.getDatabase().user.countryId);
			
			final ProgressionDialog dialog = new ProgressionDialog(activity,activity.getResources().getString(R.string.checkinternet), 30000);
			// Created here on the UI thread, so EngineStartCallback runs there even when the
			// message is sent from AuthRedirectCheckThread.
			Handler handler = new Handler(new EngineStartCallback(this,dialog));
			
			if(AppData.getWiFi().isWiFiConnected(activity)) {
				ProgressionDialog redirectDialog = new ProgressionDialog(activity);
				redirectDialog.show();
				new AuthRedirectCheckThread(this, redirectDialog, handler).start();
			} else { 
				AppData.getLog().write("UpdateCountryActivity", "WiFi not connected. Running auth.");
				handler.sendEmptyMessage(0);
			}
		} else {
			errorView.setText(R.string.country_error_from_webservice);
			errorView.setVisibility(View.VISIBLE);
		}
	}
}
