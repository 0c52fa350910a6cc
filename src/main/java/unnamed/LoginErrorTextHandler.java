/*
 * Shows LoginCallback's stored error message in red in the activity's info view when a failure is
 * posted. The message is read at handling time, so it is the one assigned just before posting.
 */
package unnamed;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.View;

class LoginErrorTextHandler implements Handler.Callback {
	final LoginCallback owner;

	LoginErrorTextHandler(LoginCallback owner) {
		this.owner = owner;
	}

	@Override
	public boolean handleMessage(Message msg) {
		owner.host.activity.infoView.setVisibility(View.VISIBLE);
		owner.host.activity.infoView.setText(owner.errorMessage);
		owner.host.activity.infoView.setTextColor(Color.RED);
		return true;
	}
}
