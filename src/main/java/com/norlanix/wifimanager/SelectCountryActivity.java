/*
 * Shows a filterable list of countries built from two parallel string arrays in resources, a name
 * and a dialing code at the same index. onCreate fills allCountries and filteredCountries with
 * separate CountryItem objects for each pair. It binds the adapter to filteredCountries and
 * attaches a text watcher that receives both the activity and the adapter. Each row the adapter
 * builds shows "name (+code)" and gets a click listener that holds the adapter and that row's
 * item.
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
import com.norlanix.wifimanager.util.FontFactory;

import java.util.ArrayList;

import unnamed.CountryFilterWatcher;
import unnamed.CountryItem;
import unnamed.CountryResultClickListener;

public class SelectCountryActivity extends SherlockActivity {

	/**
	 * Full list kept beside the shown one. ArrayAdapter is built over the filteredCountries list
	 * object itself, so changing that list changes what the ListView shows once the adapter is
	 * notified.
	 */
	public ArrayList<CountryItem> allCountries = new ArrayList<CountryItem>();
	public ArrayList<CountryItem> filteredCountries = new ArrayList<CountryItem>();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.selectcountry);
		
		String[] countryNames = getResources().getStringArray(R.array.countr_names);
		String[] countryCodes = getResources().getStringArray(R.array.countr_codes);
		
		// The loop is bounded by the names array and reads codes at the same index, so the codes
		// array must be at least as long as the names array.
		for (int i = 0; i < countryNames.length; i++) {
			allCountries.add(new CountryItem(this, countryNames[i], countryCodes[i]));
			filteredCountries.add(new CountryItem(this, countryNames[i], countryCodes[i]));
		}
		
		EditText filter = (EditText)findViewById(R.id.selectcountry_filter);
		ListView country = (ListView)findViewById(R.id.selectcountry_results);
		CountryAdapter adapter = new CountryAdapter(this, this, R.layout.item, filteredCountries); 
		country.setAdapter(adapter);
		
		filter.addTextChangedListener(new CountryFilterWatcher(this, adapter));
		FontFactory.setFont(this, filter, "roboto_light");
	}

	public static class CountryAdapter extends ArrayAdapter<CountryItem> {

		private Context context;
		ArrayList<CountryItem> items;
		
		final SelectCountryActivity activity;
		/**
		 * Static accessor that returns the owning activity from an adapter instance.
		 */
		public static SelectCountryActivity getActivity(
				CountryAdapter countryAdapter) {
			return countryAdapter.activity;
		}

		public CountryAdapter(SelectCountryActivity activity, Context context, int resource, ArrayList<CountryItem> objects) {
			super(context, resource, objects);
			this.activity = activity;
			this.context = context;
			items = objects;
		}
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// Inflates a fresh row on every call and does not reuse convertView. convertView is
			// returned only if inflating throws. If filling the row fails, the partly filled row
			// is still returned, and it has no click listener.
			View row = null;
			try {
				LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				row = inflater.inflate(R.layout.item, null);
			} catch (Exception ex) {
				return convertView;
			}
			
			try {
				CountryItem country = items.get(position);
				
				TextView tv = (TextView) row.findViewById(R.id.item_title);
				tv.setText(country.name+" (+"+country.code+")");
				FontFactory.setFont(context, tv, "roboto_light");
				row.setOnClickListener(new CountryResultClickListener(this, country));
			} catch (Exception ex) { }
			
			return row;
		}

	}
	
}
