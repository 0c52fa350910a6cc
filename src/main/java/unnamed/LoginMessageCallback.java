package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

/**
 * Handler callback that shows the server message, which the response adapter stores in the
 * activity's loginMessage field.
 */
class LoginMessageCallback implements Handler.Callback {
    /** The parent listener. */
    final LoginClickListener parent;
    /** The message view. */
    private final TextView messageView;

    LoginMessageCallback(LoginClickListener parent, TextView messageView) {
        this.parent = parent;
        this.messageView = messageView;
    }

    @Override
    public boolean handleMessage(Message message) {
        messageView.setVisibility(View.VISIBLE);
        // The text comes from loginMessage, which the adapter sets to the response message before
        // it posts.
        messageView.setText(parent.activity.loginMessage);
        return true;
    }
}
