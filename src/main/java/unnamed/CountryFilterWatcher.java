/*
 * Filters SelectCountryActivity's country list as the user types. After each edit it rebuilds
 * filteredCountries from allCountries, keeping names that start with the typed text regardless of
 * case, then tells the adapter to redraw. beforeTextChanged and onTextChanged do nothing.
 */
package unnamed;

import android.text.Editable;
import android.text.TextWatcher;

import com.norlanix.wifimanager.SelectCountryActivity;
import com.norlanix.wifimanager.SelectCountryActivity.CountryAdapter;

import java.util.Locale;

public class CountryFilterWatcher implements TextWatcher {
    final SelectCountryActivity activity;
    
    public CountryFilterWatcher(SelectCountryActivity activity, CountryAdapter adapter) {
        this.activity = activity;
        this.adapter = adapter;
    }

    private final CountryAdapter adapter;

    @Override
    public void afterTextChanged(Editable editable) {
        String search = editable.toString();

        // Rebuilt from scratch on every edit, so matches never pile up across keystrokes.
        activity.filteredCountries.clear();

        String cmpSearch = search.toLowerCase(Locale.US);

        for(int i = 0; i < activity.allCountries.size(); i++) {
            String cmpCountry = activity.allCountries.get(i).name.toLowerCase(Locale.US);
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
