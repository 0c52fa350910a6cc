/*
 * Click handler that shows a progress dialog and starts a HotspotPlanTask thread. The task opens
 * PlanSelectionActivity when AuthEngine.testRedirect passes, or else the no-internet
 * ErrorActivity. It then dismisses the dialog and posts to a handler whose callback resets the
 * details state.
 */
package unnamed;

import android.os.Handler;
import android.view.View;

import com.norlanix.wifimanager.HotspotSuccessActivity;
import com.norlanix.wifimanager.dialog.ProgressionDialog;

public class HotspotPlanClickListener implements View.OnClickListener {
    /** The parent activity. */
    final HotspotSuccessActivity activity;

    public HotspotPlanClickListener(HotspotSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        //Create handler and dialog.
        Handler handler = new Handler(new HotspotPlanCallback(this));
        ProgressionDialog dialog = new ProgressionDialog(activity);
        // The dialog stays up while the redirect test runs on the task thread.
        dialog.show();
        //Start thread.
        new HotspotPlanTask(this, dialog, handler).start();
    }
}
