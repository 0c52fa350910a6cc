/*
 * Login button handler that checks the inputs and sends the first login request. When the trimmed
 * username or the password is empty, it shows login_empty and sends nothing. Otherwise it shows a
 * progress dialog and builds a LoginRequest with the encrypted password and action "1". It passes
 * the request to WebService.login with a LoginResponseAdapter, which later clears the inputs and
 * shows the response message, the re-login prompt or the activation screen.
 */
package unnamed;

import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.norlanix.wifimanager.LoginActivity;
import com.norlanix.wifimanager.R;
import com.norlanix.wifimanager.dialog.ProgressionDialog;
import com.norlanix.wifimanager.util.Security;
import com.norlanix.wifimanager.webservice.WebService;
import com.norlanix.wifimanager.webservice.obj.LoginRequest;

public class LoginClickListener implements View.OnClickListener {
    /** The parent activity. */
    final LoginActivity activity;
    /** The message view. */
    private final TextView messageView;
    /** The username input. */
    private final EditText usernameInput;
    /** The password input. */
    private final EditText passwordInput;

    public LoginClickListener(LoginActivity activity, TextView messageView,
                              EditText usernameInput, EditText passwordInput) {
        this.activity = activity;
        this.messageView = messageView;
        this.usernameInput = usernameInput;
        this.passwordInput = passwordInput;
    }

    @Override
    public void onClick(View view) {
        // Hiding the message first removes any text from an earlier attempt before this one is
        // checked.
        messageView.setVisibility(View.GONE);
        //Remove spaces from the ends of the username.
        usernameInput.setText(usernameInput.getText().toString().trim());
        // This reads the username after trimming, so a username of only spaces counts as empty.
        // The password is not trimmed, so a password of spaces passes.
        if (usernameInput.getText().toString().equals("") || passwordInput.getText().toString().equals("")) {
            //If information incomplete.
            messageView.setVisibility(View.VISIBLE);
            messageView.setText(R.string.login_empty);
        } else {
            //Information complete, call handlers and dialog.
            Handler handler = new Handler(new LoginMessageCallback(this ,messageView));
            ProgressionDialog dialog = new ProgressionDialog(activity);
            dialog.show();
            //Call webservice.
            LoginRequest request = new LoginRequest();
            request.userName = usernameInput.getText().toString();
            // The username is the second argument to encrypt, so request.userName must be set
            // before this line.
            request.userPassword = Security.encrypt(passwordInput.getText().toString(),
                    request.userName);
            // Action "1" marks a first attempt. On confirm, LoginConfirmListener changes this same
            // request object to "2".
            request.action = "1";
            // The adapter also gets both inputs so it can clear them when a response arrives.
            WebService.login(new LoginResponseAdapter(this, request, dialog, handler,
                    usernameInput, passwordInput), request);
        }
    }
}
