package unnamed;

import android.os.Handler;
import android.os.Message;

/**
 * Handler callback that resets the details flag on the UI thread after the top-up task finishes.
 */
class HotspotTopupCallback implements Handler.Callback {
    /** The parent listener. */
    final HotspotTopupClickListener parent;

    /**
     * Instantiates a new callback.
     *
     * @param parent the parent
     */
    HotspotTopupCallback(HotspotTopupClickListener parent) {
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
        // The field is set directly and through the setter, keeping both in step.
        parent.activity.detailsShown = false;
        parent.activity.setDetailsShown(false);
        return true;
    }
}
