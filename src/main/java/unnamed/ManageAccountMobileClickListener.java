/*
 * Click handler on the account screen that opens UpdateMobileNumberActivity for a result, unlike
 * the other account buttons, which start screens without one.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.norlanix.wifimanager.ManageAccountActivity;
import com.norlanix.wifimanager.UpdateMobileNumberActivity;

public class ManageAccountMobileClickListener implements View.OnClickListener {
    /** The parent activity. */
    final ManageAccountActivity activity;

    public ManageAccountMobileClickListener(ManageAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        //Start activity to update mobile number.
        Intent intent = new Intent(activity, UpdateMobileNumberActivity.class);
        // Request code 1000 comes back to ManageAccountActivity when the mobile number screen
        // finishes.
        activity.startActivityForResult(intent, 1000);
    }
}
