/*
 * Holds the splash for three seconds, then polls every 100 ms while a check flag is still set, and
 * calls checkAppVersionAndRoute on this background thread.
 */
package unnamed;

import com.norlanix.wifimanager.SplashActivity;

public class SplashDelayThread extends Thread {
    final SplashActivity activity;

    public SplashDelayThread(SplashActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void run() {
        try {
            sleep(3000);
        } catch (InterruptedException e) {
        }

        // Wait for pending checks, giving up after 100 polls
        int i = 0;
        while(activity.accountCheckStarted || activity.onlineCheckStarted || activity.splashFinished) {
            try {
                sleep(100);
            } catch (InterruptedException e) {
            }

            ++i;
            // 100 polls of 100 ms cap the extra wait near 10 s, about 13 s in all, even if no flag
            // clears.
            if(i == 100)
                break;
        }

        activity.checkAppVersionAndRoute();
    }
}
