package unnamed;

import android.os.Handler;
import android.os.Message;

/**
 * Hides the details part of the screen once the check has finished.
 */
class InternetCheckCallback implements Handler.Callback {
	
	final InternetCheckClickListener owner;

	InternetCheckCallback(InternetCheckClickListener internetCheckClickListener) {
		owner = internetCheckClickListener;
	}

	@Override
	public boolean handleMessage(Message arg0) {
		
		owner.activity.detailsShown = false;
		owner.activity.setDetailsShown(false);
		return true;
	}
}
