/*
 * Checks AuthEngine.testRedirect() on a worker thread for the plan button held by host. It opens
 * the plan selection screen or the error screen marked NO_INTERNET. In both cases it dismisses the
 * dialog and posts to the handler passed in by the click listener.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;

import com.norlanix.wifimanager.ErrorActivity;
import com.norlanix.wifimanager.PlanSelectionActivity;
import com.norlanix.wifimanager.dialog.ProgressionDialog;
import com.norlanix.wifimanager.engine.AuthEngine;

class PlanSelectionThread extends Thread
{
  final HotspotFailedPlanClickListener host;
  private final Handler handler;
  private final ProgressionDialog dialog;

  PlanSelectionThread(HotspotFailedPlanClickListener host, ProgressionDialog progressionDialog, Handler handler)
  {
    super();
    this.host = host;
    this.dialog = progressionDialog;
    this.handler = handler;
  }

  @Override
  public void run()
  {
    if (AuthEngine.testRedirect())
    {
      Intent intent = new Intent(this.host.activity, PlanSelectionActivity.class);
      this.host.activity.startActivity(intent);
      this.dialog.dismiss();
      // Sent on both paths, so whatever the handler's callback does after the flow happens
      // whatever the check returned.
      this.handler.sendEmptyMessage(0);
      return;
    }
    Intent intent = new Intent(this.host.activity, ErrorActivity.class);
    // The "type" extra carries NO_INTERNET so the error screen shows its no-connection variant.
    intent.putExtra("type", ErrorActivity.NO_INTERNET);
    this.host.activity.startActivity(intent);
    this.dialog.dismiss();
    this.handler.sendEmptyMessage(0);
  }
}
