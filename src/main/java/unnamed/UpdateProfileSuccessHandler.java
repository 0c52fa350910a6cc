/*
 * Handles the message UpdateUserProfileCallback posts when an update succeeds: shows the
 * updateProfileSuccessMsg string in blue in statusText, dismisses the progress dialog and, 100 ms
 * later, gives focus to passwordInput through a FocusSuccessFieldRunnable. The string resource
 * comes from the activity reached through owner.owner, that is callback, then click listener.
 * Returns true so the message counts as handled.
 */
package unnamed;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.norlanix.wifimanager.R;
import com.norlanix.wifimanager.dialog.ProgressionDialog;

class UpdateProfileSuccessHandler implements Handler.Callback {
    final UpdateUserProfileCallback owner;
    private final TextView statusText;
    private final ProgressionDialog dialog;
    private final EditText passwordInput;

    UpdateProfileSuccessHandler(final UpdateUserProfileCallback owner,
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
        statusText.setText(owner.owner.activity.getResources().getString(R.string.updateProfileSuccessMsg));
        statusText.setTextColor(Color.BLUE);
        statusText.setVisibility(View.VISIBLE);
        dialog.dismiss();
        statusText.postDelayed(new FocusSuccessFieldRunnable(this, passwordInput), 100);
        return true;
    }
}
