/*
 * Receives the Engine's result for the failed-hotspot retry. On success it opens the success
 * screen and finishes the failed one; it dismisses the dialog in every case.
 */
package unnamed;

import android.content.Intent;

import com.norlanix.wifimanager.HotspotSuccessActivity;
import com.norlanix.wifimanager.dialog.ProgressionDialog;
import com.norlanix.wifimanager.engine.IEngine;

class EngineResultListener
  implements IEngine
{
  final HotspotFailedEngineCallback owner;
  private final ProgressionDialog dialog;

  EngineResultListener(HotspotFailedEngineCallback owner, ProgressionDialog dialog)
  {
    this.owner = owner;
    this.dialog = dialog;
  }

  @Override
  public void OnEngineExecuted(boolean success)
  {
    if (success)
    {
      // owner.owner.activity goes back through HotspotFailedEngineCallback and
      // HotspotFailedWifiThread to the failed-hotspot activity.
      Intent intent = new Intent(this.owner.owner.activity.getBaseContext(), HotspotSuccessActivity.class);
      this.owner.owner.activity.startActivity(intent);
      this.owner.owner.activity.finish();
    }
    // Outside the if, so a failed run also clears the dialog and leaves the user on the failed
    // screen.
    this.dialog.dismiss();
  }
}
