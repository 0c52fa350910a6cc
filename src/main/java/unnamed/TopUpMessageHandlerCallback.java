/*
 * Shows the message stored on the owning TopUpAccountCallback in the given label, for both
 * rejected top-ups and web-service errors.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

class TopUpMessageHandlerCallback implements Handler.Callback {

	private final TextView textView;
	final TopUpAccountCallback owner;
    TopUpMessageHandlerCallback(TopUpAccountCallback owner, TextView textView) {
    	this.owner = owner;
    	this.textView = textView;
    }
	@Override
	public boolean handleMessage(Message msg) {
		textView.setText(owner.message);
		textView.setVisibility(View.VISIBLE);
		return true;
	}	
}
