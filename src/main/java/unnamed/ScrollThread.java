package unnamed;

import android.os.Handler;
import android.widget.ScrollView;

/**
 * Scrolls the terms page down after the last section opens: two steps, posted to the UI thread.
 */
class ScrollThread extends Thread {

	final TermsScrollToggleListener listener;
	private final Handler handler;

	ScrollThread(TermsScrollToggleListener listener, ScrollView scrollView) {
		this.listener = listener;
		// Built in the constructor, so the handler binds to the caller's looper rather than to
		// this thread, which has none.
		this.handler = new Handler(new ScrollCallback(this, scrollView));
	}

	@Override
	public void run() {
		for (int i = 0; i < 2; i++) {
			try {
				// Each step waits 100 ms first, so the two scroll messages come at about 100 ms
				// and 200 ms.
				Thread.sleep(100);
			} catch (InterruptedException e) {
				return;
			}
			handler.sendEmptyMessage(0);
		}
	}
}
