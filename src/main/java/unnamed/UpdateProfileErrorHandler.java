/*
 * Handles the message UpdateUserProfileCallback.OnError posts: shows the owner's errorMessage in
 * red in statusText, dismisses the progress dialog and, 100 ms later, gives focus to passwordInput
 * through a FocusErrorFieldRunnable. errorMessage is read only when the message runs, after
 * OnError has stored it, and returning true marks the message handled.
 */
package unnamed;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.norlanix.wifimanager.dialog.ProgressionDialog;

class UpdateProfileErrorHandler implements Handler.Callback {
    final UpdateUserProfileCallback owner;
    private final TextView statusText;
    private final ProgressionDialog dialog;
    private final EditText passwordInput;

    UpdateProfileErrorHandler(final UpdateUserProfileCallback owner,
                              final TextView statusText,
                              final ProgressionDialog dialog,
                              final EditText passwordInput) {
        this.owner = owner;
        this.statusText = statusText;
        this.dialog = dialog;
        this.passwordInput = passwordInput;
    }

    @Override
    public boolean handleMessage(final Message msg) {
        statusText.setText(owner.errorMessage);
        statusText.setTextColor(Color.RED);
        statusText.setVisibility(View.VISIBLE);
        dialog.dismiss();
        statusText.postDelayed(new FocusErrorFieldRunnable(this, passwordInput), 100);
        return true;
    }
}
