/*
 * Runs after TopupAccountThread posts its message. It clears detailsShown and calls
 * setDetailsShown(false) to collapse the failed screen's details panel.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

class HotspotFailedTopupCallback
  implements Handler.Callback
{
  final HotspotFailedTopupClickListener owner;

  HotspotFailedTopupCallback(HotspotFailedTopupClickListener owner)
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
