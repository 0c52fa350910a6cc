/*
 * Positive button of the re-login prompt. It resends the same LoginRequest with action "2" and
 * sets the adapter's confirmed flag. OnLogin tests that flag before the status code, so the next
 * response always opens ActivationActivity.
 */
package unnamed;

import android.content.DialogInterface;

import com.norlanix.wifimanager.dialog.ProgressionDialog;
import com.norlanix.wifimanager.webservice.WebService;
import com.norlanix.wifimanager.webservice.obj.LoginRequest;

class LoginConfirmListener implements DialogInterface.OnClickListener {
    /** The dialog. */
    private final ProgressionDialog dialog;
    /** The parent listener */
    final LoginPromptCallback parent;
    /** The request object. */
    private final LoginRequest request;

    LoginConfirmListener(LoginPromptCallback parent, LoginRequest request, ProgressionDialog dialog) {
        this.parent = parent;
        this.request = request;
        this.dialog = dialog;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        request.action = "2";
        // Confirmed must be set before the login call, or the response could reach the status
        // branches first.
        parent.parent.confirmed = true;
        WebService.login(parent.parent, request);
        dialog.show();
    }
}
