/*
 * Expands the failed screen's details panel by setting detailsShown and calling
 * setDetailsShown(true). The per-action handler callbacks later reverse this.
 */
package unnamed;

import android.view.View;

import com.norlanix.wifimanager.HotspotFailedActivity;

public class HotspotFailedEnableClickListener
  implements View.OnClickListener
{
  final HotspotFailedActivity activity;

  public HotspotFailedEnableClickListener(HotspotFailedActivity activity)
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
