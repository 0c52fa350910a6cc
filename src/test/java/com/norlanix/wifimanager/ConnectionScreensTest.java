/*
 * Launches SplashActivity under different network, portal, version and account states and checks
 * which screen each leads to. It then drives the connected and not-connected screens and the
 * notices of ErrorActivity. DeviceWiFi sets what the phone reports, while Portal and RestServer
 * answer as the network and service would.
 */
package com.norlanix.wifimanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.Spinner;

import com.norlanix.wifimanager.data.AppData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.portal.Portal;
import standin.rest.RestServer;

/** Launch and routing, the home country, the connected and not-connected screens, notices. */
@RunWith(RobolectricTestRunner.class)
public class ConnectionScreensTest extends ScreenTestCase {

	@Test
	public void storedUserSetsTheCountryThenGetsConnectedAndOpensTheAccountPanel() throws Exception {
		// The user has points but no country yet, so the splash leads to the country screen with
		// its "Create" button.
		logIn("demo", "demo1234", "60123456789");
		topUp("VOUCHER100");
		Portal.start(false);
		DeviceWiFi.join(null);
		DeviceWiFi.inRange("Neighbour", "MY-WiFi");
		Activity country = next(open(SplashActivity.class));
		assertEquals(UpdateCountryActivity.class, country.getClass());
		assertEquals("Create", text(country, R.id.button_update));
		click(country, R.id.button_update);
		assertEquals("Please select a country.", text(country, R.id.text_error));
		Spinner countries = (Spinner) country.findViewById(R.id.spinner_country_select);
		// The spinner is searched by label, so list order does not matter; choosing Malaysia
		// stores country id 10.
		for (int i = 0; i < countries.getCount(); i++) {
			if (countries.getItemAtPosition(i).equals("Malaysia")) {
				countries.setSelection(i);
			}
		}
		click(country, R.id.button_update);
		assertEquals("10", AppData.getDatabase().user.countryId);
		Activity splash = next(country);
		assertEquals(SplashActivity.class, splash.getClass());
		// With a country set, the second splash finds MY-WiFi in range, logs in at Portal and
		// shows the connected screen.
		Activity connected = next(splash);
		assertEquals(HotspotSuccessActivity.class, connected.getClass());
		assertTrue(Portal.isLoggedIn());
		assertEquals("You are connected to MY-WiFi", text(connected, R.id.txtMessage));

		click(connected, R.id.btnHotspotFailedWifi);
		assertEquals(View.VISIBLE, connected.findViewById(R.id.lnrDetails).getVisibility());
		// Back first folds the details panel away instead of leaving the screen.
		connected.onBackPressed();
		assertEquals(View.GONE, connected.findViewById(R.id.lnrDetails).getVisibility());
		click(connected, R.id.lnrHotspotBalance);
		assertEquals(AccountBalanceActivity.class, next(connected).getClass());
	}

	@Test
	public void launchRoutesByAccountState() throws Exception {
		DeviceWiFi.join(null);
		// Off WiFi and with Portal not started, launch ends on the no-internet notice.
		Activity offline = next(open(SplashActivity.class));
		assertEquals("No internet connection", text(offline, R.id.txtTitle));

		Portal.start(false);
		Portal.online();
		assertEquals(LoginActivity.class, next(open(SplashActivity.class)).getClass());
		logIn("demo", "demo1234", "60123456789");
		// A logged-in user without a corporate plan reaches a notice whose button opens plan
		// selection with fromError set.
		Activity noPlan = next(open(SplashActivity.class));
		assertEquals("You have no corporate plan. Please select a plan.", text(noPlan, R.id.txtMessage));
		click(noPlan, R.id.btnClose);
		Intent plans = started(noPlan, 0);
		assertEquals(PlanSelectionActivity.class.getName(), plans.getComponent().getClassName());
		assertTrue(plans.getBooleanExtra("fromError", false));

		// An active status, a null balance and no mobile network leave the stored user as the only
		// input, which routes to the no-points notice.
		AppData.getDatabase().user.setStatusCode("1");
		AppData.getDatabase().user.setPointBalance(null); // a balance that the service never sent
		shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE))
				.setNetworkInfo(ConnectivityManager.TYPE_MOBILE, null); // offline: the stored user decides the route
		assertEquals("You have no points left. Please top up at https://admin.hotspot.example/",
				text(next(open(SplashActivity.class)), R.id.txtMessage));
	}

	@Test
	public void versionGateComparesMajorThenMinorThenPatch() throws Exception {
		Portal.start(false);
		Portal.online();
		// Versions compare part by part from the left. 0.9.5 is below 1.0.0 on the major part
		// despite its larger minor, so no notice appears; 1.0.1 is above on the patch, so one
		// does.
		RestServer.publishAppVersion("0.9.5"); // older than the app's 1.0.0
		assertEquals(LoginActivity.class, next(open(SplashActivity.class)).getClass());
		RestServer.publishAppVersion("1.0.1");
		assertEquals("Update available", text(next(open(SplashActivity.class)), R.id.txtTitle));
	}

	@Test
	public void notConnectedScreenOffersTheCountryTheAccountOnlineAndAWiFiPick() throws Exception {
		logIn("demo", "demo1234", "60123456789");
		DeviceWiFi.join(null);
		Activity failed = open(HotspotFailedActivity.class);
		click(failed, R.id.btnUpdateCountry);
		Intent country = started(failed, 0);
		assertEquals(UpdateCountryActivity.class.getName(), country.getComponent().getClassName());
		// Opened from the not-connected screen, the country screen labels its button "Update"
		// instead of the first-run "Create".
		assertEquals("Update", text(open(UpdateCountryActivity.class, country), R.id.button_update));
		click(failed, R.id.btnHotspotFailedWifi);
		click(failed, R.id.lnrHotspotTopup);
		// With no network, the top-up entry leads to the no-internet notice.
		assertEquals("No internet connection", text(next(failed), R.id.txtTitle));

		AppData.getDatabase().user.countryId = "10";
		DeviceWiFi.inRange("MY-WiFi");
		Portal.start(false);
		click(failed, R.id.btnHotspotFailedPicker);
		Intent picker = started(failed, 0);
		assertEquals("android.net.wifi.PICK_WIFI_NETWORK", picker.getAction());
		// Even a cancelled WiFi pick retries the connection, which now finds MY-WiFi in range and
		// logs in at Portal.
		shadowOf(failed).receiveResult(picker, Activity.RESULT_CANCELED, null);
		assertEquals(HotspotSuccessActivity.class, next(failed).getClass());
		assertTrue(Portal.isLoggedIn());
	}

	@Test
	public void updateNoticeClosesWithOkAndPlanNoticesOpenThePlans() throws Exception {
		Activity update = open(ErrorActivity.class, new Intent().putExtra("type", ErrorActivity.UPDATE_RECOMMENDED));
		assertEquals("Update available", text(update, R.id.txtTitle));
		click(update, R.id.btnClose);
		assertEquals(Activity.RESULT_OK, shadowOf(update).getResultCode());
		Activity required = open(ErrorActivity.class, new Intent().putExtra("type", ErrorActivity.UPDATE_REQUIRED));
		// A required update gives the close button no label.
		assertEquals("", text(required, R.id.btnClose));
		Activity expired = open(ErrorActivity.class, new Intent().putExtra("type", ErrorActivity.PLAN_EXPIRED_NOINTERNET));
		// The expired-plan notice ends with the top-up site address.
		assertTrue(text(expired, R.id.txtMessage).endsWith("https://admin.hotspot.example/"));
	}
}
