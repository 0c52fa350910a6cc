package com.norlanix.wifimanager;

import android.app.Activity;
import android.content.Intent;
import android.widget.Spinner;

import com.norlanix.wifimanager.data.AppData;
import com.norlanix.wifimanager.webservice.obj.HotspotSSID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.portal.Portal;

/**
 * The start (not a test; the README's start command runs it): starts the REST and captive-portal
 * stand-ins, sets the device's WiFi (-Dwifi=SSID in range, empty for none with mobile data), logs
 * a stored user in first if one is given (-Duser=name:password:mobile[:voucher to top up]), then runs the app from
 * its launcher activity and prints each screen it reaches and what the last one shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart extends ScreenTestCase {

	@Test
	public void start() throws Exception {
		String wifi = System.getProperty("wifi", "");
		String user = System.getProperty("user", "");
		Portal.start(false);
		DeviceWiFi.join(null);
		if (wifi.isEmpty()) {
			Portal.online();
		} else {
			DeviceWiFi.inRange(wifi);
		}
		if (!user.isEmpty()) {
			// user is name:password:mobile with an optional fourth part. Fewer than three parts
			// makes login[2] throw.
			String[] login = user.split(":");
			System.out.println("Stored user: " + logIn(login[0], login[1], login[2]).getClass().getSimpleName());
			if (login.length > 3) {
				System.out.print("Top-up: " + shows(topUp(login[3])));
			}
		}
		Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
		Activity screen = open(classOf(launcher), launcher);
		// Each started screen is followed until one starts nothing within 30 s. That last screen
		// is the one printed.
		for (Intent started; ; screen = open(classOf(started), started)) {
			System.out.println("Screen: " + screen.getClass().getSimpleName());
			// The country screen waits for a choice, so the run makes one.
			if (screen instanceof UpdateCountryActivity) {
				chooseCountryOf(screen, wifi);
			}
			if ((started = started(screen, 30000)) == null) {
				break;
			}
		}
		System.out.println("It shows:\n" + shows(screen));
		// The WiFi line is printed only when an SSID was given.
		if (!wifi.isEmpty()) {
			System.out.println("WiFi: " + AppData.getWiFi().getCurrentSSID() + ", logged in at the portal stand-in: " + Portal.isLoggedIn());
		}
	}

	/** The user picks the country of the hotspot in range. */
	static void chooseCountryOf(Activity screen, String wifi) {
		Spinner countries = screen.findViewById(R.id.spinner_country_select);
		for (HotspotSSID ssid : AppData.getDatabase().data) {
			for (int i = 0; i < countries.getCount(); i++) {
				// This picks the entry whose name is the country of the row for the given SSID.
				// Among several, the last wins; with none, the default stays.
				if (ssid.SSID.equals(wifi) && ssid.countryName.equals(countries.getItemAtPosition(i))) {
					countries.setSelection(i);
				}
			}
		}
		System.out.println("  chooses " + countries.getSelectedItem());
		click(screen, R.id.button_update);
	}
}
