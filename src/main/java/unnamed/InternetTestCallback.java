/*
 * Receives the outcome of a web request made for BgService and logs whether it returned directly
 * or after a redirect. Both an error and a redirect post message 0 to a Handler whose
 * InternetTestHandlerCallback calls service.run(); a plain result only writes to the log. The
 * redirected flag, set in onRedirected, lets onGetResult tell the two successful cases apart.
 */
package unnamed;

import android.os.Handler;

import com.mellavan.network.common.WebRequestAdapter;
import com.norlanix.wifimanager.BgService;
import com.norlanix.wifimanager.data.BgData;

public class InternetTestCallback extends WebRequestAdapter {
	
	/**
	 * Created in a field initializer, so it binds to the Looper of the thread that constructs this
	 * object, and that thread must have a Looper.
	 */
	Handler handler = new Handler(new InternetTestHandlerCallback(this));
	
	final BgService service;
	
	boolean redirected = false;
	
	public InternetTestCallback(BgService service) {
		super();
		this.service = service;
	}
	
	@Override
	public void onGetResult(String result) {

		if(!redirected) {
			BgData.getLog().write("BgService-TestInternet", "Internet found due to no redirection found.");
		}
		else {
			BgData.getLog().write("BgService-TestInternet", "Redirection got it handled. Nothing to do here.");		
		}
	}
	
	@Override
	public void onError(String response) {
		handler.sendEmptyMessage(0);
	}
	
	@Override
	public void onRedirected(String url) {
		
		redirected = true;
		
		BgData.getLog().write("BgService-TestInternet", "Redirected to " + url);
		
		handler.sendEmptyMessage(0);
	}
}
