/*
 * Runs AuthEngine.testRedirect on a background thread once SplashInternetCallback has found WiFi
 * connected. True opens HotspotSuccessActivity and finishes the splash activity. False sends
 * message 0 to the activity's handler, the step the log calls running auth.
 */
package unnamed;

import android.content.Intent;

import com.norlanix.wifimanager.HotspotSuccessActivity;
import com.norlanix.wifimanager.data.AppData;
import com.norlanix.wifimanager.engine.AuthEngine;

class SplashWiFiAuthThread extends Thread {
    final SplashInternetCallback owner;

    SplashWiFiAuthThread(SplashInternetCallback owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void run() {
        if(AuthEngine.testRedirect()) {
            AppData.getLog().write("SplashActivity", "Internet detected, opening success page.");
            Intent intent = new Intent(owner.activity, HotspotSuccessActivity.class);
            owner.activity.startActivity(intent);
            owner.activity.finish();
        } else {
            AppData.getLog().write("SplashActivity", "Internet not detected. Running auth.");
            owner.activity.handler.sendEmptyMessage(0);
        }
    }
}
