/*
 * Runs when HotspotFailedWifiThread's quick check fails, on the looper that the thread's
 * resultHandler was bound to. It starts a fresh Engine, lets the shared dialog cancel it, and
 * sends completion to EngineResultListener.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import com.norlanix.wifimanager.dialog.ProgressionDialog;
import com.norlanix.wifimanager.engine.Engine;

class HotspotFailedEngineCallback
  implements Handler.Callback
{
  final HotspotFailedWifiThread owner;
  private final ProgressionDialog dialog;

  HotspotFailedEngineCallback(HotspotFailedWifiThread owner, ProgressionDialog dialog)
  {
    this.owner = owner;
    this.dialog = dialog;
  }

  @Override
  public boolean handleMessage(Message message)
  {
    Engine engine = new Engine();
    // Set before execute, so a cancel pressed while the engine runs reaches this engine instance.
    this.dialog.setListener(new EngineCancelListener(this, engine));
    engine.execute(this.owner.activity.getBaseContext(), new EngineResultListener(this, this.dialog), true);
    return true;
  }
}
