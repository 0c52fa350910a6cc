/*
 * Links the progress dialog's cancel action to one Engine instance, so cancelling the dialog calls
 * stop() on the engine that HotspotFailedEngineCallback started.
 */
package unnamed;

import com.norlanix.wifimanager.dialog.ProgressionDialog;
import com.norlanix.wifimanager.engine.Engine;

class EngineCancelListener
  implements ProgressionDialog.Listener
{
  final HotspotFailedEngineCallback owner;
  private final Engine engine;

  EngineCancelListener(HotspotFailedEngineCallback owner, Engine engine)
  {
    this.owner = owner;
    this.engine = engine;
  }

  @Override
  public void onCancel()
  {
    this.engine.stop();
  }
}
