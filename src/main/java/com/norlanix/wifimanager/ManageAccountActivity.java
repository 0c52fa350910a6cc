/*
 * Account menu screen that binds each of its four buttons to its own click listener, each given
 * this activity, and sets the light font on them. The only result it acts on is request code 1000,
 * where an OK result finishes this menu as well, so the user goes back past it. A non-OK result,
 * or any other request code, leaves the menu open.
 */
package com.norlanix.wifimanager;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;

import com.actionbarsherlock.app.SherlockActivity;
import com.norlanix.wifimanager.util.FontFactory;

import unnamed.ManageAccountCardClickListener;
import unnamed.ManageAccountHotspotClickListener;
import unnamed.ManageAccountMobileClickListener;
import unnamed.ManageAccountProfileClickListener;

/**
 * Account menu: profile, credit card, mobile number and the available hotspots.
 */
public class ManageAccountActivity extends SherlockActivity {

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		switch (requestCode) {
		case 1000:
			// As on the connection screens, a finished update closes the menu.
			if (resultCode == RESULT_OK) {
				finish();
			}
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_manage_account);

		getSupportActionBar().setTitle(getResources().getString(R.string.manage_account));

		final Button profileButton = (Button) findViewById(R.id.profileButton);
		final Button cardButton = (Button) findViewById(R.id.cardButton);
		final Button mobileButton = (Button) findViewById(R.id.mobileButton);
		final Button hotspotButton = (Button) findViewById(R.id.hotspotButton);

		// Each listener gets this activity as its context; a screen that reports back under
		// request code 1000 is handled in onActivityResult.
		profileButton.setOnClickListener(new ManageAccountProfileClickListener(this));
		cardButton.setOnClickListener(new ManageAccountCardClickListener(this));
		mobileButton.setOnClickListener(new ManageAccountMobileClickListener(this));
		hotspotButton.setOnClickListener(new ManageAccountHotspotClickListener(this));

		// FontFactory loads roboto_light from assets on the first call and reuses the cached
		// typeface for the other three buttons.
		FontFactory.setFont(this, profileButton, "roboto_light");
		FontFactory.setFont(this, cardButton, "roboto_light");
		FontFactory.setFont(this, mobileButton, "roboto_light");
		FontFactory.setFont(this, hotspotButton, "roboto_light");
	}
}
