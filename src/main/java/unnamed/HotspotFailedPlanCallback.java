/*
 * Handles messages on the Handler that HotspotFailedPlanClickListener passes to
 * PlanSelectionThread, clearing detailsShown and calling setDetailsShown(false) exactly as
 * HotspotFailedCorporateCallback does.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

class HotspotFailedPlanCallback implements Handler.Callback {
	
	final HotspotFailedPlanClickListener owner;

	HotspotFailedPlanCallback(HotspotFailedPlanClickListener owner) {
		this.owner = owner;
	}

	@Override
	public boolean handleMessage(Message message) {
		
		owner.activity.detailsShown = false;
		owner.activity.setDetailsShown(false);
		return true;
	}
}
