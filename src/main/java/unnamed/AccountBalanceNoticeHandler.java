/*
 * Shows a status notice from the balance lookup in black. BalanceCallback stores the server's
 * message in errorMessage and sends an empty message; handling it copies that text into the shared
 * label and closes the progress dialog.
 */
package unnamed;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.norlanix.wifimanager.dialog.ProgressionDialog;

class AccountBalanceNoticeHandler implements Handler.Callback {
	final BalanceCallback owner;
	private final TextView errorMessageLabel;
	private final ProgressionDialog progressDialog;

	AccountBalanceNoticeHandler(final BalanceCallback owner, final TextView errorMessageLabel, final ProgressionDialog progressDialog) {
		this.owner = owner;
		this.errorMessageLabel = errorMessageLabel;
		this.progressDialog = progressDialog;
	}


	@Override
	public boolean handleMessage(final Message msg) {
		// The text is read from the owner's field when this runs, so whatever errorMessage holds
		// at that moment is what gets shown.
		this.errorMessageLabel.setText(this.owner.errorMessage);
		this.errorMessageLabel.setVisibility(View.VISIBLE);
		errorMessageLabel.setTextColor(Color.BLACK);
		this.progressDialog.dismiss();
		return true;
	}
}
