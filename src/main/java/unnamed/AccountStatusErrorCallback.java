/*
 * Runs when AccountStatusCallback posts to its errorHandler: shows the owner's stored errorMessage
 * in red in the activity's statusText, makes it visible and dismisses the dialog, returning true
 * so the message counts as handled.
 */
package unnamed;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.norlanix.wifimanager.dialog.ProgressionDialog;

class AccountStatusErrorCallback implements Handler.Callback {
    final AccountStatusCallback owner;
    private final ProgressionDialog dialog;

    AccountStatusErrorCallback(final AccountStatusCallback owner, final ProgressionDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public boolean handleMessage(final Message msg) {
        owner.activity.statusText.setText(owner.errorMessage);
        owner.activity.statusText.setTextColor(Color.RED);
        owner.activity.statusText.setVisibility(View.VISIBLE);
        dialog.dismiss();
        return true;
    }
}
