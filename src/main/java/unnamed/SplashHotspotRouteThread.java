/*
 * Chooses the hotspot page after a failed Engine run. It opens HotspotSuccessActivity only when
 * WiFi is connected and AuthEngine.testRedirect returns true, and HotspotFailedActivity otherwise.
 * The splash activity is finished either way.
 */
package unnamed;

import android.content.Intent;

import com.norlanix.wifimanager.HotspotFailedActivity;
import com.norlanix.wifimanager.HotspotSuccessActivity;
import com.norlanix.wifimanager.data.AppData;
import com.norlanix.wifimanager.engine.AuthEngine;

class SplashHotspotRouteThread extends Thread {
    final SplashEngineCallback owner;

    SplashHotspotRouteThread(SplashEngineCallback owner) {
        this.owner = owner;
    }

    @Override
    public void run() {
        // The WiFi test comes first, so testRedirect is called only when WiFi is connected.
        if(!AppData.getWiFi().isWiFiConnected(owner.owner.activity) || !AuthEngine.testRedirect()) {
            AppData.getLog().write("SplashActivity-connectHandler", "Fail Activity started.");
            Intent intent = new Intent(owner.owner.activity, HotspotFailedActivity.class);
            owner.owner.activity.startActivity(intent);
        }
        else {
            AppData.getLog().write("SplashActivity-connectHandler", "Success Activity started.");
            Intent intent = new Intent(owner.owner.activity, HotspotSuccessActivity.class);
            owner.owner.activity.startActivity(intent);
        }

        owner.owner.activity.finish();
    }
}
