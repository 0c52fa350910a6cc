/*
 * Handler callback that runs on every message, whatever its what value. It creates a fresh Engine,
 * stores it in the activity's engine field, and executes it with the base context, a
 * SplashEngineCallback and false.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.norlanix.wifimanager.SplashActivity;
import com.norlanix.wifimanager.engine.Engine;

public class SplashEngineStartCallback implements Handler.Callback {
    final SplashActivity activity;

    public SplashEngineStartCallback(SplashActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean handleMessage(Message message) {
        activity.engine = new Engine();
        activity.engine.execute(activity.getBaseContext(), new SplashEngineCallback(this), false);
        return true;
    }
}
