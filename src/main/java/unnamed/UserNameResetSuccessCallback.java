/*
 * Handler callback for a successful user-name reset. It hides the phone layout, shows the code
 * layout and sets codeStep, the same as the mobile path.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class UserNameResetSuccessCallback implements Handler.Callback {
    final UserNameResetCallback owner;

    UserNameResetSuccessCallback(UserNameResetCallback owner) {
        this.owner = owner;
    }

    @Override
    public boolean handleMessage(Message message) {
        owner.owner.activity.phoneLayout.setVisibility(View.GONE);
        owner.owner.activity.codeLayout.setVisibility(View.VISIBLE);
        owner.owner.activity.codeStep = true;
        return true;
    }
}
