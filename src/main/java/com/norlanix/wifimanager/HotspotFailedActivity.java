/*
 * Shows the failed-hotspot screen. On creation it opens a progress dialog and starts
 * HotspotFailedStatusThread with it, then wires the picker, country, available-hotspot and enable
 * buttons plus seven detail-panel rows to their listeners. setDetailsShown shows and hides the
 * detail panel, and the public detailsShown flag records whether it is open so Back can close it
 * first. Returning from request 5000 starts HotspotFailedWifiThread under a fresh progress dialog,
 * and success from request 1000 closes the screen.
 */
package com.norlanix.wifimanager;

import android.content.Intent;
import android.os.Bundle;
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
import com.norlanix.wifimanager.util.Utils;

import unnamed.HotspotFailedBalanceClickListener;
import unnamed.HotspotFailedCardClickListener;
import unnamed.HotspotFailedEnableClickListener;
import unnamed.HotspotFailedMobileClickListener;
import unnamed.HotspotFailedProfileClickListener;
import unnamed.HotspotFailedStatusThread;
import unnamed.HotspotFailedTopupClickListener;
import unnamed.HotspotFailedWifiThread;
import unnamed.AvailableHotspotClickListener;
import unnamed.HotspotFailedCorporateClickListener;
import unnamed.HotspotFailedPlanClickListener;
import unnamed.UpdateCountryClickListener;
import unnamed.WifiPickerClickListener;

/**
 * Screen shown when the hotspot connection failed.
 *
 */
public class HotspotFailedActivity extends SherlockActivity
{
	// main panel which holds the other main progression.
	public RelativeLayout progressView;
	
	// details holder
	RelativeLayout detailsHolder;
	/**
	 * detailsHolder and detailsPanel are set only in onCreate, so setDetailsShown must not run
	 * before it.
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
					// finish() sets no result, so the activity that started this one receives the
					// default RESULT_CANCELED.
					finish();
				}
				
				break;
			}
			
			// Request 5000 is handled whatever the result code, so coming back from that screen
			// always starts a new HotspotFailedWifiThread.
			case 5000:
			{
				// show progress
				ProgressionDialog dialog = new ProgressionDialog(this);
				dialog.show();
				
				// start the thread.
				HotspotFailedWifiThread thread = new HotspotFailedWifiThread(this, dialog);
				thread.start();
				
				break;
			}
		}
	}
	
	@Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hotspot_failed);
        
        // set the title
        getSupportActionBar().setTitle(getResources().getString(R.string.hotspot_failed_title));
        
        progressView = (RelativeLayout)findViewById(R.id.rltProgress);
        // The progress panel is made invisible rather than gone, so it keeps its place in the
        // layout while the status thread runs.
        progressView.setVisibility(View.INVISIBLE);
        
        // showing progress
        ProgressionDialog dialog = new ProgressionDialog(this);
        dialog.show();
        
        // The thread receives both this activity and the open dialog. Nothing in this class
        // dismisses the dialog.
        HotspotFailedStatusThread tdLink = new HotspotFailedStatusThread(this, dialog);
        tdLink.start();

        // load button
        Button pickerButton = (Button)findViewById(R.id.btnHotspotFailedPicker);
        pickerButton.setOnClickListener(new WifiPickerClickListener(this));
        
        // update country button
        Button countryButton = (Button)findViewById(R.id.btnUpdateCountry);
        countryButton.setOnClickListener(new UpdateCountryClickListener(this));
        
        // available hotspots button
        Button availableButton = (Button)findViewById(R.id.btnHotspotFailedAvailable);
        availableButton.setOnClickListener(new AvailableHotspotClickListener(this));
        
        // apply font.
        FontFactory.setFont(this, pickerButton, "roboto_light");
        FontFactory.setFont(this, countryButton, "roboto_light");
        FontFactory.setFont(this, availableButton, "roboto_light");
        FontFactory.setFont(this, (TextView)findViewById(R.id.txtTitle), "roboto_bold");
        
        // details panel
        detailsPanel = (LinearLayout)findViewById(R.id.lnrDetails);
        detailsHolder = (RelativeLayout)findViewById(R.id.rltDetailsHolder);
        
        // enable button
        Button enableButton = (Button)findViewById(R.id.btnHotspotFailedWifi);
        enableButton.setOnClickListener(new HotspotFailedEnableClickListener(this));
        
        // hide the enable button when the user is not activated or offline
        if (!AppData.getDatabase().user.isActivated() || !Utils.isOnline(this))
        {
        	// The user must already be loaded, since isActivated is called on it directly. When
        	// the enable button is removed, the available-hotspots button is pinned to the
        	// parent's bottom edge to take its place.
        	enableButton.setVisibility(View.GONE);
        	RelativeLayout.LayoutParams rlParams = (RelativeLayout.LayoutParams)availableButton.getLayoutParams();
        	rlParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM, RelativeLayout.TRUE);
        }
        
        // assign option in detailed panel
        LinearLayout profileLayout = (LinearLayout)findViewById(R.id.lnrHotspotProfile);
        LinearLayout cardLayout = (LinearLayout)findViewById(R.id.lnrHotspotCard);
        LinearLayout mobileLayout = (LinearLayout)findViewById(R.id.lnrHotspotMobile);
        LinearLayout topupLayout = (LinearLayout)findViewById(R.id.lnrHotspotTopup);
        LinearLayout balanceLayout = (LinearLayout)findViewById(R.id.lnrHotspotBalance);
        LinearLayout corpLayout = (LinearLayout)findViewById(R.id.lnrHotspotCorporate);
        LinearLayout planLayout = (LinearLayout)findViewById(R.id.lnrHotspotPlan);
        
        profileLayout.setOnClickListener(new HotspotFailedProfileClickListener(this));
        cardLayout.setOnClickListener(new HotspotFailedCardClickListener(this));
        mobileLayout.setOnClickListener(new HotspotFailedMobileClickListener(this));
        topupLayout.setOnClickListener(new HotspotFailedTopupClickListener(this));
        balanceLayout.setOnClickListener(new HotspotFailedBalanceClickListener(this));
        corpLayout.setOnClickListener(new HotspotFailedCorporateClickListener(this));
        planLayout.setOnClickListener(new HotspotFailedPlanClickListener(this));
        
        FontFactory.setFont(this, (TextView)findViewById(R.id.btnHotspotFailedWifi), "roboto_light");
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
    		// The flag is cleared here as well as the views hidden, because setDetailsShown
    		// changes only visibility and never touches detailsShown.
    		detailsShown = false;
    		setDetailsShown(false);
    	}
    	else
    	{
    		// Back leaves the screen only when the panel is already closed.
    		super.onBackPressed();
    	}
    }
    
    // method to show or hide details according to status
    public void setDetailsShown(boolean isShown)
    {
    	// Showing makes both views visible before the slide-up animation starts on the panel.
    	// Hiding is immediate with no animation, and GONE frees their layout space.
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
