package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

/**
 * Shows the handler's latest message text; it runs on the thread that created the Handler.
 */
class SetMessageTextCallback implements Handler.Callback {
	
	final WebServiceResponseHandler owner;
	private final TextView messageView;

	SetMessageTextCallback(WebServiceResponseHandler webServiceResponseHandler, TextView messageView2) {
		super();
		owner = webServiceResponseHandler;
		this.messageView = messageView2;
	}

	@Override
	public boolean handleMessage(Message arg0) {
		
		messageView.setText(owner.message);
		messageView.setVisibility(View.VISIBLE);
		
		return true;
	}
}
