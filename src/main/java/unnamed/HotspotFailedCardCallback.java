package unnamed;

import android.os.Handler;
import android.os.Message;

/**
 * Collapses the details section after the card worker finishes, on every outcome.
 */
class HotspotFailedCardCallback
  implements Handler.Callback
{
  final HotspotFailedCardClickListener owner;

  HotspotFailedCardCallback(HotspotFailedCardClickListener paramHotspotFailedCardClickListener)
  {
    this.owner = paramHotspotFailedCardClickListener;
  }

  @Override
  public boolean handleMessage(Message paramMessage)
  {
    this.owner.activity.detailsShown = false;
    this.owner.activity.setDetailsShown(false);
    return true;
  }
}
