package com.norlanix.wifimanager;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import standin.portal.Portal;

@RunWith(RobolectricTestRunner.class)
public class SplashTest extends ScreenTestCase {

	@Test
	public void newDeviceReachesLogin() throws Exception {
		Portal.start(false);
		Portal.online();
		DeviceWiFi.join(null);
		Activity login = next(open(SplashActivity.class));
		assertEquals(LoginActivity.class, login.getClass());
		System.out.println(shows(login));
	}
}
