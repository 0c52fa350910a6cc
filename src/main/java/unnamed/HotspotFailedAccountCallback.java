/*
 * Handles the account status reply that HotspotFailedStatusThread requested. The returned status
 * is copied onto the in-memory user record. A user now pending activation has the record saved and
 * moves to the activated screen, which finishes the failed screen. Any other status, or an error,
 * closes the dialog and posts to the thread's statusHandler to show the progress view.
 */
package unnamed;

import android.content.Intent;

import com.norlanix.wifimanager.ActivatedActivity;
import com.norlanix.wifimanager.data.AppData;
import com.norlanix.wifimanager.dialog.ProgressionDialog;
import com.norlanix.wifimanager.webservice.WebServiceAdapter;
import com.norlanix.wifimanager.webservice.obj.CheckAccountStatusResponse;

class HotspotFailedAccountCallback extends WebServiceAdapter
{
  final HotspotFailedStatusThread owner;
  private final ProgressionDialog dialog;

  HotspotFailedAccountCallback(HotspotFailedStatusThread owner, ProgressionDialog dialog)
  {
    super();
    this.owner = owner;
    this.dialog = dialog;
  }

  @Override
  public void OnCheckAccountStatus(CheckAccountStatusResponse response)
  {
    AppData.getDatabase().user.accountStatus = response.accountStatus;
    if (AppData.getDatabase().user.isPendingActivation())
    {
      // Only this branch saves the database; in the other branch the new status stays in memory
      // only.
      AppData.getDatabase().save();
      this.dialog.dismiss();
      Intent intent = new Intent(this.owner.activity, ActivatedActivity.class);
      this.owner.activity.startActivity(intent);
      this.owner.activity.finish();
      return;
    }
    this.dialog.dismiss();
    this.owner.statusHandler.sendEmptyMessage(0);
  }

  @Override
  public void OnError(int errorCode, String errorDescription)
  {
    // On error the stored status is left untouched, and the code takes the same path as a
    // non-pending reply.
    this.dialog.dismiss();
    this.owner.statusHandler.sendEmptyMessage(0);
  }
}
