/*
 * Each broadcast starts BgService and schedules the same broadcast again 600 seconds later, so the
 * service is started every ten minutes for as long as the chain runs.
 */
package com.norlanix.wifimanager;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.Calendar;

public class BgReceiver extends BroadcastReceiver {

	@Override
	public void onReceive(Context context, Intent intent) {
		Intent serviceIntent = new Intent(context, BgService.class);
		context.startService(serviceIntent);

		Intent bgReceiverIntent = new Intent(context, BgReceiver.class);
		// The request code and flag are the same each time, so the PendingIntent matches and set
		// replaces any pending alarm rather than adding one.
		PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 0,
				bgReceiverIntent, PendingIntent.FLAG_UPDATE_CURRENT);
		AlarmManager alarmManager = (AlarmManager) context
				.getSystemService(Context.ALARM_SERVICE);
		Calendar cal = Calendar.getInstance();
		cal.add(Calendar.SECOND, 600);
		// RTC does not wake the device; the alarm is delivered when the device is next awake.
		alarmManager.set(AlarmManager.RTC, cal.getTimeInMillis(), pendingIntent);
	}

}
