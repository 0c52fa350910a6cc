package unnamed;

import android.content.Intent;

import com.norlanix.wifimanager.HotspotSuccessActivity;
import com.norlanix.wifimanager.dialog.ProgressionDialog;
import com.norlanix.wifimanager.engine.IEngine;

/**
 * Handles the engine result and opens the success screen when it succeeds.
 */
class EngineResultListener
  implements IEngine
{
  final HotspotFailedEngineCallback owner;
  private final ProgressionDialog dialog;

  EngineResultListener(HotspotFailedEngineCallback owner, ProgressionDialog paramProgressionDialog)
  {
    this.owner = owner;
    this.dialog = paramProgressionDialog;
  }

  @Override
  public void OnEngineExecuted(boolean paramBoolean)
  {
    // On failure only the dialog closes, leaving the user on the failed screen.
    if (paramBoolean)
    {
      Intent localIntent = new Intent(this.owner.owner.activity.getBaseContext(), HotspotSuccessActivity.class);
      this.owner.owner.activity.startActivity(localIntent);
      this.owner.owner.activity.finish();
    }
    // Runs on both outcomes.
    this.dialog.dismiss();
  }
}
