package unnamed;

import android.os.Handler;
import android.os.Message;

/**
 * Hides the details part of the screen when the worker sends its message.
 */
class RetryInternetCheckCallback implements Handler.Callback {
	
	final RetryInternetCheckClickListener owner;

	RetryInternetCheckCallback(RetryInternetCheckClickListener retryInternetCheckClickListener) {
		owner = retryInternetCheckClickListener;
	}

	@Override
	public boolean handleMessage(Message arg0) {
		
		owner.activity.detailsShown = false;
		owner.activity.setDetailsShown(false);
		return true;
	}
}
