/*
 * Shows an error dialog on the activity's UI thread, replacing a missing message or the
 * no-Internet marker with the app's own Internet title and text.
 */
package com.norlanix.wifimanager.util;

import android.app.Activity;
import android.app.AlertDialog;

import com.mellavan.network.common.NetManager;
import com.norlanix.wifimanager.R;

/**
 * Shows a web-service error to the user on the activity's UI thread.
 */
public class ErrorHandler
{
	public static void printError(final Activity activity, int code, final String message)
	{
		if (activity == null || activity.isFinishing())
		{
			return;
		}
		activity.runOnUiThread(new Runnable()
		{
			public void run()
			{
				// The activity can start finishing between posting and running, so the check is
				// repeated before the dialog is built.
				if (activity.isFinishing())
				{
					return;
				}
				// A null message counts as a connectivity failure, the same as
				// NetManager.ERROR_NOINTERNET; any other text is shown as given under the general
				// error title.
				boolean internet = message == null || NetManager.ERROR_NOINTERNET.equals(message);
				new AlertDialog.Builder(activity)
						.setTitle(internet ? R.string.error_internet_title : R.string.error_title)
						.setMessage(internet ? activity.getString(R.string.error_internet_message) : message)
						.setPositiveButton(android.R.string.ok, null)
						.show();
			}
		});
	}
}
