package com.norlanix.wifimanager.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.norlanix.wifimanager.DeviceWiFi;
import com.norlanix.wifimanager.data.AppData;
import com.norlanix.wifimanager.data.User;
import com.norlanix.wifimanager.util.Security;
import com.norlanix.wifimanager.webservice.obj.HotspotSSID;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.portal.Portal;

@RunWith(RobolectricTestRunner.class)
public class EngineTest {
	Boolean result;

	@Before
	public void setUp() throws Exception {
		Portal.start(false);
		User user = AppData.getDatabase().user;
		user.countryId = "852";
		user.setHotspotUsername(Security.encrypt("hk-user", user.publicKey));
		user.setHotspotPassword(Security.encrypt("secret", user.publicKey));
	}

	static HotspotSSID ssid(String name, String countryId, String countryName, String loginURL) {
		HotspotSSID ssid = new HotspotSSID();
		ssid.SSID = name;
		ssid.countryID = countryId;
		ssid.countryName = countryName;
		ssid.loginURL = loginURL;
		return ssid;
	}

	Boolean run(Engine engine) throws InterruptedException {
		result = null;
		engine.execute(RuntimeEnvironment.getApplication(), success -> result = success, false);
		DeviceWiFi.runUntil(() -> result != null, 20000);
		return result;
	}

	@Test
	public void engineJoinsSupportedSsidAndLogsIn() throws Exception {
		AppData.getDatabase().data.add(ssid("Other-HK", "999", "Hong Kong", ""));
		AppData.getDatabase().data.add(ssid("CafeNet", "852", "Taiwan", ""));
		DeviceWiFi.inRange("Neighbour", "CafeNet");
		assertEquals(Boolean.TRUE, run(new Engine()));
		assertEquals("CafeNet", AppData.getWiFi().getCurrentSSID());
		assertTrue(AuthEngine.testRedirect());
	}

	@Test
	public void eachLoginVariantSucceedsWithRightCredentialsAndFailsWithWrong() throws Exception {
		HotspotSSID[] variants = { ssid("HK-Old", "852", AuthEngine.HK, "http://wifi-portal.example/wispr/login"),
				ssid("HK-New", "852", AuthEngine.HK, ""), ssid("TW", "852", AuthEngine.TW, ""),
				ssid("TH", "852", AuthEngine.TH, "http://wifi-portal.example/th/login") };
		User user = AppData.getDatabase().user;
		String password = user.getHotspotPassword();
		for (HotspotSSID variant : variants) {
			AppData.getDatabase().data.clear();
			AppData.getDatabase().data.add(variant);
			DeviceWiFi.inRange(variant.SSID);
			DeviceWiFi.join(null);
			for (boolean right : new boolean[] { true, false }) {
				Portal.start(variant.SSID.equals("HK-New"));
				user.setHotspotPassword(Security.encrypt(right ? password : "wrong", user.publicKey));
				assertEquals(variant.SSID, right, run(new Engine()));
				assertEquals(variant.SSID, right, Portal.isLoggedIn());
			}
		}
	}

	@Test
	public void stopEndsTheRunWithoutResult() throws Exception {
		AppData.getDatabase().data.add(ssid("CafeNet", "852", AuthEngine.TW, ""));
		DeviceWiFi.inRange("CafeNet");
		Engine engine = new Engine();
		result = null;
		engine.execute(RuntimeEnvironment.getApplication(), success -> result = success, false);
		DeviceWiFi.runUntil(() -> AppData.getWiFi().isWiFiConnected(null), 5000);
		engine.stop();
		DeviceWiFi.runUntil(() -> result != null, 3000);
		assertNull(result);
		assertFalse(Portal.isLoggedIn());
	}
}
