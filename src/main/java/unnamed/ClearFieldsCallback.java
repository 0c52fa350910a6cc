/*
 * Handler callback that empties the username and password inputs. LoginResponseAdapter posts to it
 * on every login response, so the inputs are changed on the thread that created that adapter's
 * handler.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.EditText;

class ClearFieldsCallback implements Handler.Callback {
    /** The parent data. */
    final LoginResponseAdapter parent;
    /** The username input. */
    private final EditText usernameInput;
    /** The password input. */
    private final EditText passwordInput;

    ClearFieldsCallback(LoginResponseAdapter parent, EditText usernameInput, EditText passwordInput) {
        this.parent = parent;
        this.usernameInput = usernameInput;
        this.passwordInput = passwordInput;
    }

    @Override
    public boolean handleMessage(Message message) {
        usernameInput.setText("");
        passwordInput.setText("");
        // Returning true marks the message handled, so the Handler skips its own handleMessage.
        return true;
    }
}
