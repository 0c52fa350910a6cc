package unnamed;

import android.content.Intent;
import android.os.Handler;

import com.norlanix.wifimanager.AccountBalanceActivity;
import com.norlanix.wifimanager.ErrorActivity;
import com.norlanix.wifimanager.dialog.ProgressionDialog;
import com.norlanix.wifimanager.engine.AuthEngine;

/**
 * Opens account balance when the check passes, otherwise shows the no-internet error.
 */
class AccountBalanceThread extends Thread
{
  final HotspotFailedBalanceClickListener owner;
  private final Handler handler;
  private final ProgressionDialog dialog;

  AccountBalanceThread(HotspotFailedBalanceClickListener paramHotspotFailedBalanceClickListener, ProgressionDialog paramProgressionDialog, Handler paramHandler)
  {
    super();
    this.owner = paramHotspotFailedBalanceClickListener;
    this.dialog = paramProgressionDialog;
    this.handler = paramHandler;
  }

  @Override
  public void run()
  {
    if (AuthEngine.testRedirect())
    {
      Intent localIntent1 = new Intent(this.owner.activity, AccountBalanceActivity.class);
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
