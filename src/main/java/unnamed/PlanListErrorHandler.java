/*
 * Shows the plan-list error stored on CorporatePlanListCallback in the plan screen's header text
 * and makes the header visible.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class PlanListErrorHandler implements Handler.Callback {
	final CorporatePlanListCallback owner;

	PlanListErrorHandler(CorporatePlanListCallback owner) {
		this.owner = owner;
	}

	public boolean handleMessage(Message message) {
		this.owner.activity.headerText.setText(this.owner.errorMessage);
		this.owner.activity.headerText.setVisibility(View.VISIBLE);
		return true;
	}
}
