/*
 * Scrolls the given ScrollView smoothly down by 200 pixels, with no horizontal move, each time its
 * handler gets a message, and reports the message as handled.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.widget.ScrollView;

class ScrollCallback implements Handler.Callback {

	final ScrollThread owner;
	private final ScrollView scrollView;
    ScrollCallback(ScrollThread owner,ScrollView scrollView) {
    	this.owner = owner;
    	this.scrollView = scrollView;
    }
	@Override
	public boolean handleMessage(Message msg) {
		scrollView.smoothScrollBy(0, 200);
		return true;
	}	
}
