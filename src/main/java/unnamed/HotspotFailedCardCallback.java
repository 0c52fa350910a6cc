/*
 * Runs after UpdateCreditCardThread posts its message. It collapses the failed screen's details
 * panel by clearing detailsShown and calling setDetailsShown(false).
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

class HotspotFailedCardCallback
  implements Handler.Callback
{
  final HotspotFailedCardClickListener owner;

  HotspotFailedCardCallback(HotspotFailedCardClickListener owner)
  {
    this.owner = owner;
  }

  @Override
  public boolean handleMessage(Message message)
  {
    this.owner.activity.detailsShown = false;
    this.owner.activity.setDetailsShown(false);
    return true;
  }
}
