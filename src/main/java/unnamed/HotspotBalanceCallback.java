package unnamed;

import android.os.Handler;
import android.os.Message;

/**
 * Handler callback that clears the details flag on the UI thread after the balance task finishes.
 */
class HotspotBalanceCallback implements Handler.Callback {
    /** The parent listener. */
    final HotspotBalanceClickListener parent;

    /**
     * Instantiates a new callback.
     *
     * @param parent the parent
     */
    HotspotBalanceCallback(HotspotBalanceClickListener parent) {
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
        // The field and the setter are updated together so they stay consistent.
        parent.activity.detailsShown = false;
        parent.activity.setDetailsShown(false);
        return true;
    }
}
