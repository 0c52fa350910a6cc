/*
 * Stores the update-version reply in the app database and saves it, then clears the splash
 * activity's onlineCheckStarted flag. The flag is cleared on error too, so SplashDelayThread stops
 * waiting on this check whether or not the request succeeded.
 */
package unnamed;

import com.norlanix.wifimanager.SplashActivity;
import com.norlanix.wifimanager.data.AppData;
import com.norlanix.wifimanager.webservice.WebServiceAdapter;
import com.norlanix.wifimanager.webservice.obj.CheckUpdateVersionResponse;

public class CheckUpdateVersionCallback extends WebServiceAdapter {
    final SplashActivity activity;

    public CheckUpdateVersionCallback(SplashActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void OnCheckUpdateVersion(CheckUpdateVersionResponse response) {
        AppData.getDatabase().version = response;
        AppData.getDatabase().save();
        activity.onlineCheckStarted = false;
    }

    @Override
    public void OnError(int errorCode, String errorDescription) {
        activity.onlineCheckStarted = false;
    }
}
