package unnamed;

import android.content.Intent;
import android.view.View;

import com.norlanix.wifimanager.AvailableHotspotActivity;
import com.norlanix.wifimanager.HotspotSuccessActivity;

/**
 * Opens the available hotspot list and keeps the success screen on the back stack.
 */
public class HotspotSuccessAvailableClickListener
  implements View.OnClickListener
{
  final HotspotSuccessActivity activity;

  public HotspotSuccessAvailableClickListener(HotspotSuccessActivity paramHotspotSuccessActivity)
  {
    this.activity = paramHotspotSuccessActivity;
  }

  @Override
  public void onClick(View paramView)
  {
    Intent localIntent = new Intent(this.activity, AvailableHotspotActivity.class);
    this.activity.startActivity(localIntent);
  }
}
