/*
 * Shows a rejected SMS PIN request on the register screen. It closes the progress dialog, writes
 * the activity's errorMessage into the notice text, makes the notice visible and scrolls the page
 * back to the top.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.norlanix.wifimanager.dialog.ProgressionDialog;

class RegisterSmsPinErrorHandler implements Handler.Callback {

	final RegisterSmsPinCallback owner;
	private final ProgressionDialog progressDialog;

	RegisterSmsPinErrorHandler(RegisterSmsPinCallback owner, ProgressionDialog progressDialog) {
		this.owner = owner;
		this.progressDialog = progressDialog;
	}

	public boolean handleMessage(Message message) {
		this.progressDialog.dismiss();
		this.owner.submitListener.activity.noticeText.setText(this.owner.submitListener.activity.errorMessage);
		this.owner.submitListener.activity.noticeText.setVisibility(View.VISIBLE);
		this.owner.submitListener.activity.scrollView.scrollTo(0, 0);
		return true;
	}
}
