/*
 * Click handler that shows a progress dialog and starts a HotspotUpdateMobileTask thread. If
 * AuthEngine.testRedirect passes, the task opens UpdateMobileNumberActivity for a result with
 * request code 1000. Otherwise it opens the no-internet ErrorActivity. It then dismisses the
 * dialog and posts to a handler that resets detailsShown.
 */
package unnamed;

import android.os.Handler;
import android.view.View;

import com.norlanix.wifimanager.HotspotSuccessActivity;
import com.norlanix.wifimanager.dialog.ProgressionDialog;

public class HotspotUpdateMobileClickListener implements View.OnClickListener {
    /** The parent activity. */
    final HotspotSuccessActivity activity;

    public HotspotUpdateMobileClickListener(HotspotSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        //Create handler and dialog.
        Handler handler = new Handler(new HotspotUpdateMobileCallback(this));
        ProgressionDialog dialog = new ProgressionDialog(activity);
        dialog.show();
        //Start thread.
        new HotspotUpdateMobileTask(this, dialog, handler).start();
    }
}
