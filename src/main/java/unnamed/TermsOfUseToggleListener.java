/*
 * Click handler that toggles the terms of use text. When the view is GONE, it reads the raw
 * resource term_of_use, renders it as HTML and shows it. Otherwise it hides the view.
 */
package unnamed;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.norlanix.wifimanager.R;
import com.norlanix.wifimanager.TermAndConditionActivity;

public class TermsOfUseToggleListener implements View.OnClickListener {
    final TermAndConditionActivity activity;
    
    public TermsOfUseToggleListener(TermAndConditionActivity activity, TextView textView) {
        this.activity = activity;
        this.textView = textView;
    }

    private final TextView textView;

    @Override
    public void onClick(View view) {
        if(textView.getVisibility() == View.GONE) {
            // The resource is read again on each opening; any other visibility than GONE takes the
            // hide branch.
            textView.setText(Html.fromHtml(activity.readRawTextFile(R.raw.term_of_use)));
            textView.setVisibility(View.VISIBLE);
        } else {
            textView.setVisibility(View.GONE);
        }
    }
}
