/*
 * Checks AuthEngine.testRedirect() on a worker thread after the top-up button is pressed. It opens
 * the top-up screen or the error screen marked NO_INTERNET. Both paths dismiss the dialog and post
 * to the handler, so HotspotFailedTopupCallback collapses the details panel.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;

import com.norlanix.wifimanager.ErrorActivity;
import com.norlanix.wifimanager.TopupAccountActivity;
import com.norlanix.wifimanager.dialog.ProgressionDialog;
import com.norlanix.wifimanager.engine.AuthEngine;

class TopupAccountThread extends Thread
{
  final HotspotFailedTopupClickListener owner;
  private final Handler handler;
  private final ProgressionDialog dialog;

  TopupAccountThread(HotspotFailedTopupClickListener owner, ProgressionDialog dialog, Handler handler)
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
      Intent intent = new Intent(this.owner.activity, TopupAccountActivity.class);
      this.owner.activity.startActivity(intent);
      this.dialog.dismiss();
      // The message comes after startActivity and dismiss, so the panel collapses once navigation
      // has been requested.
      this.handler.sendEmptyMessage(0);
      return;
    }
    Intent intent = new Intent(this.owner.activity, ErrorActivity.class);
    // The "type" extra tells the error screen which case to show.
    intent.putExtra("type", ErrorActivity.NO_INTERNET);
    this.owner.activity.startActivity(intent);
    this.dialog.dismiss();
    this.handler.sendEmptyMessage(0);
  }
}
