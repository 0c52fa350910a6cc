/*
 * Shows a filterable country list whose entries come as JSON in the launching intent's "data"
 * extra rather than from resources. Both lists get a new blank Country at index 0. The adapter is
 * bound to filteredCountries, and a text watcher receives the activity and the adapter. Each row
 * shows the country's countryName and gets a click listener holding that Country.
 */
package com.norlanix.wifimanager;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;
import com.google.gson.Gson;
import com.norlanix.wifimanager.util.FontFactory;
import com.norlanix.wifimanager.webservice.obj.Country;

import java.util.ArrayList;

import unnamed.CountryListTypeToken;
import unnamed.WsCountryFilterWatcher;
import unnamed.WsCountryListTypeToken;
import unnamed.WsCountryResultClickListener;

public class SelectCountryWSActivity extends SherlockActivity {

	public ArrayList<Country> allCountries = new ArrayList<Country>();
	public ArrayList<Country> filteredCountries = new ArrayList<Country>();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.selectcountry);
		
		String jsonStr = getIntent().getStringExtra("data");
		// Parsing the same string twice gives two lists with separate Country objects, so a change
		// to an entry in one list does not show in the other.
		allCountries = new Gson().fromJson(jsonStr, new CountryListTypeToken(this).getType());
		filteredCountries = new Gson().fromJson(jsonStr, new WsCountryListTypeToken(this).getType());
		
		// A default Country goes first in both lists, so before any filtering the first row is
		// that entry. Its row text is whatever countryName a new Country holds.
		allCountries.add(0, new Country());
		filteredCountries.add(0, new Country());
		
		EditText filter = (EditText)findViewById(R.id.selectcountry_filter);
		ListView country = (ListView)findViewById(R.id.selectcountry_results);
		CountryAdapter adapter = new CountryAdapter(this, this, R.layout.item, filteredCountries); 
		country.setAdapter(adapter);
		
		filter.addTextChangedListener(new WsCountryFilterWatcher(this, adapter));
		FontFactory.setFont(this, filter, "roboto_light");
	}

	public static class CountryAdapter extends ArrayAdapter<Country> {

		private Context context;
		ArrayList<Country> items;
		
		final SelectCountryWSActivity activity;
		public static SelectCountryWSActivity getActivity(
				CountryAdapter countryAdapter) {
			return countryAdapter.activity;
		}

		public CountryAdapter(SelectCountryWSActivity activity, Context context, int resource, ArrayList<Country> objects) {
			super(context, resource, objects);
			this.activity = activity;
			this.context = context;
			items = objects;
		}
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Inflates a new row each time rather than reusing convertView. convertView comes back
			// only when inflating throws, and a failure while filling the row leaves it without
			// text or a click listener.
			View row = null;
			try {
				LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				row = inflater.inflate(R.layout.item, null);
			} catch (Exception ex) {
				return convertView;
			}
			
			try {
				Country country = items.get(position);
				
				TextView tv = (TextView) row.findViewById(R.id.item_title);
				// Shows only countryName, with no dialing code, unlike the resource-based country
				// list.
				tv.setText(country.countryName);
				FontFactory.setFont(context, tv, "roboto_light");
				row.setOnClickListener(new WsCountryResultClickListener(this, country));
			} catch (Exception ex) { }
			
			return row;
		}

	}
	
}
