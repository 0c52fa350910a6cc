/*
 * Starts the profile flow from the success screen: it shows a progress dialog, then runs
 * HotspotSuccessProfileThread with the dialog and a handler.
 */
package unnamed;

import android.os.Handler;
import android.view.View;

import com.norlanix.wifimanager.HotspotSuccessActivity;
import com.norlanix.wifimanager.dialog.ProgressionDialog;

public class HotspotSuccessProfileClickListener
  implements View.OnClickListener
{
  final HotspotSuccessActivity activity;

  public HotspotSuccessProfileClickListener(HotspotSuccessActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    // Built in onClick, so the handler is tied to the UI thread's looper and the panel collapse
    // runs there.
    Handler handler = new Handler(new HotspotSuccessProfileCallback(this));
    ProgressionDialog dialog = new ProgressionDialog(this.activity);
    dialog.show();
    new HotspotSuccessProfileThread(this, dialog, handler).start();
  }
}
