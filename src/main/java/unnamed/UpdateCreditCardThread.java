/*
 * Checks AuthEngine.testRedirect() on a worker thread for the credit card button. On success it
 * opens the card update screen for a result; otherwise it opens the error screen marked
 * NO_INTERNET. Both paths dismiss the dialog and post to the handler so HotspotFailedCardCallback
 * collapses the panel.
 */
package unnamed;

import android.content.Intent;
import android.os.Handler;

import com.norlanix.wifimanager.ErrorActivity;
import com.norlanix.wifimanager.UpdateCreditCardActivity;
import com.norlanix.wifimanager.dialog.ProgressionDialog;
import com.norlanix.wifimanager.engine.AuthEngine;

class UpdateCreditCardThread extends Thread
{
  final HotspotFailedCardClickListener owner;
  private final Handler handler;
  private final ProgressionDialog dialog;

  UpdateCreditCardThread(HotspotFailedCardClickListener owner, ProgressionDialog dialog, Handler handler)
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
      Intent intent = new Intent(this.owner.activity, UpdateCreditCardActivity.class);
      // Request code 1000 sends the card screen's result back to the failed activity's
      // onActivityResult.
      this.owner.activity.startActivityForResult(intent, 1000);
      this.dialog.dismiss();
      this.handler.sendEmptyMessage(0);
      return;
    }
    Intent intent = new Intent(this.owner.activity, ErrorActivity.class);
    // The "type" extra carries NO_INTERNET for the error screen to pick its variant.
    intent.putExtra("type", ErrorActivity.NO_INTERNET);
    this.owner.activity.startActivity(intent);
    this.dialog.dismiss();
    this.handler.sendEmptyMessage(0);
  }
}
