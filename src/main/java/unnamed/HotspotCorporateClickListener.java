/*
 * Click handler that shows a progress dialog and runs a HotspotCorporateTask thread. The task
 * opens AddNewCorporateActivity if AuthEngine.testRedirect passes, or else the no-internet
 * ErrorActivity. It then dismisses the dialog and posts to a handler that sets detailsShown false.
 */
package unnamed;

import android.os.Handler;
import android.view.View;

import com.norlanix.wifimanager.HotspotSuccessActivity;
import com.norlanix.wifimanager.dialog.ProgressionDialog;

public class HotspotCorporateClickListener implements View.OnClickListener {
    /** The parent activity. */
    final HotspotSuccessActivity activity;

    public HotspotCorporateClickListener(HotspotSuccessActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        //Create handler and dialog.
        Handler handler = new Handler(new HotspotCorporateCallback(this));
        ProgressionDialog dialog = new ProgressionDialog(activity);
        dialog.show();
        //Start thread.
        new HotspotCorporateTask(this, dialog, handler).start();
    }
}
