/*
 * Checks AuthEngine.testRedirect() on a worker thread for the failed screen's profile button. It
 * opens the profile update screen, without a result, or the error screen marked NO_INTERNET. Both
 * paths end by dismissing the dialog and messaging the handler, so HotspotFailedProfileCallback
 * collapses the details panel.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;

import com.norlanix.wifimanager.ErrorActivity;
import com.norlanix.wifimanager.UpdateUserProfileActivity;
import com.norlanix.wifimanager.dialog.ProgressionDialog;
import com.norlanix.wifimanager.engine.AuthEngine;

class UpdateUserProfileThread extends Thread
{
  final HotspotFailedProfileClickListener owner;
  private final Handler handler;
  private final ProgressionDialog dialog;

  UpdateUserProfileThread(HotspotFailedProfileClickListener owner, ProgressionDialog dialog, Handler handler)
  {
    super();
    this.owner = owner;
    this.dialog = dialog;
    this.handler = handler;
  }

  @Override
  public void run()
  {
    if (AuthEngine.testRedirect())
    {
      Intent intent = new Intent(this.owner.activity, UpdateUserProfileActivity.class);
      // Unlike the card and mobile threads, this uses plain startActivity, so no result returns to
      // the failed activity.
      this.owner.activity.startActivity(intent);
      this.dialog.dismiss();
      this.handler.sendEmptyMessage(0);
      return;
    }
    Intent intent = new Intent(this.owner.activity, ErrorActivity.class);
    // The "type" extra set to NO_INTERNET picks the error screen's variant.
    intent.putExtra("type", ErrorActivity.NO_INTERNET);
    this.owner.activity.startActivity(intent);
    this.dialog.dismiss();
    this.handler.sendEmptyMessage(0);
  }
}
