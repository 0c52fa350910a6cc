package unnamed;

import android.os.Handler;
import android.view.View;

import com.norlanix.wifimanager.HotspotFailedActivity;
import com.norlanix.wifimanager.dialog.ProgressionDialog;

/**
 * Shows a progress dialog and runs the credit card check on a worker thread.
 */
public class HotspotFailedCardClickListener
  implements View.OnClickListener
{
  final HotspotFailedActivity activity;

  public HotspotFailedCardClickListener(HotspotFailedActivity paramHotspotFailedActivity)
  {
    this.activity = paramHotspotFailedActivity;
  }

  @Override
  public void onClick(View paramView)
  {
    // Created on the UI thread so the collapse runs there.
    Handler localHandler = new Handler(new HotspotFailedCardCallback(this));
    ProgressionDialog localProgressionDialog = new ProgressionDialog(this.activity);
    localProgressionDialog.show();
    new UpdateCreditCardThread(this, localProgressionDialog, localHandler).start();
  }
}
