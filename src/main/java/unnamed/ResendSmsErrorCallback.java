/*
 * Handles the message ResendSmsPinCallback.OnError posts: reaches the activity through owner.owner
 * (callback, then submit listener), puts the stored errorMessage in red in statusText, shows it
 * and dismisses the dialog, returning true so the message counts as handled.
 */
package unnamed;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.norlanix.wifimanager.dialog.ProgressionDialog;

class ResendSmsErrorCallback implements Handler.Callback {
    final ResendSmsPinCallback owner;
    private final ProgressionDialog dialog;

    ResendSmsErrorCallback(final ResendSmsPinCallback owner, final ProgressionDialog dialog) {
        this.owner = owner;
        this.dialog = dialog;
    }

    @Override
    public boolean handleMessage(final Message msg) {
        owner.owner.activity.statusText.setText(owner.errorMessage);
        owner.owner.activity.statusText.setTextColor(Color.RED);
        owner.owner.activity.statusText.setVisibility(View.VISIBLE);
        dialog.dismiss();
        return true;
    }
}
