/*
 * Redraws the activity's timer for each tick message from CountdownThread, so the view work runs
 * on the handler's looper and not on the counting thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

class CountdownTickHandler implements Handler.Callback {
	final CountdownThread thread;

	CountdownTickHandler(CountdownThread thread) {
		this.thread = thread;
	}

	@Override
	public boolean handleMessage(Message msg) {
		thread.activity.updateTimerDisplay();
		return true;
	}
}
