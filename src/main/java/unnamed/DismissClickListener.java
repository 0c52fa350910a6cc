/*
 * Dialog button listener that closes its dialog whichever button was pressed.
 */
package unnamed;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {
	final PlanItemClickListener owner;

	DismissClickListener(PlanItemClickListener owner) {
		this.owner = owner;
	}

	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
