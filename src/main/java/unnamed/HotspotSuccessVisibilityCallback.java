/*
 * Shows the success screen's progressView when HotspotSuccessAccountCallback posts to its
 * resultHandler. The message content is ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class HotspotSuccessVisibilityCallback
  implements Handler.Callback
{
  final HotspotSuccessAccountCallback owner;

  HotspotSuccessVisibilityCallback(HotspotSuccessAccountCallback owner)
  {
    this.owner = owner;
  }

  @Override
  public boolean handleMessage(Message message)
  {
    this.owner.activity.progressView.setVisibility(View.VISIBLE);
    return true;
  }
}
