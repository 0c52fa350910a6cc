/*
 * Gson TypeToken capturing the full generic type ArrayList<Country>, so Gson can read a JSON array
 * into that list type despite erasure.
 */
package unnamed;

import com.google.gson.reflect.TypeToken;
import com.norlanix.wifimanager.SelectCountryWSActivity;
import com.norlanix.wifimanager.webservice.obj.Country;

import java.util.ArrayList;

public class CountryListTypeToken extends TypeToken<ArrayList<Country>> {
    final SelectCountryWSActivity activity;

    public CountryListTypeToken(SelectCountryWSActivity activity) {
        this.activity = activity;
    }
}
