package unnamed;

import android.os.Handler;
import android.view.View;

import com.norlanix.wifimanager.HotspotFailedActivity;
import com.norlanix.wifimanager.dialog.ProgressionDialog;

/**
 * Shows a progress dialog and runs the profile check on a worker thread.
 */
public class HotspotFailedProfileClickListener
  implements View.OnClickListener
{
  final HotspotFailedActivity activity;

  public HotspotFailedProfileClickListener(HotspotFailedActivity paramHotspotFailedActivity)
  {
    this.activity = paramHotspotFailedActivity;
  }

  @Override
  public void onClick(View paramView)
  {
    // Created on the UI thread, so the callback later runs there.
    Handler localHandler = new Handler(new HotspotFailedProfileCallback(this));
    ProgressionDialog localProgressionDialog = new ProgressionDialog(this.activity);
    localProgressionDialog.show();
    new UpdateUserProfileThread(this, localProgressionDialog, localHandler).start();
  }
}
