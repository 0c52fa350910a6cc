/*
 * Turns the result of WebService.updateUserProfile into a message for one of two handlers built
 * with the same status text, dialog and password field. A true success posts to successHandler;
 * false goes to OnError with code 1 and the server message, so failed updates and service errors
 * share one path. OnError stores the text in errorMessage before posting, and
 * UpdateProfileErrorHandler reads it from there.
 */
package unnamed;

import android.os.Handler;
import android.widget.EditText;
import android.widget.TextView;

import com.norlanix.wifimanager.dialog.ProgressionDialog;
import com.norlanix.wifimanager.webservice.WebServiceAdapter;

class UpdateUserProfileCallback extends WebServiceAdapter {
    final UpdateProfileClickListener owner;
    String errorMessage;
    Handler successHandler;
    Handler errorHandler;

    UpdateUserProfileCallback(
            final UpdateProfileClickListener owner,
            final TextView statusText,
            final ProgressionDialog dialog,
            final EditText passwordInput) {
        super();
        this.owner = owner;
        successHandler = new Handler(new UpdateProfileSuccessHandler(this, statusText, dialog, passwordInput));
        errorHandler = new Handler(new UpdateProfileErrorHandler(this, statusText, dialog, passwordInput));
    }

    @Override
    public void OnUpdateUserProfile(final boolean success, final String message) {
        if (success) {
            successHandler.sendEmptyMessage(0);
        } else {
            OnError(1, message);
        }
    }

    @Override
    public void OnError(final int errorCode, final String errorMsg) {
        errorMessage = errorMsg;
        errorHandler.sendEmptyMessage(0);
    }
}
