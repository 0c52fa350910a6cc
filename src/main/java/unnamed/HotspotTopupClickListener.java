/*
 * Click handler that shows a progress dialog and starts a HotspotTopupTask thread. The task opens
 * TopupAccountActivity if AuthEngine.testRedirect passes, or else the no-internet ErrorActivity.
 * It then dismisses the dialog and posts to a handler that sets the activity's details state to
 * false.
 */
package unnamed;

import android.os.Handler;
import android.view.View;

import com.norlanix.wifimanager.HotspotSuccessActivity;
import com.norlanix.wifimanager.dialog.ProgressionDialog;

public class HotspotTopupClickListener implements View.OnClickListener {
    /** The parent activity. */
    final HotspotSuccessActivity activity;

    public HotspotTopupClickListener(HotspotSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        //Create handler and dialog.
        Handler handler = new Handler(new HotspotTopupCallback(this));
        ProgressionDialog dialog = new ProgressionDialog(activity);
        // The dialog is shown here, and the task dismisses it.
        dialog.show();
        //Start thread.
        new HotspotTopupTask(this, dialog, handler).start();
    }
}
