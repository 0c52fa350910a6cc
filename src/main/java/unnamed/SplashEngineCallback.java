/*
 * Receives the result of the Engine run started by the splash handler. Success opens
 * HotspotSuccessActivity and finishes the splash activity. Failure starts
 * SplashHotspotRouteThread, which checks WiFi and the redirect again before choosing the success
 * or failed page.
 */
package unnamed;

import android.content.Intent;

import com.norlanix.wifimanager.HotspotSuccessActivity;
import com.norlanix.wifimanager.data.AppData;
import com.norlanix.wifimanager.engine.IEngine;

class SplashEngineCallback implements IEngine {
    final SplashEngineStartCallback owner;

    SplashEngineCallback(SplashEngineStartCallback owner) {
        this.owner = owner;
    }

    @Override
    public void OnEngineExecuted(boolean success) {
        if(success) {
            AppData.getLog().write("SplashActivity-connectHandler", "Success Activity started.");
            Intent intent = new Intent(owner.activity, HotspotSuccessActivity.class);
            owner.activity.startActivity(intent);
            owner.activity.finish();
        }
        else {
            Thread routeThread = new SplashHotspotRouteThread(this);
            routeThread.start();
        }
    }
}
