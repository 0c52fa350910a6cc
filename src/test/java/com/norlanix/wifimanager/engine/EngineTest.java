/*
 * Runs Engine, which joins a WiFi network in range and logs in to its captive portal, against the
 * REST server and Portal; the test sets the networks in range through DeviceWiFi. setUp logs demo
 * in and copies the session's public key, hotspot credentials and SSID list to the stored user and
 * database. ssid() finds an SSID by name and sets the user's country to that SSID's country. run()
 * starts the engine and pumps the app until the callback reports or 20 seconds pass, returning
 * null on a timeout.
 */
package com.norlanix.wifimanager.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.norlanix.wifimanager.DeviceWiFi;
import com.norlanix.wifimanager.data.AppData;
import com.norlanix.wifimanager.data.User;
import com.norlanix.wifimanager.util.Security;
import com.norlanix.wifimanager.util.Utils;
import com.norlanix.wifimanager.webservice.WebServiceAdapter;
import com.norlanix.wifimanager.webservice.RestTestCase;
import com.norlanix.wifimanager.webservice.obj.HotspotSSID;
import com.norlanix.wifimanager.webservice.obj.LoginResponse;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.portal.Portal;

/** Engine runs against the REST and captive-portal stand-ins, on a device whose WiFi the test sets. */
@RunWith(RobolectricTestRunner.class)
public class EngineTest extends RestTestCase {
	/**
	 * Set by the engine's callback; null means no result yet.
	 */
	Boolean result;
	User user;
	ArrayList<HotspotSSID> ssids;

	/** The demo user logs in; the app keeps what the service sent, as LoginCallback does. */
	@Before
	public void setUp() throws Exception {
		Portal.start(false);
		LoginResponse session = login("demo", "demo1234", "60123456789");
		user = AppData.getDatabase().user;
		user.publicKey = session.publicKey;
		user.setHotspotUsername(session.hotspotId);
		user.setHotspotPassword(session.hotspotPassword);
		ssids = session.hotspotSSIDList;
		AppData.getDatabase().data = new ArrayList<HotspotSSID>(ssids);
	}

	@After
	public void stopPortal() {
		Portal.stop();
	}

	HotspotSSID ssid(String name) {
		for (HotspotSSID ssid : ssids) {
			if (ssid.SSID.equals(name)) {
				// Picking an SSID also sets the user's country, which the tests rely on when the
				// engine chooses among networks in range.
				user.countryId = ssid.countryID;
				return ssid;
			}
		}
		return null;
	}

	Boolean run(Engine engine) throws InterruptedException {
		result = null;
		engine.execute(RuntimeEnvironment.getApplication(), success -> result = success, false);
		DeviceWiFi.runUntil(() -> result != null, 20000);
		return result;
	}

	@Test
	public void engineJoinsSupportedSsidOfUsersCountryAndLogsIn() throws Exception {
		ssid("iTaiwan");
		DeviceWiFi.inRange("Neighbour", "HK-Free-WiFi", "iTaiwan");
		// Of the three networks in range only iTaiwan is picked. The engine must join it and pass
		// the portal, which AuthEngine.testRedirect confirms.
		assertEquals(Boolean.TRUE, run(new Engine()));
		assertEquals("iTaiwan", AppData.getWiFi().getCurrentSSID());
		assertTrue(AuthEngine.testRedirect());
	}

	@Test
	public void noSupportedSsidInRangeRefreshesTheListAndFails() throws Exception {
		ssid("iTaiwan");
		// With the stored list emptied no SSID matches, so the run fails and the engine is
		// expected to fetch the list again, restoring every entry.
		AppData.getDatabase().data.clear();
		DeviceWiFi.inRange("Neighbour", "iTaiwan");
		assertEquals(Boolean.FALSE, run(new Engine()));
		DeviceWiFi.runUntil(() -> AppData.getDatabase().data.size() == ssids.size(), 10000);
		assertEquals(ssids.size(), AppData.getDatabase().data.size());
	}

	@Test
	public void eachLoginVariantSucceedsWithRightCredentialsAndFailsWithWrong() throws Exception {
		String password = user.getHotspotPassword();
		// Each variant names an SSID, and a second word y5zone starts the portal in its other
		// mode. Every variant runs once with the right password and once with a wrong one, each
		// encrypted with the session's public key like the stored password.
		String[] variants = { "HK-Free-WiFi", "HK-Free-WiFi y5zone", "iTaiwan", "TH-WiFi" };
		for (String variant : variants) {
			String name = ssid(variant.split(" ")[0]).SSID;
			DeviceWiFi.inRange(name);
			DeviceWiFi.join(null);
			for (boolean right : new boolean[] { true, false }) {
				Portal.start(variant.endsWith("y5zone"));
				user.setHotspotPassword(Security.encrypt(right ? password : "wrong", user.publicKey));
				assertEquals(variant, right, run(new Engine()));
				assertEquals(variant, right, Portal.isLoggedIn());
			}
		}
	}

	@Test
	public void wisprPostsTheCredentialsOnlyToTheHotspotsLoginAddress() throws Exception {
		// The login URL points to a different host than the one the gateway names, so the
		// credentials must not be posted and the run fails.
		ssid("iTaiwan").loginURL = "http://hotspot.example/wispr/login"; // the gateway names wifi-portal.example
		DeviceWiFi.inRange("iTaiwan");
		assertEquals(Boolean.FALSE, run(new Engine()));
		assertFalse(Portal.isLoggedIn());
	}

	@Test
	public void stopEndsTheRunWithoutResult() throws Exception {
		ssid("TH-WiFi");
		DeviceWiFi.inRange("TH-WiFi");
		Engine engine = new Engine();
		result = null;
		engine.execute(RuntimeEnvironment.getApplication(), success -> result = success, false);
		// Waits until the engine has connected to TH-WiFi, then stops it mid-run; the callback
		// must not fire and the portal stays logged out.
		DeviceWiFi.runUntil(() -> AppData.getWiFi().isWiFiConnected(RuntimeEnvironment.getApplication()), 5000);
		engine.stop();
		DeviceWiFi.runUntil(() -> result != null, 3000);
		assertNull(result);
		assertFalse(Portal.isLoggedIn());
	}

	@Test
	public void pingServerReportsInternetOnlyPastThePortal() throws Exception {
		ArrayList<Boolean> online = new ArrayList<Boolean>();
		WebServiceAdapter callback = new WebServiceAdapter() {
			@Override
			public void OnCheckInternetResponse(boolean isOnline, Context appContext) {
				online.add(isOnline);
			}
		};
		// The first ping, before any portal login, must report offline. After the engine logs in
		// through TH-WiFi the second must report online, and the list keeps the two in that order.
		Utils.pingServer(callback, RuntimeEnvironment.getApplication());
		DeviceWiFi.runUntil(() -> online.size() == 1, 10000);
		ssid("TH-WiFi");
		DeviceWiFi.inRange("TH-WiFi");
		assertEquals(Boolean.TRUE, run(new Engine()));
		Utils.pingServer(callback, RuntimeEnvironment.getApplication());
		DeviceWiFi.runUntil(() -> online.size() == 2, 10000);
		assertEquals(Arrays.asList(false, true), online);
	}
}
