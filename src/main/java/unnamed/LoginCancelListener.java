/*
 * Negative button of the re-login prompt. It only closes the dialog, so the request is not resent
 * and the adapter's confirmed flag stays false.
 */
package unnamed;

import android.content.DialogInterface;

class LoginCancelListener implements DialogInterface.OnClickListener {
    /** The parent listener */
    final LoginPromptCallback parent;

    LoginCancelListener(LoginPromptCallback parent) {
        this.parent = parent;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }
}
