/*
 * Click handler for one country row. It returns the row's name and code as extras "name" and
 * "code" with RESULT_OK, then finishes the activity that owns the adapter, ending the selection.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.norlanix.wifimanager.SelectCountryActivity.CountryAdapter;

public class CountryResultClickListener implements View.OnClickListener {
    final CountryAdapter adapter;

    public CountryResultClickListener(CountryAdapter adapter, CountryItem item) {
        this.adapter = adapter;
        this.item = item;
    }

    private final CountryItem item;

    @Override
    public void onClick(View view) {
        Intent returnIntent = new Intent();
        returnIntent.putExtra("name", item.name);
        returnIntent.putExtra("code", item.code);
        CountryAdapter.getActivity(adapter).setResult(Activity.RESULT_OK, returnIntent);
        CountryAdapter.getActivity(adapter).finish();
    }
}
