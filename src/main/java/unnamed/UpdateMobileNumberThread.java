package unnamed;

import android.content.Intent;
import android.os.Handler;

import com.norlanix.wifimanager.ErrorActivity;
import com.norlanix.wifimanager.UpdateMobileNumberActivity;
import com.norlanix.wifimanager.dialog.ProgressionDialog;
import com.norlanix.wifimanager.engine.AuthEngine;

/**
 * Opens the mobile number editor when the check passes, otherwise shows the no-internet error.
 */
class UpdateMobileNumberThread extends Thread
{
  final HotspotFailedMobileClickListener owner;
  private final Handler handler;
  private final ProgressionDialog dialog;

  UpdateMobileNumberThread(HotspotFailedMobileClickListener paramHotspotFailedMobileClickListener, ProgressionDialog paramProgressionDialog, Handler paramHandler)
  {
    super();
    this.owner = paramHotspotFailedMobileClickListener;
    this.dialog = paramProgressionDialog;
    this.handler = paramHandler;
  }

  @Override
  public void run()
  {
    if (AuthEngine.testRedirect())
    {
      Intent localIntent1 = new Intent(this.owner.activity, UpdateMobileNumberActivity.class);
      // Started for a result with request code 1000, the same code the card and country screens
      // use.
      this.owner.activity.startActivityForResult(localIntent1, 1000);
      this.dialog.dismiss();
      this.handler.sendEmptyMessage(0);
      return;
    }
    Intent localIntent2 = new Intent(this.owner.activity, ErrorActivity.class);
    localIntent2.putExtra("type", ErrorActivity.NO_INTERNET);
    this.owner.activity.startActivity(localIntent2);
    this.dialog.dismiss();
    this.handler.sendEmptyMessage(0);
  }
}
