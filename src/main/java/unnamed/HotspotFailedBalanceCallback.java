/*
 * Runs after AccountBalanceThread posts its message. It collapses the failed screen's details
 * panel by clearing detailsShown and passing false to setDetailsShown.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

class HotspotFailedBalanceCallback
  implements Handler.Callback
{
  final HotspotFailedBalanceClickListener owner;

  HotspotFailedBalanceCallback(HotspotFailedBalanceClickListener owner)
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
