/*
 * Shows ResendSmsCallback's stored error message in red in the activity's info view when a failed
 * resend is posted. The message is read at handling time, so it is the one assigned just before
 * posting.
 */
package unnamed;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.View;

class ResendErrorHandler implements Handler.Callback {
	final ResendSmsCallback callback;

	ResendErrorHandler(ResendSmsCallback callback) {
		this.callback = callback;
	}

	@Override
	public boolean handleMessage(Message msg) {
		callback.listener.activity.infoView.setVisibility(View.VISIBLE);
		callback.listener.activity.infoView.setText(callback.errorMessage);
		callback.listener.activity.infoView.setTextColor(Color.RED);
		return true;
	}
}
