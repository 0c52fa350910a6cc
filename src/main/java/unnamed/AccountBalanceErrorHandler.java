/*
 * Shows a balance-lookup failure in red. BalanceCallback stores the error text in its errorMessage
 * field and sends an empty message; handling that message copies the text into the label and
 * closes the progress dialog.
 */
package unnamed;

import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;

import com.norlanix.wifimanager.dialog.ProgressionDialog;

class AccountBalanceErrorHandler implements Handler.Callback {
	final BalanceCallback owner;
	private final TextView errorMessageLabel;
	private final ProgressionDialog progressDialog;

	AccountBalanceErrorHandler(final BalanceCallback owner, final TextView errorMessageLabel, final ProgressionDialog progressDialog) {
		this.owner = owner;
		this.errorMessageLabel = errorMessageLabel;
		this.progressDialog = progressDialog;
	}

	@Override
	public boolean handleMessage(final Message msg) {
		// The message carries no data. The text is read from the owner when the message is
		// handled, so errorMessage must be set before the message is sent.
		this.errorMessageLabel.setText(this.owner.errorMessage);
		this.errorMessageLabel.setVisibility(View.VISIBLE);
		errorMessageLabel.setTextColor(Color.RED);
		this.progressDialog.dismiss();
		return true;
	}
}
