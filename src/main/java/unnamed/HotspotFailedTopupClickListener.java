package unnamed;

import android.os.Handler;
import android.view.View;

import com.norlanix.wifimanager.HotspotFailedActivity;
import com.norlanix.wifimanager.dialog.ProgressionDialog;

/**
 * Shows a progress dialog and runs the top-up check on a worker thread.
 */
public class HotspotFailedTopupClickListener
  implements View.OnClickListener
{
  final HotspotFailedActivity activity;

  public HotspotFailedTopupClickListener(HotspotFailedActivity paramHotspotFailedActivity)
  {
    this.activity = paramHotspotFailedActivity;
  }

  @Override
  public void onClick(View paramView)
  {
    // Created on the UI thread so the collapse runs there.
    Handler localHandler = new Handler(new HotspotFailedTopupCallback(this));
    ProgressionDialog localProgressionDialog = new ProgressionDialog(this.activity);
    localProgressionDialog.show();
    new TopupAccountThread(this, localProgressionDialog, localHandler).start();
  }
}
