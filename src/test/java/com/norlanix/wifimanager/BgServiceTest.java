/*
 * Follows the background path from the alarm receiver to a notification. The receiver schedules
 * the next alarm and starts BgService. The service's scan finds a supported SSID that the device
 * is on while Portal is not logged in, and it posts notification 100, whose tap opens
 * SplashActivity. Portal is stopped after the test.
 */
package com.norlanix.wifimanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.norlanix.wifimanager.data.AppData;
import com.norlanix.wifimanager.webservice.obj.HotspotSSID;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.portal.Portal;

/** The background scan: alarm, service, scan, notification that opens the app. */
@RunWith(RobolectricTestRunner.class)
public class BgServiceTest {

	@After
	public void stopPortal() {
		Portal.stop();
	}

	@Test
	public void alarmStartsServiceThatNotifiesOfSupportedSsidBehindPortal() throws Exception {
		Portal.start(false);
		HotspotSSID ssid = new HotspotSSID();
		ssid.SSID = "TH-WiFi";
		AppData.getDatabase().data.add(ssid);
		AppData.getDatabase().user.accountStatus = "1";
		// The supported SSID and the active account status are saved before the receiver or
		// service runs.
		AppData.getDatabase().save();
		DeviceWiFi.inRange("Neighbour", "TH-WiFi");
		DeviceWiFi.join("TH-WiFi");

		Application app = RuntimeEnvironment.getApplication();
		new BgReceiver().onReceive(app, new Intent(app, BgReceiver.class));
		assertNotNull(shadowOf((AlarmManager) app.getSystemService(Context.ALARM_SERVICE)).getNextScheduledAlarm());
		Intent started = shadowOf(app).getNextStartedService();
		assertEquals(BgService.class.getName(), started.getComponent().getClassName());
		// Robolectric only records the started service, so the test builds it and starts it by
		// hand from the intent the receiver sent.
		Robolectric.buildService(BgService.class, started).create().startCommand(0, 1);

		NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
		// The scan runs asynchronously; runUntil idles the main looper for up to ten seconds until
		// notification 100 is posted.
		DeviceWiFi.runUntil(() -> shadowOf(notifications).getNotification(100) != null, 10000);
		Notification notification = shadowOf(notifications).getNotification(100);
		assertEquals(SplashActivity.class.getName(),
				shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());
	}
}
