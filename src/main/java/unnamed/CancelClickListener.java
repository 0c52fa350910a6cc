/*
 * Negative button of the error dialog built by ErrorDialogCallback; it follows the owner chain up
 * to the CorporateVerificationActivity and finishes it.
 */
package unnamed;

import android.content.DialogInterface;

class CancelClickListener implements DialogInterface.OnClickListener {
	final ErrorDialogCallback owner;

	CancelClickListener(ErrorDialogCallback errorDialogCallback) {
		owner = errorDialogCallback;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		owner.owner.owner.activity.finish();
	}
}
