/*
 * Click handler on the account screen that opens UpdateCreditCardActivity. It uses plain
 * startActivity, so no result returns to ManageAccountActivity.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.norlanix.wifimanager.ManageAccountActivity;
import com.norlanix.wifimanager.UpdateCreditCardActivity;

public class ManageAccountCardClickListener implements View.OnClickListener {
    /** The parent activity. */
    final ManageAccountActivity activity;

    public ManageAccountCardClickListener(ManageAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        //Start activity to update credit card.
        Intent intent = new Intent(activity, UpdateCreditCardActivity.class);
        // Nothing is put in the intent, so the screen opens with no input from this listener.
        activity.startActivity(intent);
    }
}
