/*
 * Routes the splash activity after an internet check. It goes to LoginActivity when the reply's
 * result and Utils.isOnline are both true, and otherwise to ErrorActivity with type NO_INTERNET.
 * Each branch finishes the splash activity, so it leaves the back stack.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.norlanix.wifimanager.ErrorActivity;
import com.norlanix.wifimanager.LoginActivity;
import com.norlanix.wifimanager.SplashActivity;
import com.norlanix.wifimanager.util.Utils;
import com.norlanix.wifimanager.webservice.WebServiceAdapter;

public class CheckInternetStatusCallback extends WebServiceAdapter {
    final SplashActivity activity;

    public CheckInternetStatusCallback(SplashActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void OnCheckInternetResponse(boolean result, Context context) {
        // Both must hold; a true result while isOnline returns false still counts as no internet.
        if(Utils.isOnline(context) && result) {
            Intent intent = new Intent(activity, LoginActivity.class);
            activity.startActivity(intent);
            activity.finish();
        }
        else {
            Intent errorIntent = new Intent(activity, ErrorActivity.class);
            errorIntent.putExtra("type", ErrorActivity.NO_INTERNET);
            activity.startActivity(errorIntent);
            activity.finish();
        }
    }
}
