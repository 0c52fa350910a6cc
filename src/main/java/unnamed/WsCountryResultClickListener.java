/*
 * Click handler for one country row in the web-service country list. It returns countryName as
 * extra "name" and countryID as extra "id" with RESULT_OK, then finishes the activity that owns
 * the adapter; unlike the other picker, the key is "id", not "code".
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.norlanix.wifimanager.SelectCountryWSActivity.CountryAdapter;
import com.norlanix.wifimanager.webservice.obj.Country;

public class WsCountryResultClickListener implements View.OnClickListener {
    final CountryAdapter adapter;

    public WsCountryResultClickListener(CountryAdapter adapter, Country country) {
        this.adapter = adapter;
        this.country = country;
    }

    private final Country country;

    @Override
    public void onClick(View view) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("name", country.countryName);
        returnIntent.putExtra("id", country.countryID);
        CountryAdapter.getActivity(adapter).setResult(Activity.RESULT_OK, returnIntent);
        CountryAdapter.getActivity(adapter).finish();
    }
}
