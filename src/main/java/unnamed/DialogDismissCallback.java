/*
 * Handler callback that dismisses the timeout thread's dialog whenever any message reaches it, on
 * the Handler's own thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

class DialogDismissCallback implements Handler.Callback {
	final DialogTimeoutThread timeoutThread;

	DialogDismissCallback(DialogTimeoutThread timeoutThread) {
		super();
		this.timeoutThread = timeoutThread;
	}

    @Override
    public boolean handleMessage(Message msg) {
        timeoutThread.dialog.dismiss();
        // Returning true tells the Handler the message was handled.
        return true;
    }
}
