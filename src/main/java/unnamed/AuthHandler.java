package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.norlanix.wifimanager.data.AppData;
import com.norlanix.wifimanager.engine.AuthEngine;
import com.norlanix.wifimanager.engine.AuthResult;
import com.norlanix.wifimanager.engine.Engine;
import com.norlanix.wifimanager.engine.IAuthEngine;
import com.norlanix.wifimanager.engine.IEngine;

/**
 * On the main thread: message 0 starts the login at the joined hotspot, message 1 ends the run
 * with the result in arg1 (1 = success).
 */
class AuthHandler implements Handler.Callback, IAuthEngine {
	/**
	 * The owner's engine, matchedSsid, worker and handler are read and driven here.
	 */
	final WifiScanEngine owner;
	private final IEngine listener;
	private final Context context;

	AuthHandler(WifiScanEngine owner, IEngine listener, Context context) {
		this.owner = owner;
		this.listener = listener;
		this.context = context;
	}

	@Override
	public boolean handleMessage(Message msg) {
		if (msg.what == 0) {
			// A login message that arrives after the run stopped is dropped, so a cancelled run
			// never logs in.
			if (Engine.isRunning(owner.engine)) {
				AppData.getLog().write("Engine", "Connected to " + owner.matchedSsid.SSID + ". Logging in.");
				AuthEngine.authenticate(owner.matchedSsid, this);
			}
		} else if (Engine.finish(owner.engine)) {
			// only the first result of a run reaches the listener, and none after stop()
			owner.worker.interrupt();
			if (msg.arg1 == 1) {
				AppData.getDatabase().save();
			}
			listener.OnEngineExecuted(msg.arg1 == 1);
		}
		return true;
	}

	@Override
	public void OnAuthenticate(boolean success, AuthResult result) {
		AppData.getLog().write("Engine", "Login " + (success ? "succeeded" : "failed") + " (" + result.country + ") "
				+ result.responseCode + " " + result.replyMessage);
		// Posted, not handled directly, so the listener and the database save run on the handler's
		// thread whatever thread login reports on.
		owner.handler.obtainMessage(1, success ? 1 : 0, 0).sendToTarget();
	}
}
