/*
 * Handles messages on the Handler that HotspotFailedCorporateClickListener gives to
 * AddNewCorporateThread: it clears the activity's detailsShown field and calls
 * setDetailsShown(false), then reports the message as handled.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

class HotspotFailedCorporateCallback implements Handler.Callback {
	
	final HotspotFailedCorporateClickListener owner;

	HotspotFailedCorporateCallback(HotspotFailedCorporateClickListener owner) {
		this.owner = owner;
	}

	@Override
	public boolean handleMessage(Message message) {
		
		owner.activity.detailsShown = false;
		owner.activity.setDetailsShown(false);
		return true;
	}
}
