/*
 * Runs SMS code confirmation for registration, login or a mobile number change. onCreate decodes
 * one request per flow from JSON extras and picks the flow from the "mode" extra. It writes the
 * target phone number into the SMS message, starts a five-minute countdown thread, and passes all
 * three requests to the confirm and resend listeners. updateTimerDisplay turns the public
 * countdownMinutes and countdownSeconds fields into the timer text and the resend button's
 * background.
 */
package com.norlanix.wifimanager;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;
import com.google.gson.Gson;
import com.norlanix.wifimanager.util.FontFactory;
import com.norlanix.wifimanager.webservice.obj.LoginRequest;
import com.norlanix.wifimanager.webservice.obj.RegisterRequest;
import com.norlanix.wifimanager.webservice.obj.UpdateUserMobileNumberRequest;

import unnamed.ActivationClickListener;
import unnamed.CountdownThread;
import unnamed.ResendSmsClickListener;

public class ActivationActivity extends SherlockActivity {

	/**
	 * Mode values read from the "mode" extra; they are static but not final.
	 */
	public static int MODE_REGISTER = 1, MODE_UPDATEMOBILE = 2, MODE_LOGIN = 3;
	
	/**
	 * Minutes and seconds left on the resend timer, shared with the CountdownThread that receives
	 * this activity.
	 */
	public int countdownMinutes = 5;
	public int countdownSeconds = 0;
	
	TextView messageTextView;
	TextView timerTextView;
	public TextView infoView;
	
	Button resendSmsButton;
	
	public int mode;
	
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_activation);
		
		// Gson returns null for a missing extra, so usually only the current mode's request is
		// non-null, while the listeners still receive all three.
		RegisterRequest registerRequest = new Gson().fromJson(getIntent().getStringExtra("data"), RegisterRequest.class);
		UpdateUserMobileNumberRequest updateMobileRequest = new Gson().fromJson(getIntent().getStringExtra("mobileNoData"), UpdateUserMobileNumberRequest.class);
		LoginRequest loginRequest = new Gson().fromJson(getIntent().getStringExtra("loginData"), LoginRequest.class);
		// With no "mode" extra the screen runs in login mode, so loginRequest must then be
		// present.
		mode = getIntent().getIntExtra("mode", ActivationActivity.MODE_LOGIN);
		
		if (mode == ActivationActivity.MODE_REGISTER || mode == ActivationActivity.MODE_LOGIN) {
			getSupportActionBar().setTitle(getResources().getString(R.string.register_title));
		} else {
			getSupportActionBar().setTitle(getResources().getString(R.string.update_mobile_title));
		}
		
		final EditText codeEditText = (EditText) findViewById(R.id.codeEditText);
		// The SMS message goes into the view with id titleTextView, and the timer into the view
		// with id messageTextView.
		messageTextView = (TextView) findViewById(R.id.titleTextView);
		timerTextView = (TextView) findViewById(R.id.messageTextView);
		infoView = (TextView) findViewById(R.id.infoTextView);
		
		final Button confirmButton = (Button) findViewById(R.id.confirmButton);
		resendSmsButton = (Button) findViewById(R.id.resendSmsButton);
		
		FontFactory.setFont(this, (TextView) findViewById(R.id.titleTextView), "roboto_light");
		FontFactory.setFont(this, codeEditText, "roboto_light");
		FontFactory.setFont(this, messageTextView, "roboto_light");
		FontFactory.setFont(this, timerTextView, "roboto_light");
		FontFactory.setFont(this, infoView, "roboto_light");
		FontFactory.setFont(this, confirmButton, "roboto_light");
		FontFactory.setFont(this, resendSmsButton, "roboto_light");
		
		String smsMessage = getString(R.string.sms_message);
		// Replaces the literal text "your phone number" in the string resource; if that text is
		// absent, the message is shown unchanged.
		if (mode == ActivationActivity.MODE_REGISTER) {
			smsMessage = smsMessage.replace("your phone number", registerRequest.mobileNumber);
		} else if (mode == ActivationActivity.MODE_LOGIN) {
			smsMessage = smsMessage.replace("your phone number", loginRequest.mobileNumber);
		} else {
			smsMessage = smsMessage.replace("your phone number", updateMobileRequest.newMobileNumber);
		}
		
		messageTextView.setText(smsMessage);
		
		// Set before the first redraw so the timer starts at 5:00.
		countdownMinutes = 5;
		countdownSeconds = 0;
		updateTimerDisplay();
		
		// CountdownThread counts the timer down and redraws it through updateTimerDisplay.
		CountdownThread thread = new CountdownThread(this);
		thread.start();
		
		confirmButton.setOnClickListener(new ActivationClickListener(this, codeEditText, registerRequest, loginRequest, updateMobileRequest));
		
		resendSmsButton.setOnClickListener(new ResendSmsClickListener(this, registerRequest, loginRequest, updateMobileRequest));
	}
	
	/**
	 * Touches views, so it has to run on the main thread. At 0:00 the timer is hidden and the
	 * resend button gets the plain button background. Otherwise the timer is shown and the button
	 * gets the marker background.
	 */
	public void updateTimerDisplay() {
		if (countdownMinutes == 0 && countdownSeconds == 0) {
			timerTextView.setVisibility(View.GONE);
			resendSmsButton.setBackgroundResource(R.drawable.button);
		} else {
			String text = getString(R.string.timer_message);
			
			// Seconds are padded to two digits: 4 minutes 7 seconds becomes "4:07", which replaces
			// the "TIME" token in the message.
			String secondsString = countdownSeconds + "";
			if (countdownSeconds < 10) {
				secondsString = "0" + countdownSeconds;
			}
			
			text = text.replace("TIME", countdownMinutes + ":" + secondsString);
			timerTextView.setText(text);
			timerTextView.setVisibility(View.VISIBLE);
			resendSmsButton.setBackgroundResource(R.drawable.button_marker);
		}
	}
	
}
