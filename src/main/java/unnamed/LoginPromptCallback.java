/*
 * Handler callback that LoginResponseAdapter triggers when a login response has status "1". It
 * builds a non-cancelable alert with the login_logged_in_title and the adapter's stored message.
 * The yes button goes to LoginConfirmListener with the same request and progress dialog, and the
 * no button goes to LoginCancelListener.
 */
package unnamed;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;

import com.norlanix.wifimanager.R;
import com.norlanix.wifimanager.dialog.ProgressionDialog;
import com.norlanix.wifimanager.webservice.obj.LoginRequest;

class LoginPromptCallback implements Handler.Callback {
    /** The dialog. */
    private final ProgressionDialog dialog;
    /** The parent listener. */
    final LoginResponseAdapter parent;
    /** The request object. */
    private final LoginRequest request;

    LoginPromptCallback(LoginResponseAdapter parent, LoginRequest request, ProgressionDialog dialog) {
        this.parent = parent;
        this.request = request;
        this.dialog = dialog;
    }

    @Override
    public boolean handleMessage(Message message) {
        //Display a confirmation dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(parent.parent.activity);
        builder.setTitle(parent.parent.activity.getResources().getString(R.string.login_logged_in_title));
        // The adapter sets parent.message just before it posts, so the alert shows the latest
        // response's text.
        builder.setMessage(parent.message);
        // Back and outside taps do not close the alert, so the user must press yes or no.
        builder.setCancelable(false);
        builder.setPositiveButton(parent.parent.activity.getResources()
                .getString(R.string.login_logged_in_yes), new LoginConfirmListener(this, request, dialog));
        builder.setNegativeButton(parent.parent.activity.getResources()
                .getString(R.string.login_logged_in_no), new LoginCancelListener(this));
        builder.create().show();
        return true;
    }
}
