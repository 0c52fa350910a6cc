package unnamed;

import android.content.Intent;

import com.norlanix.wifimanager.ActivatedActivity;
import com.norlanix.wifimanager.data.AppData;
import com.norlanix.wifimanager.dialog.ProgressionDialog;
import com.norlanix.wifimanager.webservice.WebServiceAdapter;
import com.norlanix.wifimanager.webservice.obj.CheckAccountStatusResponse;

/**
 * Receives the account status reply and routes to the activation screen or the progress view.
 */
class HotspotFailedAccountCallback extends WebServiceAdapter
{
  final HotspotFailedStatusThread owner;
  private final ProgressionDialog dialog;

  HotspotFailedAccountCallback(HotspotFailedStatusThread paramHotspotFailedStatusThread, ProgressionDialog paramProgressionDialog)
  {
    super();
    this.owner = paramHotspotFailedStatusThread;
    this.dialog = paramProgressionDialog;
  }

  @Override
  public void OnCheckAccountStatus(CheckAccountStatusResponse paramCheckAccountStatusResponse)
  {
    // The status is overwritten before it is tested, so the check below uses the server value.
    AppData.getDatabase().user.accountStatus = paramCheckAccountStatusResponse.accountStatus;
    if (AppData.getDatabase().user.isPendingActivation())
    {
      // Persisted only on the pending-activation path.
      AppData.getDatabase().save();
      this.dialog.dismiss();
      Intent localIntent = new Intent(this.owner.activity, ActivatedActivity.class);
      this.owner.activity.startActivity(localIntent);
      this.owner.activity.finish();
      return;
    }
    this.dialog.dismiss();
    this.owner.statusHandler.sendEmptyMessage(0);
  }

  @Override
  public void OnError(int paramInt, String paramString)
  {
    // On failure the user stays on this screen with the progress view shown.
    this.dialog.dismiss();
    this.owner.statusHandler.sendEmptyMessage(0);
  }
}
