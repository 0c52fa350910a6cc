/*
 * Retries the connection on a worker thread for the failed-hotspot screen. If
 * AuthEngine.testRedirect() succeeds and Wi-Fi is connected, it goes straight to the success
 * screen and finishes this one. Otherwise it posts to resultHandler, whose
 * HotspotFailedEngineCallback runs the Engine with the same dialog still showing.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;

import com.norlanix.wifimanager.HotspotFailedActivity;
import com.norlanix.wifimanager.HotspotSuccessActivity;
import com.norlanix.wifimanager.data.AppData;
import com.norlanix.wifimanager.dialog.ProgressionDialog;
import com.norlanix.wifimanager.engine.AuthEngine;

public class HotspotFailedWifiThread extends Thread
{
  final HotspotFailedActivity activity;
  private final ProgressionDialog dialog;
  Handler resultHandler;

  public HotspotFailedWifiThread(HotspotFailedActivity activity, ProgressionDialog dialog)
  {
    super();
    this.activity = activity;
    this.dialog = dialog;
    // Made in the constructor, so it uses the constructing thread's looper, and the Engine is
    // started there rather than on this worker.
    this.resultHandler = new Handler(new HotspotFailedEngineCallback(this, dialog));
  }

  @Override
  public void run()
  {
    // testRedirect runs first; because of the short-circuit, isWiFiConnected is only asked when
    // that returns true.
    if ((AuthEngine.testRedirect()) && (AppData.getWiFi().isWiFiConnected(this.activity)))
    {
      this.dialog.dismiss();
      Intent intent = new Intent(this.activity, HotspotSuccessActivity.class);
      this.activity.startActivity(intent);
      this.activity.finish();
      return;
    }
    this.resultHandler.sendEmptyMessage(0);
  }
}
