/*
 * Starts the profile flow from the failed-hotspot screen: it shows a progress dialog and runs
 * UpdateUserProfileThread.
 */
package unnamed;

import android.os.Handler;
import android.view.View;

import com.norlanix.wifimanager.HotspotFailedActivity;
import com.norlanix.wifimanager.dialog.ProgressionDialog;

public class HotspotFailedProfileClickListener
  implements View.OnClickListener
{
  final HotspotFailedActivity activity;

  public HotspotFailedProfileClickListener(HotspotFailedActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    // Made inside onClick, so the handler is bound to the UI thread's looper and the collapse runs
    // there.
    Handler handler = new Handler(new HotspotFailedProfileCallback(this));
    ProgressionDialog dialog = new ProgressionDialog(this.activity);
    dialog.show();
    new UpdateUserProfileThread(this, dialog, handler).start();
  }
}
