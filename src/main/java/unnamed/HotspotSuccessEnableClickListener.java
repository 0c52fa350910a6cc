/*
 * Expands the success screen's details panel by setting detailsShown and calling
 * setDetailsShown(true). HotspotSuccessProfileCallback reverses it after the profile flow.
 */
package unnamed;

import android.view.View;

import com.norlanix.wifimanager.HotspotSuccessActivity;

public class HotspotSuccessEnableClickListener
  implements View.OnClickListener
{
  final HotspotSuccessActivity activity;

  public HotspotSuccessEnableClickListener(HotspotSuccessActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    this.activity.detailsShown = true;
    this.activity.setDetailsShown(true);
  }
}
