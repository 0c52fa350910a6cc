/*
 * Starts the top-up flow from the failed-hotspot screen: it shows a progress dialog and runs
 * TopupAccountThread with it.
 */
package unnamed;

import android.os.Handler;
import android.view.View;

import com.norlanix.wifimanager.HotspotFailedActivity;
import com.norlanix.wifimanager.dialog.ProgressionDialog;

public class HotspotFailedTopupClickListener
  implements View.OnClickListener
{
  final HotspotFailedActivity activity;

  public HotspotFailedTopupClickListener(HotspotFailedActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    // Built in onClick, so the callback runs on the UI thread's looper once the worker posts.
    Handler handler = new Handler(new HotspotFailedTopupCallback(this));
    ProgressionDialog dialog = new ProgressionDialog(this.activity);
    dialog.show();
    new TopupAccountThread(this, dialog, handler).start();
  }
}
