package unnamed;

import android.os.Handler;
import android.os.Message;

/**
 * Handler callback that runs after the mobile update task and clears the activity's details flag
 * and view state.
 */
class HotspotUpdateMobileCallback implements Handler.Callback {
    /** The parent listener. */
    final HotspotUpdateMobileClickListener parent;

    /**
     * Instantiates a new callback.
     *
     * @param parent the parent
     */
    HotspotUpdateMobileCallback(HotspotUpdateMobileClickListener parent) {
        this.parent = parent;
    }

    /**
     * Handle the message.
     *
     * @param message the message
     * @return true, if successful
     */
    @Override
    public boolean handleMessage(Message message) {
        // Both the field and the setter are set, so they always agree.
        parent.activity.detailsShown = false;
        parent.activity.setDetailsShown(false);
        return true;
    }
}
