package unnamed;

import android.os.Handler;
import android.os.Message;

/**
 * Shows the progress view on the success screen after the status check.
 */
class HotspotSuccessVisibilityCallback
  implements Handler.Callback
{
  final HotspotSuccessAccountCallback owner;

  HotspotSuccessVisibilityCallback(HotspotSuccessAccountCallback paramHotspotSuccessAccountCallback)
  {
    this.owner = paramHotspotSuccessAccountCallback;
  }

  @Override
  public boolean handleMessage(Message paramMessage)
  {
    // 0 is View.VISIBLE.
    this.owner.activity.progressView.setVisibility(0);
    return true;
  }
}
