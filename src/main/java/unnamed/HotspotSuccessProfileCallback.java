/*
 * Runs after HotspotSuccessProfileThread posts its message. It collapses the success screen's
 * details panel by clearing detailsShown and calling setDetailsShown(false).
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

class HotspotSuccessProfileCallback
  implements Handler.Callback
{
  final HotspotSuccessProfileClickListener owner;

  HotspotSuccessProfileCallback(HotspotSuccessProfileClickListener owner)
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
