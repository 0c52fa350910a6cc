/*
 * Click handler on the success screen that opens the available hotspot list. It requests no result
 * and does not finish, so the success screen stays underneath.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.norlanix.wifimanager.AvailableHotspotActivity;
import com.norlanix.wifimanager.HotspotSuccessActivity;

public class HotspotSuccessAvailableClickListener
  implements View.OnClickListener
{
  final HotspotSuccessActivity activity;

  public HotspotSuccessAvailableClickListener(HotspotSuccessActivity activity)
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
