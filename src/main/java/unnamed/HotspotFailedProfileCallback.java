/*
 * Runs after UpdateUserProfileThread posts its message. It clears detailsShown and calls
 * setDetailsShown(false), collapsing the failed screen's details panel.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

class HotspotFailedProfileCallback
  implements Handler.Callback
{
  final HotspotFailedProfileClickListener owner;

  HotspotFailedProfileCallback(HotspotFailedProfileClickListener owner)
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
