package unnamed;

import android.content.Intent;
import android.os.Handler;

import com.norlanix.wifimanager.ErrorActivity;
import com.norlanix.wifimanager.UpdateCreditCardActivity;
import com.norlanix.wifimanager.dialog.ProgressionDialog;
import com.norlanix.wifimanager.engine.AuthEngine;

/**
 * Opens the card editor when the check passes, otherwise shows the no-internet error.
 */
class UpdateCreditCardThread extends Thread
{
  final HotspotFailedCardClickListener owner;
  private final Handler handler;
  private final ProgressionDialog dialog;

  UpdateCreditCardThread(HotspotFailedCardClickListener paramHotspotFailedCardClickListener, ProgressionDialog paramProgressionDialog, Handler paramHandler)
  {
    super();
    this.owner = paramHotspotFailedCardClickListener;
    this.dialog = paramProgressionDialog;
    this.handler = paramHandler;
  }

  @Override
  public void run()
  {
    if (AuthEngine.testRedirect())
    {
      Intent localIntent1 = new Intent(this.owner.activity, UpdateCreditCardActivity.class);
      // Request code 1000 matches the one used for country update, so the result handler must tell
      // them apart some other way.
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
