/*
 * Checks AuthEngine.testRedirect() on a worker thread for the mobile number button. If it
 * succeeds, it opens the mobile number screen for a result; if not, it opens the error screen
 * marked NO_INTERNET. Either way the dialog is dismissed and the handler messaged, letting
 * HotspotFailedMobileCallback collapse the details panel.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;

import com.norlanix.wifimanager.ErrorActivity;
import com.norlanix.wifimanager.UpdateMobileNumberActivity;
import com.norlanix.wifimanager.dialog.ProgressionDialog;
import com.norlanix.wifimanager.engine.AuthEngine;

class UpdateMobileNumberThread extends Thread
{
  final HotspotFailedMobileClickListener owner;
  private final Handler handler;
  private final ProgressionDialog dialog;

  UpdateMobileNumberThread(HotspotFailedMobileClickListener owner, ProgressionDialog dialog, Handler handler)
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
      Intent intent = new Intent(this.owner.activity, UpdateMobileNumberActivity.class);
      // With request code 1000, the failed activity's onActivityResult receives the outcome of the
      // mobile number screen.
      this.owner.activity.startActivityForResult(intent, 1000);
      this.dialog.dismiss();
      this.handler.sendEmptyMessage(0);
      return;
    }
    Intent intent = new Intent(this.owner.activity, ErrorActivity.class);
    // NO_INTERNET travels in the "type" extra and selects the error screen's variant.
    intent.putExtra("type", ErrorActivity.NO_INTERNET);
    this.owner.activity.startActivity(intent);
    this.dialog.dismiss();
    this.handler.sendEmptyMessage(0);
  }
}
