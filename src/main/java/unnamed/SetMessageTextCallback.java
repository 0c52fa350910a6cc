/*
 * Copies the owning WebServiceResponseHandler's message field into the given TextView and makes it
 * visible. The field is written just before the Handler is signalled, so the text reaches the view
 * on the Handler's thread.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

class SetMessageTextCallback implements Handler.Callback {
	
	final WebServiceResponseHandler owner;
	private final TextView messageView;

	SetMessageTextCallback(WebServiceResponseHandler webServiceResponseHandler, TextView messageView) {
		super();
		owner = webServiceResponseHandler;
		this.messageView = messageView;
	}

	@Override
	public boolean handleMessage(Message msg) {
		
		messageView.setText(owner.message);
		messageView.setVisibility(View.VISIBLE);
		
		return true;
	}
}
