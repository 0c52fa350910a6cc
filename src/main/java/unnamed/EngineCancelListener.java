package unnamed;

import com.norlanix.wifimanager.dialog.ProgressionDialog;
import com.norlanix.wifimanager.engine.Engine;

/**
 * Links the progress dialog's cancel action to stopping one engine run.
 */
class EngineCancelListener
  implements ProgressionDialog.Listener
{
  final HotspotSuccessEngineCallback owner;
  private final Engine engine;

  EngineCancelListener(HotspotSuccessEngineCallback paramHotspotSuccessEngineCallback, Engine paramEngine)
  {
    this.owner = paramHotspotSuccessEngineCallback;
    this.engine = paramEngine;
  }

  @Override
  public void onCancel()
  {
    // Only stops this listener's own engine instance.
    this.engine.stop();
  }
}
