/*
 * When AddNewCorporateCallback posts an error, shows its stored message in the activity's error
 * view and makes that view visible. The message is read when handled, so it is the last value
 * assigned before posting.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class CorporateErrorHandler implements Handler.Callback {
	final AddNewCorporateCallback callback;

	CorporateErrorHandler(AddNewCorporateCallback callback) {
		this.callback = callback;
	}

	@Override
	public boolean handleMessage(Message msg) {
		callback.activity.errorTextView.setText(callback.message);
		callback.activity.errorTextView.setVisibility(View.VISIBLE);
		return true;
	}
}
