/*
 * Re-checks connectivity for the success screen on a worker thread. When Wi-Fi is connected and
 * AuthEngine.testRedirect() succeeds, it only closes the dialog and the screen stays. Otherwise it
 * restarts from the splash screen and finishes the success screen.
 */
package unnamed;

import android.content.Intent;

import com.norlanix.wifimanager.HotspotSuccessActivity;
import com.norlanix.wifimanager.SplashActivity;
import com.norlanix.wifimanager.data.AppData;
import com.norlanix.wifimanager.dialog.ProgressionDialog;
import com.norlanix.wifimanager.engine.AuthEngine;

public class HotspotSuccessRedirectThread extends Thread
{
  final HotspotSuccessActivity activity;
  private final ProgressionDialog dialog;

  public HotspotSuccessRedirectThread(HotspotSuccessActivity activity, ProgressionDialog dialog)
  {
    super();
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void run()
  {
    // Wi-Fi is checked first here, so testRedirect is skipped entirely when Wi-Fi is down.
    if ((AppData.getWiFi().isWiFiConnected(this.activity)) && (AuthEngine.testRedirect()))
    {
      this.dialog.dismiss();
      return;
    }
    this.dialog.dismiss();
    Intent intent = new Intent(this.activity, SplashActivity.class);
    // CLEAR_TOP makes an existing splash activity in the task come forward, with the activities
    // above it closed.
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    this.activity.startActivity(intent);
    this.activity.finish();
  }
}
