/*
 * Holds a country id and display name; CountryUpdateClickListener matches countryName to the
 * spinner choice and stores countryId on the user.
 */
package unnamed;

import com.norlanix.wifimanager.UpdateCountryActivity;

public class CountryEntry {
	
	final UpdateCountryActivity activity;
    String countryName;
    String countryId;
	
	public CountryEntry(UpdateCountryActivity activity, String countryId, String countryName) {
		this.activity = activity;
		this.countryName = countryName;
		this.countryId = countryId;
	}
}
