/*
 * Starts the balance flow from the failed-hotspot screen: it shows a progress dialog, then hands
 * the dialog and a handler to AccountBalanceThread.
 */
package unnamed;

import android.os.Handler;
import android.view.View;

import com.norlanix.wifimanager.HotspotFailedActivity;
import com.norlanix.wifimanager.dialog.ProgressionDialog;

public class HotspotFailedBalanceClickListener
  implements View.OnClickListener
{
  final HotspotFailedActivity activity;

  public HotspotFailedBalanceClickListener(HotspotFailedActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    // Built here in onClick, so the handler is bound to the UI thread's looper and the panel
    // update runs there, not on the worker.
    Handler handler = new Handler(new HotspotFailedBalanceCallback(this));
    ProgressionDialog dialog = new ProgressionDialog(this.activity);
    dialog.show();
    new AccountBalanceThread(this, dialog, handler).start();
  }
}
