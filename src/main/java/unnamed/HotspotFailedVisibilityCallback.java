/*
 * Shows the failed screen's progressView whenever statusHandler receives a message, whether the
 * thread or HotspotFailedAccountCallback sent it. The message content is ignored.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class HotspotFailedVisibilityCallback
  implements Handler.Callback
{
  final HotspotFailedStatusThread owner;

  HotspotFailedVisibilityCallback(HotspotFailedStatusThread owner)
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
