package unnamed;

import android.os.Handler;
import android.view.View;

import com.norlanix.wifimanager.HotspotFailedActivity;
import com.norlanix.wifimanager.dialog.ProgressionDialog;

/**
 * Shows a progress dialog and runs the mobile number check on a worker thread.
 */
public class HotspotFailedMobileClickListener
  implements View.OnClickListener
{
  final HotspotFailedActivity activity;

  public HotspotFailedMobileClickListener(HotspotFailedActivity paramHotspotFailedActivity)
  {
    this.activity = paramHotspotFailedActivity;
  }

  @Override
  public void onClick(View paramView)
  {
    // Created on the UI thread so the collapse runs there.
    Handler localHandler = new Handler(new HotspotFailedMobileCallback(this));
    ProgressionDialog localProgressionDialog = new ProgressionDialog(this.activity);
    localProgressionDialog.show();
    new UpdateMobileNumberThread(this, localProgressionDialog, localHandler).start();
  }
}
