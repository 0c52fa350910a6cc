/*
 * Opens the country update screen from the failed-hotspot screen. It passes isSetup as false and
 * request code 1000, so the result comes back to this activity's onActivityResult.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.norlanix.wifimanager.HotspotFailedActivity;
import com.norlanix.wifimanager.UpdateCountryActivity;

public class UpdateCountryClickListener
  implements View.OnClickListener
{
  final HotspotFailedActivity activity;

  public UpdateCountryClickListener(HotspotFailedActivity activity)
  {
    this.activity = activity;
  }

  @Override
  public void onClick(View view)
  {
    Intent intent = new Intent(this.activity, UpdateCountryActivity.class);
    intent.putExtra("isSetup", false);
    this.activity.startActivityForResult(intent, 1000);
  }
}
