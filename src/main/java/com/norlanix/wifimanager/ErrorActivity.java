/*
 * Shows one full-screen message picked by an integer "type" extra. Each constant below maps to a
 * title, a message and, for some types, a visible button with its own click listener. The
 * plan-related types also retitle the action bar, and their no-internet variants turn a URL
 * placeholder in the string into a tappable link. A child started with request code 1000 that
 * returns success closes this screen, while Back reports a cancelled result.
 */
package com.norlanix.wifimanager;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;
import com.norlanix.wifimanager.util.FontFactory;

import unnamed.ErrorCloseClickListener;
import unnamed.ErrorPlanSelectionExpiredListener;
import unnamed.ErrorPlanSelectionNoBalanceListener;
import unnamed.ErrorPlanSelectionNoPlanListener;
import unnamed.ErrorPlanSelectionTooEarlyListener;

/**
 * Displays an error message chosen by the "type" extra.
 *
 */
public class ErrorActivity extends SherlockActivity
{
	// special type for no internet connection
	public static int NO_INTERNET = 0;
	
	// special type for no sim card installed
	public static int MISSING_SIM = 1;
	
	// special type for update requirement
	public static int UPDATE_REQUIRED = 2;
	
	// special type for update recommendation
	public static int UPDATE_RECOMMENDED = 3;
	
	// special type for plan request with no internet connection.
	public static int PLAN_EXPIRED_NOINTERNET = 4;
	
	// special type for plan request with internet enabled.
	public static int PLAN_EXPIRED_INTERNET = 5;
	
	// special type for balance error with no internet connection.
	public static int PLAN_NOBALANCE_NOINTERNET = 6;
	
	// special type for balance error with internet enabled.
	public static int PLAN_NOBALANCE_INTERNET = 7;
	
	// special type for too early renewal with internet enabled.
	public static int PLAN_TOOEARLY_INTERNET = 8;
	
	// special type for too early renewal without internet connection.
	public static int PLAN_TOOEARLY_NOINTERNET = 9;
	
	// special type for no plan has internet connection
	public static int PLAN_NOPLAN_HASINTERNET = 10;
	
	// special type for no plan and no internet connection
	public static int PLAN_NOPLAN_NOINTERNET = 11;
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		// Only request 1000 is handled. finish() here sets no result of its own, so the caller
		// gets the platform default of RESULT_CANCELED.
		switch(requestCode)
		{
			case 1000:
			{
				if (resultCode == RESULT_OK)
				{
					finish();
				}
				
				break;
			}
		}
	}
	
	/**
	 * The "type" extra selects one of the constants above; a missing extra defaults to NO_INTERNET.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.error_message);
        
        // get intent type
        int type = getIntent().getIntExtra("type", NO_INTERNET);
        
        // set the title
        getSupportActionBar().setTitle(getResources().getString(R.string.error_title));
        TextView title = (TextView)findViewById(R.id.txtTitle);
        TextView message = (TextView)findViewById(R.id.txtMessage);
        // Link movement is set up front so the anchors built with Html.fromHtml in the plan
        // branches respond to taps. Plain-text messages are unaffected.
        message.setMovementMethod(LinkMovementMethod.getInstance());
        Button closeButton = (Button)findViewById(R.id.btnClose);
        
        // set font.
        FontFactory.setFont(this, title, "roboto_light");
        FontFactory.setFont(this, message, "roboto_light");
        FontFactory.setFont(this, closeButton, "roboto_light");
        
        // make visibility as gone for close button 
        closeButton.setVisibility(View.GONE);
        
        // apply message one based on specific type
        if (type == NO_INTERNET)
        {
        	// The button starts hidden, so this branch and every branch that does not reveal it
        	// show only text. A type matching no constant, such as 12, leaves the layout's own
        	// title and message with no button.
        	title.setText(getResources().getString(R.string.error_internet_title));
        	message.setText(getResources()
        		.getString(R.string.error_internet_message));
        }
        else if (type == MISSING_SIM)
        {
        	title.setText(getResources().getString(R.string.error_sim_title));
        	message.setText(getResources()
        		.getString(R.string.error_sim_message));
        }
        else if (type == UPDATE_REQUIRED)
        {
        	title.setText(getResources().getString(R.string.general_update_title));
        	message.setText(getResources()
        		.getString(R.string.general_update_message_required));
        }
        else if (type == UPDATE_RECOMMENDED)
        {
        	title.setText(getResources().getString(R.string.general_update_title));
        	message.setText(getResources()
        		.getString(R.string.general_update_message_recommended));
        	
        	// show the button and set its action
        	closeButton.setVisibility(View.VISIBLE);
        	// Unlike UPDATE_REQUIRED, the recommended update gets a visible button handled by
        	// ErrorCloseClickListener, so it is not left with Back as the only exit.
        	closeButton.setOnClickListener(new ErrorCloseClickListener(this));
        }
        else if (type == PLAN_EXPIRED_NOINTERNET)
        {
        	// Plan types overwrite the error title set earlier, so the action bar reads as the
        	// plan screen.
        	getSupportActionBar().setTitle(getResources().getString(R.string.plan_title));
        	title.setText(getResources().getString(R.string.plan_title));
        	// replaceAll treats "URL" as a regular expression, here a plain literal, and swaps
        	// every occurrence in the resource string for an anchor. Html.fromHtml then turns it
        	// into a link that LinkMovementMethod makes tappable. For a string "Visit URL to
        	// renew", the shown text becomes "Visit", then the linked address, then "to renew".
        	message.setText(Html.fromHtml(getResources().getString(R.string.plan_expired_nointernet)
        		.replaceAll("URL", "<a href=\"https://admin.hotspot.example/\">https://admin.hotspot.example/</a>")));
        }
        else if (type == PLAN_EXPIRED_INTERNET)
        {
        	getSupportActionBar().setTitle(getResources().getString(R.string.plan_title));
        	title.setText(getResources().getString(R.string.plan_title));
        	message.setText(getResources().getString(R.string.plan_expired_internet));
        	// The same button is relabelled as the plan selection action. These internet variants
        	// send the user onward through a listener, while the no-internet variants only show a
        	// link.
        	closeButton.setText(R.string.plan_activity_select);
        	closeButton.setVisibility(View.VISIBLE);
        	closeButton.setOnClickListener(new ErrorPlanSelectionExpiredListener(this));
        }
        else if (type == PLAN_TOOEARLY_NOINTERNET)
        {
        	getSupportActionBar().setTitle(getResources().getString(R.string.plan_title));
        	title.setText(getResources().getString(R.string.plan_title));
        	message.setText(Html.fromHtml(getResources().getString(R.string.plan_tooearly_nointernet)
        		.replaceAll("URL", "<a href=\"https://admin.hotspot.example/\">https://admin.hotspot.example/</a>")));
        }
        else if (type == PLAN_TOOEARLY_INTERNET)
        {
        	getSupportActionBar().setTitle(getResources().getString(R.string.plan_title));
        	title.setText(getResources().getString(R.string.plan_title));
        	message.setText(getResources().getString(R.string.plan_tooearly_internet));
        	closeButton.setText(R.string.plan_activity_select);
        	closeButton.setVisibility(View.VISIBLE);
        	closeButton.setOnClickListener(new ErrorPlanSelectionTooEarlyListener(this));
        }
        else if (type == PLAN_NOBALANCE_NOINTERNET)
        {
        	getSupportActionBar().setTitle(getResources().getString(R.string.plan_title));
        	title.setText(getResources().getString(R.string.plan_title));
        	message.setText(Html.fromHtml(getResources().getString(R.string.plan_nobalance_nointernet)
        		.replaceAll("URL", "<a href=\"https://admin.hotspot.example/\">https://admin.hotspot.example/</a>")));
        }
        else if (type == PLAN_NOBALANCE_INTERNET)
        {
        	getSupportActionBar().setTitle(getResources().getString(R.string.plan_title));
        	title.setText(getResources().getString(R.string.plan_title));
        	// This type uses both paths: the message carries the link and the button still leads
        	// to plan selection through its listener.
        	message.setText(Html.fromHtml(getResources().getString(R.string.plan_nobalance_internet)
        		.replaceAll("URL", "<a href=\"https://admin.hotspot.example/\">https://admin.hotspot.example/</a>")));
        	closeButton.setText(R.string.plan_activity_select);
        	closeButton.setVisibility(View.VISIBLE);
        	closeButton.setOnClickListener(new ErrorPlanSelectionNoBalanceListener(this));
        }
        else if (type == PLAN_NOPLAN_HASINTERNET)
        {
        	getSupportActionBar().setTitle(getResources().getString(R.string.plan_title));
        	title.setText(getResources().getString(R.string.plan_title));
        	message.setText(getResources().getString(R.string.plan_noplan_hasinternet));
        	closeButton.setText(R.string.plan_activity_select);
        	closeButton.setVisibility(View.VISIBLE);
        	closeButton.setOnClickListener(new ErrorPlanSelectionNoPlanListener(this));
        }
        else if (type == PLAN_NOPLAN_NOINTERNET)
        {
        	getSupportActionBar().setTitle(getResources().getString(R.string.plan_title));
        	title.setText(getResources().getString(R.string.plan_title));
        	message.setText(Html.fromHtml(getResources().getString(R.string.plan_noplan_nointernet)
        		.replaceAll("URL", "<a href=\"https://admin.hotspot.example/\">https://admin.hotspot.example/</a>")));
        }
    }
	
	@Override
	public void onBackPressed()
	{
		// The cancelled result is set before the default Back handling finishes the activity, so
		// the caller's onActivityResult sees RESULT_CANCELED for this exit.
		setResult(RESULT_CANCELED);
		super.onBackPressed();
	}
}
