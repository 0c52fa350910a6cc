/*
 * Shows the hotspot success screen and checks the stored user's account. onCreate opens a progress
 * dialog and sends a CheckAccountStatusRequest with the saved username and password, handing the
 * dialog to HotspotSuccessAccountCallback. onResume, which follows onCreate on first start and
 * runs again each time the screen returns, opens another dialog and starts
 * HotspotSuccessRedirectThread. The connected SSID is shown when it is a real name. A detail panel
 * toggled by setDetailsShown and tracked by detailsShown lets Back close it before leaving.
 */
package com.norlanix.wifimanager;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.actionbarsherlock.app.SherlockActivity;
import com.norlanix.wifimanager.data.AppData;
import com.norlanix.wifimanager.dialog.ProgressionDialog;
import com.norlanix.wifimanager.util.FontFactory;
import com.norlanix.wifimanager.webservice.WebService;
import com.norlanix.wifimanager.webservice.obj.CheckAccountStatusRequest;

import unnamed.HotspotBalanceClickListener;
import unnamed.HotspotCorporateClickListener;
import unnamed.HotspotPlanClickListener;
import unnamed.HotspotSuccessAccountCallback;
import unnamed.HotspotSuccessAvailableClickListener;
import unnamed.HotspotSuccessEnableClickListener;
import unnamed.HotspotSuccessCardClickListener;
import unnamed.HotspotSuccessProfileClickListener;
import unnamed.HotspotSuccessRedirectThread;
import unnamed.HotspotTopupClickListener;
import unnamed.HotspotUpdateMobileClickListener;

/**
 * Screen shown when the hotspot connection succeeded.
 *
 */
public class HotspotSuccessActivity extends SherlockActivity
{
	// main panel which holds the other main progression.
	public RelativeLayout progressView;
	
	// details holder
	RelativeLayout detailsHolder;
	/**
	 * Both panel views are assigned in onCreate, which always runs before onResume and any click,
	 * so setDetailsShown can rely on them.
	 */
	LinearLayout detailsPanel;
	
	// flag for showing details
	public boolean detailsShown = false;
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		switch(requestCode)
		{
			case 1000:
			{
				if (resultCode == RESULT_OK)
				{
					// Success from request 1000 closes this screen without setting a result, so
					// its caller gets the default RESULT_CANCELED.
					finish();
				}
				
				break;
			}
		}
	}
	
	@Override
	protected void onResume()
	{
		super.onResume();

		// show progress and start the redirect thread
        ProgressionDialog dialog = new ProgressionDialog(this);
        // Each resume creates a new dialog and thread, so on first start two progress dialogs are
        // open: this one and the one from onCreate.
        dialog.show();
        
		HotspotSuccessRedirectThread thread = new HotspotSuccessRedirectThread(this, dialog);
		thread.start();
	}
	
	@Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hotspot_success);
        
        // showing progress
        final ProgressionDialog dialog = new ProgressionDialog(this);
        dialog.show();
        
        progressView = (RelativeLayout)findViewById(R.id.rltProgress);

        // callback
        HotspotSuccessAccountCallback callback = new HotspotSuccessAccountCallback(this, dialog);
        CheckAccountStatusRequest request = new CheckAccountStatusRequest();
        // The user is read from AppData with no null check, so a saved user must exist before this
        // screen starts. The request carries the stored credentials as they are.
        request.userName = AppData.getDatabase().user.getUsername();
        request.userPassword = AppData.getDatabase().user.getPassword();
        
        // hide the progress panel and check the account status
        progressView.setVisibility(View.GONE);
        // The progress panel is hidden before the request goes out, so only the dialog signals
        // that the check is running. The reply arrives through the callback.
        WebService.checkAccountStatus(callback, request);

        // set the title
        getSupportActionBar().setTitle(getResources().getString(R.string.hotspot_failed_title));

        // details panel
        detailsPanel = (LinearLayout)findViewById(R.id.lnrDetails);
        detailsHolder = (RelativeLayout)findViewById(R.id.rltDetailsHolder);
        
        // buttons
        Button enableButton = (Button)findViewById(R.id.btnHotspotFailedWifi);
        enableButton.setOnClickListener(new HotspotSuccessEnableClickListener(this));
        
        // buttons
        Button availableButton = (Button)findViewById(R.id.btnHotspotFailedAvailable);
        availableButton.setOnClickListener(new HotspotSuccessAvailableClickListener(this));
        
        // assign option in detailed panel
        LinearLayout profileLayout = (LinearLayout)findViewById(R.id.lnrHotspotProfile);
        LinearLayout cardLayout = (LinearLayout)findViewById(R.id.lnrHotspotCard);
        LinearLayout mobileLayout = (LinearLayout)findViewById(R.id.lnrHotspotMobile);
        LinearLayout topupLayout = (LinearLayout)findViewById(R.id.lnrHotspotTopup);
        LinearLayout balanceLayout = (LinearLayout)findViewById(R.id.lnrHotspotBalance);
        LinearLayout corpLayout = (LinearLayout)findViewById(R.id.lnrHotspotCorporate);
        LinearLayout planLayout = (LinearLayout)findViewById(R.id.lnrHotspotPlan);
        
        profileLayout.setOnClickListener(new HotspotSuccessProfileClickListener(this));
        cardLayout.setOnClickListener(new HotspotSuccessCardClickListener(this));
        mobileLayout.setOnClickListener(new HotspotUpdateMobileClickListener(this));
        topupLayout.setOnClickListener(new HotspotTopupClickListener(this));
        balanceLayout.setOnClickListener(new HotspotBalanceClickListener(this));
        corpLayout.setOnClickListener(new HotspotCorporateClickListener(this));
        planLayout.setOnClickListener(new HotspotPlanClickListener(this));
        
        // connected ssid name
        String ssid = AppData.getWiFi().getCurrentSSID();
        AppData.getLog().write("Connected SSID", "[" + ssid + "]");
        
        TextView connectedName = (TextView)findViewById(R.id.txtMessage);
        // Four values count as no name: null, the text "null", an empty string, and "<unknown
        // ssid>", which Android reports when the SSID cannot be read. For ssid "CafeNet" the
        // message becomes the success text followed by CafeNet in bold.
        if (ssid != null && !ssid.equals("null") && !ssid.equals("") && !ssid.equals("<unknown ssid>"))
        {
            connectedName.setText(Html.fromHtml(getResources().getString(R.string.hotspot_success_second) + " <b>" + ssid + "</b>"));
        }
        else
        {
        	// INVISIBLE rather than GONE keeps the line's space, so the layout below does not
        	// shift.
        	connectedName.setVisibility(View.INVISIBLE);
        }
        
        // other packages
        TextView otherPackage = (TextView)findViewById(R.id.txtOtherPackage);
        // The current text from the layout is wrapped in underline tags, so the label appears
        // underlined without changing its wording.
        otherPackage.setText(Html.fromHtml("<u>" + otherPackage.getText().toString() + "</u>"));
        
        FontFactory.setFont(this, enableButton, "roboto_light");
        FontFactory.setFont(this, availableButton, "roboto_light");
        
        FontFactory.setFont(this, (TextView)findViewById(R.id.txtTitle), "roboto_bold");
        FontFactory.setFont(this, connectedName, "roboto_light");
        FontFactory.setFont(this, otherPackage, "roboto_bold");
        
        FontFactory.setFont(this, (TextView)findViewById(R.id.txtHotspotCard), "roboto_light");
        FontFactory.setFont(this, (TextView)findViewById(R.id.txtHotspotTopup), "roboto_light");
        FontFactory.setFont(this, (TextView)findViewById(R.id.txtHotspotMobile), "roboto_light");
        FontFactory.setFont(this, (TextView)findViewById(R.id.txtHotspotBalance), "roboto_light");
        FontFactory.setFont(this, (TextView)findViewById(R.id.txtHotspotCorporate), "roboto_light");
        FontFactory.setFont(this, (TextView)findViewById(R.id.txtHotspotPlan), "roboto_light");
        FontFactory.setFont(this, (TextView)findViewById(R.id.txtHotspotProfile), "roboto_light");
        
        FontFactory.setFont(this, (TextView)findViewById(R.id.txtDetails), "roboto_bold");
    }
    
    @Override
    public void onBackPressed()
    {
    	// check if details is shown so that it can be closed.
    	if (detailsShown)
    	{
    		// setDetailsShown changes only the views, so the flag is cleared here to keep it in
    		// step.
    		detailsShown = false;
    		setDetailsShown(false);
    	}
    	else
    	{
    		super.onBackPressed();
    	}
    }
    
    /**
     * Method to show or hide details according to status
     */
    public void setDetailsShown(boolean isShown)
    {
    	// Showing sets both views visible and then slides the panel up. Hiding sets both GONE at
    	// once without animation.
    	if (isShown)
    	{
    		detailsHolder.setVisibility(View.VISIBLE);
    		detailsPanel.setVisibility(View.VISIBLE);

            final Animation animation = AnimationUtils.loadAnimation(this, R.anim.slide_up);
        	detailsPanel.startAnimation(animation);
    	}
    	else
    	{
    		detailsHolder.setVisibility(View.GONE);
    		detailsPanel.setVisibility(View.GONE);
    	}
    }
}
