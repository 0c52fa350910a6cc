/*
 * Shows an area-of-interest load error on the register screen. It closes the progress dialog, puts
 * the callback's errorMessage into the notice text, makes the notice visible and scrolls the page
 * back to its top.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.norlanix.wifimanager.dialog.ProgressionDialog;

class ErrorScrollHandler implements Handler.Callback {

	final AreaOfInterestCallback owner;
	private final ProgressionDialog progressDialog;

	ErrorScrollHandler(AreaOfInterestCallback owner, ProgressionDialog progressDialog) {
		this.owner = owner;
		this.progressDialog = progressDialog;
	}

	public boolean handleMessage(Message message) {
		this.progressDialog.dismiss();
		this.owner.activity.noticeText.setText(this.owner.errorMessage);
		this.owner.activity.noticeText.setVisibility(View.VISIBLE);
		this.owner.activity.scrollView.scrollTo(0, 0);
		return true;
	}
}
