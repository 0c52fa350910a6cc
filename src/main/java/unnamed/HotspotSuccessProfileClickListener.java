package unnamed;

import android.os.Handler;
import android.view.View;

import com.norlanix.wifimanager.HotspotSuccessActivity;
import com.norlanix.wifimanager.dialog.ProgressionDialog;

/**
 * Shows a progress dialog and runs the profile check on a worker thread.
 */
public class HotspotSuccessProfileClickListener
  implements View.OnClickListener
{
  final HotspotSuccessActivity activity;

  public HotspotSuccessProfileClickListener(HotspotSuccessActivity paramHotspotSuccessActivity)
  {
    this.activity = paramHotspotSuccessActivity;
  }

  @Override
  public void onClick(View paramView)
  {
    // Created on the UI thread so the callback runs there.
    Handler localHandler = new Handler(new HotspotSuccessProfileCallback(this));
    ProgressionDialog localProgressionDialog = new ProgressionDialog(this.activity);
    localProgressionDialog.show();
    new HotspotSuccessProfileThread(this, localProgressionDialog, localHandler).start();
  }
}
