/*
 * Handles the account status reply for the success screen. A reply updates the user's status and
 * saves it; an error leaves the stored status unchanged. Either way the dialog closes. A user
 * pending activation then moves to the activated screen and the success screen finishes; otherwise
 * resultHandler shows the progress view.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;

import com.norlanix.wifimanager.ActivatedActivity;
import com.norlanix.wifimanager.HotspotSuccessActivity;
import com.norlanix.wifimanager.data.AppData;
import com.norlanix.wifimanager.dialog.ProgressionDialog;
import com.norlanix.wifimanager.webservice.WebServiceAdapter;
import com.norlanix.wifimanager.webservice.obj.CheckAccountStatusResponse;

public class HotspotSuccessAccountCallback extends WebServiceAdapter
{
  final HotspotSuccessActivity activity;
  private final ProgressionDialog dialog;
  /**
   * A field initializer, so it binds to the looper of whichever thread constructs this callback.
   */
  Handler resultHandler = new Handler(new HotspotSuccessVisibilityCallback(this));

  public HotspotSuccessAccountCallback(HotspotSuccessActivity activity, ProgressionDialog dialog)
  {
    super();
    this.activity = activity;
    this.dialog = dialog;
  }

  @Override
  public void OnCheckAccountStatus(CheckAccountStatusResponse response)
  {
    AppData.getDatabase().user.accountStatus = response.accountStatus;
    // Saved before the dialog closes, so the new status persists even if navigation follows.
    AppData.getDatabase().save();
    this.dialog.dismiss();
    if (AppData.getDatabase().user.isPendingActivation())
    {
      Intent intent = new Intent(this.activity, ActivatedActivity.class);
      this.activity.startActivity(intent);
      this.activity.finish();
      return;
    }
    this.resultHandler.sendEmptyMessage(0);
  }

  @Override
  public void OnError(int errorCode, String errorDescription)
  {
    this.dialog.dismiss();
    // No status comes back on error, so the previously stored status decides the screen.
    if (AppData.getDatabase().user.isPendingActivation())
    {
      Intent intent = new Intent(this.activity, ActivatedActivity.class);
      this.activity.startActivity(intent);
      this.activity.finish();
      return;
    }
    this.resultHandler.sendEmptyMessage(0);
  }
}
