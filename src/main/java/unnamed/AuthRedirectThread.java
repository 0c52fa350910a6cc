/*
 * Runs AuthEngine.testRedirect() on a worker thread for the splash screen and picks the next step
 * from its answer. True opens HotspotSuccessActivity and finishes the splash activity. False sends
 * empty message 0 to the activity's handler, the step the log line calls running auth.
 */
package unnamed;

import android.content.Intent;

import com.norlanix.wifimanager.HotspotSuccessActivity;
import com.norlanix.wifimanager.SplashActivity;
import com.norlanix.wifimanager.data.AppData;
import com.norlanix.wifimanager.engine.AuthEngine;

public class AuthRedirectThread extends Thread {
    final SplashActivity activity;

    public AuthRedirectThread(SplashActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void run() {
        if(AuthEngine.testRedirect()) {
            AppData.getLog().write("SplashActivity", "Internet detected, opening success page.");
            Intent intent = new Intent(activity, HotspotSuccessActivity.class);
            activity.startActivity(intent);
            activity.finish();
        } else {
            AppData.getLog().write("SplashActivity", "Internet not detected. Running auth.");
            activity.handler.sendEmptyMessage(0);
        }
    }
}
