package unnamed;

import android.os.Handler;
import android.os.Message;

/**
 * Handler callback that resets the details flag on the UI thread after the corporate task
 * finishes.
 */
class HotspotCorporateCallback implements Handler.Callback {
    /** The parent listener. */
    final HotspotCorporateClickListener parent;

    /**
     * Instantiates a new callback.
     *
     * @param parent the parent
     */
    HotspotCorporateCallback(HotspotCorporateClickListener parent) {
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
        // Both the field and the setter are updated so they cannot drift apart.
        parent.activity.detailsShown = false;
        parent.activity.setDetailsShown(false);
        return true;
    }
}
