/*
 * Filters SelectCountryWSActivity's country list as the user types. After each edit it rebuilds
 * filteredCountries from allCountries, keeping countries whose countryName starts with the typed
 * text regardless of case, then tells the adapter to redraw. The other two TextWatcher methods do
 * nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.norlanix.wifimanager.SelectCountryWSActivity;
import com.norlanix.wifimanager.SelectCountryWSActivity.CountryAdapter;

import java.util.Locale;

public class WsCountryFilterWatcher implements TextWatcher {
    final SelectCountryWSActivity activity;
    
    public WsCountryFilterWatcher(SelectCountryWSActivity activity, CountryAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    private final CountryAdapter adapter;

    @Override
    public void afterTextChanged(Editable editable) {
        String search = editable.toString();

        activity.filteredCountries.clear();

        // Locale.US lowercasing keeps matching the same whatever the device language.
        String cmpSearch = search.toLowerCase(Locale.US);

        for(int i = 0; i < activity.allCountries.size(); i++) {
            String cmpCountry = activity.allCountries.get(i).countryName.toLowerCase(Locale.US);
            // An empty search keeps every country; "ge" keeps "Germany" but not "Algeria", since
            // only prefixes match.
            if (cmpSearch.equals("") || cmpCountry.startsWith(cmpSearch))
                activity.filteredCountries.add(activity.allCountries.get(i));
        }

        adapter.notifyDataSetChanged();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {

    }
}
