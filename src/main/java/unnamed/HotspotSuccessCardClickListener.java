package unnamed;

import android.os.Handler;
import android.view.View;

import com.norlanix.wifimanager.HotspotSuccessActivity;
import com.norlanix.wifimanager.dialog.ProgressionDialog;

/**
 * Shows a progress dialog and starts the worker with a handler that resets state.
 */
public class HotspotSuccessCardClickListener
  implements View.OnClickListener
{
  final HotspotSuccessActivity activity;

  public HotspotSuccessCardClickListener(HotspotSuccessActivity paramHotspotSuccessActivity)
  {
    this.activity = paramHotspotSuccessActivity;
  }

  @Override
  public void onClick(View paramView)
  {
    // Created on the UI thread, so the reset callback runs there.
    Handler localHandler = new Handler(new ResetStateCallback(this));
    ProgressionDialog localProgressionDialog = new ProgressionDialog(this.activity);
    localProgressionDialog.show();
    new UpdateCreditCardTask(this, localProgressionDialog, localHandler).start();
  }
}
