package unnamed;

import android.os.Handler;
import android.os.Message;

/**
 * Collapses the details section after the profile worker finishes, on every outcome.
 */
class HotspotFailedProfileCallback
  implements Handler.Callback
{
  final HotspotFailedProfileClickListener owner;

  HotspotFailedProfileCallback(HotspotFailedProfileClickListener paramHotspotFailedProfileClickListener)
  {
    this.owner = paramHotspotFailedProfileClickListener;
  }

  @Override
  public boolean handleMessage(Message paramMessage)
  {
    this.owner.activity.detailsShown = false;
    this.owner.activity.setDetailsShown(false);
    return true;
  }
}
