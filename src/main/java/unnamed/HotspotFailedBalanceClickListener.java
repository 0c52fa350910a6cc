package unnamed;

import android.os.Handler;
import android.view.View;

import com.norlanix.wifimanager.HotspotFailedActivity;
import com.norlanix.wifimanager.dialog.ProgressionDialog;

/**
 * Shows a progress dialog and runs the balance check on a worker thread.
 */
public class HotspotFailedBalanceClickListener
  implements View.OnClickListener
{
  final HotspotFailedActivity activity;

  public HotspotFailedBalanceClickListener(HotspotFailedActivity paramHotspotFailedActivity)
  {
    this.activity = paramHotspotFailedActivity;
  }

  @Override
  public void onClick(View paramView)
  {
    // Created on the UI thread so the collapse runs there.
    Handler localHandler = new Handler(new HotspotFailedBalanceCallback(this));
    ProgressionDialog localProgressionDialog = new ProgressionDialog(this.activity);
    localProgressionDialog.show();
    new AccountBalanceThread(this, localProgressionDialog, localHandler).start();
  }
}
