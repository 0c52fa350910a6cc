package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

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
    this.owner.activity.progressView.setVisibility(View.VISIBLE);
    return true;
  }
}
