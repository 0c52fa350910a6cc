/*
 * Starts the credit card flow from the success screen: it shows a progress dialog, then starts
 * UpdateCreditCardTask with the dialog and a handler wrapping ResetStateCallback.
 */
package unnamed;

import android.os.Handler;
import android.view.View;

import com.norlanix.wifimanager.HotspotSuccessActivity;
import com.norlanix.wifimanager.dialog.ProgressionDialog;

public class HotspotSuccessCardClickListener
  implements View.OnClickListener
{
  final HotspotSuccessActivity activity;

  public HotspotSuccessCardClickListener(HotspotSuccessActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    // Created in onClick, so anything the task posts to this handler is handled on the UI thread's
    // looper.
    Handler handler = new Handler(new ResetStateCallback(this));
    ProgressionDialog dialog = new ProgressionDialog(this.activity);
    dialog.show();
    new UpdateCreditCardTask(this, dialog, handler).start();
  }
}
