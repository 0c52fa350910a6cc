/*
 * Holds one country's display name and code, the two values a row click returns from
 * SelectCountryActivity.
 */
package unnamed;

import com.norlanix.wifimanager.SelectCountryActivity;

public class CountryItem {
    final SelectCountryActivity activity;

    public CountryItem(SelectCountryActivity activity, String name, String code) {
        this.activity = activity;
        this.name = name;
        this.code = code;
    }

    public String name;
    public String code;
}
