package unnamed;

import android.os.Handler;
import android.os.Message;

/**
 * Handler callback that clears the details flag on the UI thread after the plan task finishes.
 */
class HotspotPlanCallback implements Handler.Callback {
    /** The parent listener. */
    final HotspotPlanClickListener parent;

    /**
     * Instantiates a new callback.
     *
     * @param parent the parent
     */
    HotspotPlanCallback(HotspotPlanClickListener parent) {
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
        // The field and the setter are set together to keep them consistent.
        parent.activity.detailsShown = false;
        parent.activity.setDetailsShown(false);
        return true;
    }
}
