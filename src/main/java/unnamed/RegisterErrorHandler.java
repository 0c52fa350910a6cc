/*
 * Shows the register screen's own errorMessage in the notice text, makes it visible, scrolls to
 * the top and moves focus to the email field.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.norlanix.wifimanager.RegisterActivity;

public class RegisterErrorHandler implements Handler.Callback {
	final RegisterActivity activity;

	public RegisterErrorHandler(RegisterActivity activity) {
		this.activity = activity;
	}

	public boolean handleMessage(Message message) {
		// Reads the activity's errorMessage, so any code that posts here must set that field
		// first.
		this.activity.noticeText.setText(this.activity.errorMessage);
		this.activity.noticeText.setVisibility(View.VISIBLE);
		// Scrolls to the top, where the notice text sits.
		this.activity.scrollView.fullScroll(View.FOCUS_UP);
		this.activity.emailField.requestFocus();
		return true;
	}
}
