/*
 * Routes the splash activity after an internet check, trying four cases in order. Online goes to
 * ActivatedActivity. An empty stored countryId goes to UpdateCountryActivity with isSetup true.
 * Connected WiFi starts SplashWiFiAuthThread to test the redirect. Anything else sends message 0
 * to the activity's handler.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.norlanix.wifimanager.ActivatedActivity;
import com.norlanix.wifimanager.SplashActivity;
import com.norlanix.wifimanager.UpdateCountryActivity;
import com.norlanix.wifimanager.data.AppData;
import com.norlanix.wifimanager.util.Utils;
import com.norlanix.wifimanager.webservice.WebServiceAdapter;

public class SplashInternetCallback extends WebServiceAdapter {
    final SplashActivity activity;

    public SplashInternetCallback(SplashActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void OnCheckInternetResponse(boolean result, Context context) {
        // Online means the reply's result and Utils.isOnline are both true.
        if(Utils.isOnline(context) && result) {
            Intent intent = new Intent(activity, ActivatedActivity.class);
            activity.startActivity(intent);
            activity.finish();
        }
        else if(AppData.getDatabase().user.countryId.equals("")) {
            Intent intent = new Intent(activity, UpdateCountryActivity.class);
            intent.putExtra("isSetup", true);
            activity.startActivity(intent);
            activity.finish();
        }
        else if(AppData.getWiFi().isWiFiConnected(context)) {
            Thread authCheckThread = new SplashWiFiAuthThread(this);
            authCheckThread.start();
        } else {
            AppData.getLog().write("SplashActivity", "WiFi not connected. Running auth.");
            activity.handler.sendEmptyMessage(0);
        }
    }
}
