/*
 * Handler callback for a successful mobile reset. It hides the phone entry layout, shows the code
 * entry layout and sets the activity's codeStep flag.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class MobileResetSuccessCallback implements Handler.Callback {
    final MobileResetCallback owner;

    MobileResetSuccessCallback(MobileResetCallback owner) {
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
