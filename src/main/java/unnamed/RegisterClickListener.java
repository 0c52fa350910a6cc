/*
 * Register link on the login screen. It empties the username and password inputs, then starts
 * RegisterActivity for a result with request code 1001.
 */
package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.norlanix.wifimanager.LoginActivity;
import com.norlanix.wifimanager.RegisterActivity;

public class RegisterClickListener implements View.OnClickListener {
    /** The parent activity. */
    final LoginActivity activity;
    /** The username input. */
    private final EditText usernameInput;
    /** The password input. */
    private final EditText passwordInput;

    public RegisterClickListener(LoginActivity activity, EditText usernameInput, EditText passwordInput) {
        this.activity = activity;
        this.usernameInput = usernameInput;
        this.passwordInput = passwordInput;
    }

    @Override
    public void onClick(View view) {
        //Clear all input fields and start register activity.
        usernameInput.setText("");
        // Both inputs are emptied before the new screen opens, so nothing typed here remains when
        // the user comes back.
        passwordInput.setText("");
        Intent intent = new Intent(activity, RegisterActivity.class);
        // Code 1001 differs from the 1000 that this activity uses for reset password and
        // activation, so the register screen's result comes back under its own code.
        activity.startActivityForResult(intent, 1001);
    }
}
