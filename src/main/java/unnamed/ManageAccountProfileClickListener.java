/*
 * Click handler on the account screen that opens UpdateUserProfileActivity. It uses plain
 * startActivity, so no result code returns to ManageAccountActivity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.norlanix.wifimanager.ManageAccountActivity;
import com.norlanix.wifimanager.UpdateUserProfileActivity;

public class ManageAccountProfileClickListener implements View.OnClickListener {
    /** The parent activity. */
    final ManageAccountActivity activity;

    public ManageAccountProfileClickListener(ManageAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        //Start activity to update profile.
        Intent intent = new Intent(activity, UpdateUserProfileActivity.class);
        // No extras are added, so the profile screen gets no data from this listener.
        activity.startActivity(intent);
    }
}
