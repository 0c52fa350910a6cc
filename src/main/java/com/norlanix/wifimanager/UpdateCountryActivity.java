/*
 * Lets the user choose a country from the names in the app database, either during first setup or
 * as a later update. The isSetup intent extra picks the action-bar title and the button label.
 * onCreate builds a deduplicated country list, shows the sorted names behind a prompt in a
 * spinner, preselects the user's saved country, and hands both lists to
 * CountryUpdateClickListener. An Engine, if one has been assigned, is stopped in onDestroy.
 */
package com.norlanix.wifimanager;

import android.os.Bundle;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;
import com.norlanix.wifimanager.data.AppData;
import com.norlanix.wifimanager.engine.Engine;
import com.norlanix.wifimanager.util.CustomSpinnerAdapter;
import com.norlanix.wifimanager.util.FontFactory;
import com.norlanix.wifimanager.webservice.obj.HotspotSSID;

import java.util.ArrayList;
import java.util.Collections;

import unnamed.CountryEntry;
import unnamed.CountryUpdateClickListener;

public class UpdateCountryActivity extends SherlockActivity {

	/**
	 * Never assigned in this class; onDestroy stops it only when it is non-null, before calling
	 * super.
	 */
	public Engine engine = null;

	@Override
	public void onDestroy() {

		if (engine != null) {
			engine.stop();
		}

		super.onDestroy();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_update_country);

		// Is setting up country
		boolean isSetup = getIntent().getBooleanExtra("isSetup", false);

		// Action bar
		if (isSetup)
			getSupportActionBar().setTitle(getResources().getString(R.string.welcome));
		else
			getSupportActionBar().setTitle(getResources().getString(R.string.update_country));

		// Views
		final Spinner countrySelectSpinner = (Spinner) findViewById(R.id.spinner_country_select);
		final TextView errorText = (TextView) findViewById(R.id.text_error);
		Button button = (Button) findViewById(R.id.button_update);

		if (isSetup)
			button.setText(getResources().getString(R.string.create));
		else
			button.setText(getResources().getString(R.string.update));

		// Countries spinner
		ArrayList<String> countryNames = new ArrayList<String>();
		ArrayList<CountryEntry> countries = new ArrayList<CountryEntry>();

		// contains is a linear scan, so building the list takes time proportional to the number of
		// rows times the number of distinct names.
		for (int i = 0; i < AppData.getDatabase().data.size(); i++) {

			// Several data rows can share one country name; only the first row per name is kept,
			// so countries holds one entry per name.
			if (!countryNames.contains((AppData.getDatabase().data.get(i).countryName))) {
				countryNames.add(AppData.getDatabase().data.get(i).countryName);
				countries.add(new CountryEntry(this, AppData.getDatabase().data.get(i).countryID, AppData.getDatabase().data.get(i).countryName));
			}
		}

		// Only the names are sorted, so positions in countryNames no longer match positions in
		// countries.
		Collections.sort(countryNames);

		// The prompt takes spinner position 0, so every name moves up one place; with names B and
		// A, the list becomes prompt, A, B.
		countryNames.add(0, getResources().getString(R.string.select_country) + " *");
		
		CustomSpinnerAdapter dataAdapter = new CustomSpinnerAdapter(this, R.layout.spinner_item, countryNames);
		countrySelectSpinner.setAdapter(dataAdapter);

		// Set selected if exist
		if (AppData.getDatabase().user.countryName != null && !AppData.getDatabase().user.countryName.equals("")) {
			// Searches the same list the adapter shows, so index i is the spinner position; with
			// saved country B in prompt, A, B it selects 2, and an unmatched name leaves the
			// prompt selected.
			for (int i = 0; i < countryNames.size(); i++) {
				if (countryNames.get(i).equals(AppData.getDatabase().user.countryName)) {
					countrySelectSpinner.setSelection(i);
					break;
				}
			}
		}

		// Update button listener
		button.setOnClickListener(new CountryUpdateClickListener(this, countrySelectSpinner, errorText, countries, countryNames));

		// Set fonts
		FontFactory.setFont(this, button, "roboto_light");
		FontFactory.setFont(this, (TextView) findViewById(R.id.text_info), "roboto_light");
	}
}
