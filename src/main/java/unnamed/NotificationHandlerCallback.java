/*
 * Handles the message that WiFiScanCallback posts after a scan finds a supported SSID, and posts a
 * status notification from the BgService. The notification uses R.string.notification as ticker
 * and text and app_name as title, and tapping it opens SplashActivity with
 * FLAG_ACTIVITY_CLEAR_TOP. It always uses id 100, so each new post replaces the previous
 * notification instead of adding another.
 */
package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.norlanix.wifimanager.R;
import com.norlanix.wifimanager.SplashActivity;
import com.norlanix.wifimanager.data.BgData;

class NotificationHandlerCallback implements Handler.Callback {
	
	final WiFiScanCallback owner;

	NotificationHandlerCallback(WiFiScanCallback wiFiScanCallback) {
		owner = wiFiScanCallback;
	}

	@Override
	public boolean handleMessage(Message message) {
		
		BgData.getLog().write("BgService", "Displaying notification messages.");
		
		NotificationManager mNotificationManager =
				(NotificationManager) owner.service.getSystemService(Context.NOTIFICATION_SERVICE);
	
		int icon = R.drawable.ic_stat_notification;
		CharSequence text = owner.service.getResources().getString(R.string.notification);
		// The current time becomes the notification's event time.
		long when = System.currentTimeMillis();
		Notification notification = new Notification(icon, text, when);
		
		Context context = owner.service.getApplicationContext();
		CharSequence contentTitle = owner.service.getResources().getString(R.string.app_name);
		CharSequence contentText = owner.service.getResources().getString(R.string.notification);
		Intent notificationIntent = new Intent(owner.service, SplashActivity.class);
		notificationIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		// With request code 0 and no flags, each post gets a PendingIntent that matches the same
		// SplashActivity intent.
		PendingIntent contentIntent = PendingIntent.getActivity(owner.service, 0, notificationIntent, 0);
	
		notification.setLatestEventInfo(context, contentTitle, contentText, contentIntent);
	
		final int id = 100;
	
		mNotificationManager.notify(id, notification);
		
		return true;
	}
}
