/*
 * Expands or collapses one terms section. While the text view is GONE, a click fills it with the
 * terms_three raw file rendered as HTML and shows it; otherwise the click hides it.
 */
package unnamed;

import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.norlanix.wifimanager.R;
import com.norlanix.wifimanager.TermAndConditionActivity;

public class RawTextToggleThreeListener implements View.OnClickListener {
   
    private final TextView textView;
    final TermAndConditionActivity activity;
    
    public RawTextToggleThreeListener(TermAndConditionActivity activity, TextView textView) {
        this.activity = activity;
        this.textView = textView;
    }
    
    @Override
    public void onClick(View v) {
          // Only GONE opens the section; INVISIBLE falls through and becomes GONE.
          if (this.textView.getVisibility() == View.GONE) {
        	  this.textView.setText(Html.fromHtml(activity.readRawTextFile(R.raw.terms_three)));
        	  this.textView.setVisibility(View.VISIBLE);
          }
          else this.textView.setVisibility(View.GONE);
    }

}
