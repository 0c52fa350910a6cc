/*
 * Handler callback that makes the user-name error label visible and puts the server message from
 * message.obj in it; the cast requires obj to be a String.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

class UserNameResetMessageCallback implements Handler.Callback {
    UserNameResetMessageCallback(UserNameResetCallback owner, TextView textView) {
        this.owner = owner;
        this.messageView = textView;
    }

    final UserNameResetCallback owner;

    @Override
    public boolean handleMessage(Message message) {
        messageView.setVisibility(View.VISIBLE);
        messageView.setText((String)message.obj);
        return true;
    }

    private final TextView messageView;
}
