package unnamed;

import android.content.Intent;
import android.os.Handler;

import com.norlanix.wifimanager.ErrorActivity;
import com.norlanix.wifimanager.UpdateUserProfileActivity;
import com.norlanix.wifimanager.dialog.ProgressionDialog;
import com.norlanix.wifimanager.engine.AuthEngine;

/**
 * Opens the profile editor when the check passes, otherwise shows the no-internet error.
 */
class HotspotSuccessProfileThread extends Thread
{
  final HotspotSuccessProfileClickListener owner;
  private final Handler handler;
  private final ProgressionDialog dialog;

  HotspotSuccessProfileThread(HotspotSuccessProfileClickListener paramHotspotSuccessProfileClickListener, ProgressionDialog paramProgressionDialog, Handler paramHandler)
  {
    super();
    this.owner = paramHotspotSuccessProfileClickListener;
    this.dialog = paramProgressionDialog;
    this.handler = paramHandler;
  }

  @Override
  public void run()
  {
    if (AuthEngine.testRedirect())
    {
      Intent localIntent1 = new Intent(this.owner.activity, UpdateUserProfileActivity.class);
      this.owner.activity.startActivity(localIntent1);
      this.dialog.dismiss();
      // Posted on both paths so the details always collapse.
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
