/*
 * Reset password link on the login screen. It empties the username and password inputs, then
 * starts ResetPasswordActivity for a result with request code 1000.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.norlanix.wifimanager.LoginActivity;
import com.norlanix.wifimanager.ResetPasswordActivity;

public class ResetPasswordClickListener implements View.OnClickListener {
    /** The parent activity. */
    final LoginActivity activity;
    /** The username input. */
    private final EditText usernameInput;
    /** The password input. */
    private final EditText passwordInput;

    public ResetPasswordClickListener(LoginActivity activity, EditText usernameInput, EditText passwordInput) {
        this.activity = activity;
        this.usernameInput = usernameInput;
        this.passwordInput = passwordInput;
    }

    @Override
    public void onClick(View view) {
        //Clear all input fields and start reset password activity.
        usernameInput.setText("");
        // Clearing comes first, so any credentials typed here are gone when the login screen
        // returns.
        passwordInput.setText("");
        Intent intent = new Intent(activity, ResetPasswordActivity.class);
        // LoginResponseAdapter also uses 1000 when it starts ActivationActivity from this
        // activity, so a result under 1000 may come from either screen.
        activity.startActivityForResult(intent, 1000);
    }
}
