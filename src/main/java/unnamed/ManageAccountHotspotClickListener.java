/*
 * Click handler on the account screen that opens AvailableHotspotActivity. It uses plain
 * startActivity, so ManageAccountActivity gets no result back.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.norlanix.wifimanager.AvailableHotspotActivity;
import com.norlanix.wifimanager.ManageAccountActivity;

public class ManageAccountHotspotClickListener implements View.OnClickListener {
    /** The parent activity. */
    final ManageAccountActivity activity;

    public ManageAccountHotspotClickListener(ManageAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        //Start activity to list hotspots.
        Intent intent = new Intent(activity, AvailableHotspotActivity.class);
        // The intent carries no extras, so the hotspot list gets nothing from this screen.
        activity.startActivity(intent);
    }
}
