/*
 * Handles the message CreditCardUpdateCallback posts after a card update: dismisses the progress
 * dialog, then shows the updateCardSuccess string in blue in the status text, taking resources
 * from the activity reached through owner.parent. The message is posted after the
 * pending-activation branch too, so this can run once the activity has been asked to finish.
 * Returns true so the message counts as handled.
 */
package unnamed;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.norlanix.wifimanager.R;
import com.norlanix.wifimanager.dialog.ProgressionDialog;

class UpdateSuccessMessageCallback implements Handler.Callback {
    final CreditCardUpdateCallback owner;
    private final ProgressionDialog dialog;
    private final TextView statusText;

    UpdateSuccessMessageCallback(final CreditCardUpdateCallback owner,
                                        final ProgressionDialog dialog,
                                        final TextView statusText) {
        this.owner = owner;
        this.dialog = dialog;
        this.statusText = statusText;
    }

    @Override
    public boolean handleMessage(final Message msg) {
        dialog.dismiss();
        statusText.setText(owner.parent.activity.getResources().getString(R.string.updateCardSuccess));
        statusText.setTextColor(Color.BLUE);
        statusText.setVisibility(View.VISIBLE);
        return true;
    }
}
