/*
 * Handles the message CreditCardUpdateCallback.OnError posts: dismisses the progress dialog, then
 * shows the owner's errorMessage in red in the status text given at construction. The field is
 * read when the message is handled, so it shows whatever OnError stored last. Returns true so the
 * message counts as handled.
 */
package unnamed;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.norlanix.wifimanager.dialog.ProgressionDialog;

class UpdateErrorMessageCallback implements Handler.Callback {
    final CreditCardUpdateCallback owner;
    private final ProgressionDialog dialog;
    private final TextView statusText;

    UpdateErrorMessageCallback(final CreditCardUpdateCallback owner,
                                 final ProgressionDialog dialog,
                                 final TextView statusText) {
        this.owner = owner;
        this.dialog = dialog;
        this.statusText = statusText;

    }

    @Override
    public boolean handleMessage(final Message msg) {
        dialog.dismiss();
        statusText.setText(owner.errorMessage);
        statusText.setTextColor(Color.RED);
        statusText.setVisibility(View.VISIBLE);
        return true;
    }
}
