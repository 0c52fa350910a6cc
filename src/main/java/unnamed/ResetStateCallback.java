package unnamed;

import android.os.Handler;
import android.os.Message;

/**
 * Handler callback that clears the details flag on the activity. Its handler runs it on the thread
 * that created it, so UI changes happen off the worker thread.
 */
class ResetStateCallback implements Handler.Callback {
    /** The parent listener. */
    final HotspotSuccessCardClickListener parent;

    /**
     * Instantiates a new callback.
     *
     * @param parent the parent
     */
    ResetStateCallback(HotspotSuccessCardClickListener parent) {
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
        // The field and the setter are both updated, so the flag and whatever the setter shows
        // stay in step.
        parent.activity.detailsShown = false;
        parent.activity.setDetailsShown(false);
        return true;
    }
}
