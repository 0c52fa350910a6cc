/*
 * Click handler on the failed-hotspot screen that opens the available hotspot list with a plain
 * intent. It requests no result and does not finish the current activity, so back returns here.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.norlanix.wifimanager.AvailableHotspotActivity;
import com.norlanix.wifimanager.HotspotFailedActivity;

public class AvailableHotspotClickListener
  implements View.OnClickListener
{
  final HotspotFailedActivity activity;

  public AvailableHotspotClickListener(HotspotFailedActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    Intent intent = new Intent(this.activity, AvailableHotspotActivity.class);
    this.activity.startActivity(intent);
  }
}
