/*
 * For any message, calls run() on the owning InternetTestCallback's BgService on the Handler's
 * thread and reports the message as handled.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

class InternetTestHandlerCallback implements Handler.Callback {
	
	final InternetTestCallback owner;
	
	InternetTestHandlerCallback(InternetTestCallback internetTestCallback) {
		owner = internetTestCallback;
	}

	@Override
	public boolean handleMessage(Message message) {
		
		owner.service.run();
		
		return true;
	}
}
