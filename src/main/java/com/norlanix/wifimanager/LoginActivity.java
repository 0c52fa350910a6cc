/*
 * Shows the login form, sets its fonts, and hands the username and password fields to the login,
 * register and reset-password listeners. A successful return from request 1001 opens
 * ActivatedActivity and then falls into the request 1000 handling, which closes this screen on
 * success.
 */
package com.norlanix.wifimanager;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Window;
import com.norlanix.wifimanager.util.FontFactory;

import unnamed.LoginClickListener;
import unnamed.RegisterClickListener;
import unnamed.ResetPasswordClickListener;

/**
 * This class will display the login window UI and performs the authentication
 * for the user login.
 *
 */
public class LoginActivity extends SherlockActivity
{
	/**
	 * The message of the last login reply; LoginResponseAdapter sets it and LoginMessageCallback
	 * shows it.
	 */
	public String loginMessage;
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		switch(requestCode)
		{
			case 1001:
			{
				if (resultCode == RESULT_OK)
				{
					Intent activateIntent = new Intent(this, ActivatedActivity.class);
					// If ActivatedActivity is already in the task, the activities above it are
					// closed rather than a new copy being pushed on top of them.
					activateIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
					startActivity(activateIntent);
				}
				
				// falls through to finish this activity as well
			}
			
			case 1000:
			{
				if (resultCode == RESULT_OK)
				{
					// Reached both from request 1000 and by fall-through from 1001. Either way,
					// the login screen finishes only on RESULT_OK.
					finish();
				}

                break;
			}
		}
	}
	
	@Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must run before setContentView, because the platform rejects window
        // features once content is set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.login);

        // get button
        EditText username = (EditText)findViewById(R.id.txtUsername);
        EditText password = (EditText)findViewById(R.id.txtPassword);
        Button loginButton = (Button)findViewById(R.id.btnLogin);
        TextView register = (TextView)findViewById(R.id.txtRegister);
        TextView forgot = (TextView)findViewById(R.id.txtForgot);
        TextView errorMessage = (TextView)findViewById(R.id.txtLoginError);
        
        FontFactory.setFont(this, username, "roboto_light");
        FontFactory.setFont(this, password, "roboto_light");
        FontFactory.setFont(this, loginButton, "roboto_light");
        FontFactory.setFont(this, register, "roboto_light");
        FontFactory.setFont(this, forgot, "roboto_light");
        FontFactory.setFont(this, errorMessage, "roboto_light");
        
        // The listeners get the field views themselves, not their text, so they read whatever the
        // user has typed at the moment of the click.
        loginButton.setOnClickListener(new LoginClickListener(this, errorMessage, username, password));
        register.setOnClickListener(new RegisterClickListener(this, username, password));
        forgot.setOnClickListener(new ResetPasswordClickListener(this, username, password));
    }
}
