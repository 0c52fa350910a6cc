package unnamed;

import android.os.Handler;
import android.os.Message;

/**
 * Collapses the details section after the top-up worker finishes, on every outcome.
 */
class HotspotFailedTopupCallback
  implements Handler.Callback
{
  final HotspotFailedTopupClickListener owner;

  HotspotFailedTopupCallback(HotspotFailedTopupClickListener paramHotspotFailedTopupClickListener)
  {
    this.owner = paramHotspotFailedTopupClickListener;
  }

  @Override
  public boolean handleMessage(Message paramMessage)
  {
    this.owner.activity.detailsShown = false;
    this.owner.activity.setDetailsShown(false);
    return true;
  }
}
