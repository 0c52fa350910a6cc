/*
 * Click handler that shows a progress dialog and starts a HotspotBalanceTask thread. The task
 * opens AccountBalanceActivity when AuthEngine.testRedirect passes, or else the no-internet
 * ErrorActivity. It then dismisses the dialog and posts to a handler whose callback sets the
 * activity's details state to false.
 */
package unnamed;

import android.os.Handler;
import android.view.View;

import com.norlanix.wifimanager.HotspotSuccessActivity;
import com.norlanix.wifimanager.dialog.ProgressionDialog;

public class HotspotBalanceClickListener implements View.OnClickListener {
    /** The parent activity. */
    final HotspotSuccessActivity activity;

    public HotspotBalanceClickListener(HotspotSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        //Create handler and dialog.
        Handler handler = new Handler(new HotspotBalanceCallback(this));
        ProgressionDialog dialog = new ProgressionDialog(activity);
        // The dialog is shown before the thread starts, and only the task dismisses it.
        dialog.show();
        //Start thread.
        new HotspotBalanceTask(this, dialog, handler).start();
    }
}
