/*
 * Click handler that only finishes ResetPasswordActivity, closing the reset screen.
 */
package unnamed;

import android.view.View;

import com.norlanix.wifimanager.ResetPasswordActivity;

public class ResetFinishClickListener implements View.OnClickListener {
    final ResetPasswordActivity activity;

    public ResetFinishClickListener(ResetPasswordActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
