/*
 * Handles the message that WebServiceResponseHandler posts when a resend-PIN reply has result code
 * 2, and shows an alert titled with R.string.error that holds the handler's errorMessage. Retry
 * sends the request again through RetryClickListener and reuses the same progress dialog, and
 * Cancel finishes the verification activity through CancelClickListener.
 */
package unnamed;

import android.app.AlertDialog;
import android.os.Handler;
import android.os.Message;

import com.norlanix.wifimanager.R;
import com.norlanix.wifimanager.dialog.ProgressionDialog;

class ErrorDialogCallback implements Handler.Callback {
	
	final WebServiceResponseHandler owner;
	private final ProgressionDialog progressDialog;

	ErrorDialogCallback(WebServiceResponseHandler webServiceResponseHandler,
			ProgressionDialog progressDialog) {
		owner = webServiceResponseHandler; 
		this.progressDialog = progressDialog;
	}

	@Override
	public boolean handleMessage(Message msg) {
		
		AlertDialog.Builder builder = new AlertDialog.Builder(owner.owner.activity);
		builder.setTitle(owner.owner.activity.getResources().getString(R.string.error));
		builder.setMessage(owner.errorMessage);
		// Without a cancel path, back cannot close the dialog, so the user must pick Retry or
		// Cancel.
		builder.setCancelable(false);
		builder.setPositiveButton(owner.owner.activity.getResources().getString(R.string.retry), 
				new RetryClickListener(this, progressDialog));
		builder.setNegativeButton(owner.owner.activity.getResources().getString(R.string.cancel), 
				new CancelClickListener(this));
		AlertDialog dialog = builder.create();
		dialog.show();
		
		// Returning true marks the message as handled, so the Handler's own handleMessage is not
		// called.
		return true;
	}
}
