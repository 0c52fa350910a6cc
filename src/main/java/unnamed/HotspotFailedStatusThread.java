/*
 * Works out the account status for the failed-hotspot screen on a worker thread. When
 * AuthEngine.testRedirect() succeeds, it asks the web service for the status and leaves the
 * outcome to HotspotFailedAccountCallback. Otherwise it decides from the locally stored status.
 * Each path either sends a user pending activation to the activated screen or posts to
 * statusHandler to show the progress view.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;

import com.norlanix.wifimanager.ActivatedActivity;
import com.norlanix.wifimanager.HotspotFailedActivity;
import com.norlanix.wifimanager.data.AppData;
import com.norlanix.wifimanager.dialog.ProgressionDialog;
import com.norlanix.wifimanager.engine.AuthEngine;
import com.norlanix.wifimanager.webservice.WebService;
import com.norlanix.wifimanager.webservice.obj.CheckAccountStatusRequest;

public class HotspotFailedStatusThread extends Thread
{
  final HotspotFailedActivity activity;
  /**
   * Created by a field initializer, so it binds to the looper of the thread that calls the
   * constructor, not to this worker.
   */
  final Handler statusHandler = new Handler(new HotspotFailedVisibilityCallback(this));
  private final ProgressionDialog dialog;

  public HotspotFailedStatusThread(HotspotFailedActivity activity, ProgressionDialog dialog)
  {
    super();
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void run()
  {
    if (AuthEngine.testRedirect())
    {
      HotspotFailedAccountCallback callback = new HotspotFailedAccountCallback(this, this.dialog);
      CheckAccountStatusRequest request = new CheckAccountStatusRequest();
      request.userName = AppData.getDatabase().user.getUsername();
      request.userPassword = AppData.getDatabase().user.getPassword();
      WebService.checkAccountStatus(callback, request);
      // The dialog is left open here; the web-service callback dismisses it.
      return;
    }
    this.dialog.dismiss();
    // Without a connection, the status last stored on the device decides the screen.
    if (AppData.getDatabase().user.isPendingActivation())
    {
      Intent intent = new Intent(this.activity, ActivatedActivity.class);
      this.activity.startActivity(intent);
      this.activity.finish();
      return;
    }
    this.statusHandler.sendEmptyMessage(0);
  }
}
