package unnamed;

import android.content.Context;

import com.norlanix.wifimanager.engine.AuthEngine;
import com.norlanix.wifimanager.util.Utils;
import com.norlanix.wifimanager.webservice.WebServiceAdapter;

/**
 * Utils.pingServer's check: online when a network is up and the availability page answers
 * without a portal in between.
 */
public class InternetChecker implements Runnable {
	private final WebServiceAdapter adapter;
	private final Context context;

	public InternetChecker(WebServiceAdapter adapter, Context context) {
		this.adapter = adapter;
		this.context = context;
	}

	@Override
	public void run() {
		// isOnline short-circuits, so the blocking redirect test runs only while a network is up.
		adapter.OnCheckInternetResponse(Utils.isOnline(context) && AuthEngine.testRedirect(), context);
	}
}
