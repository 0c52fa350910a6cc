/*
 * Produces a Notification by reading a NotificationCompat.Builder's fields directly and filling
 * the builder's own mNotification with the deprecated setLatestEventInfo. The same object is
 * returned, and a priority above 0 adds FLAG_HIGH_PRIORITY to its flags.
 */
package unnamed;

import android.app.Notification;
import android.support.v4.app.NotificationCompat;

@SuppressWarnings("deprecation")
public class LegacyNotificationBuilder implements NotificationFactory {

	@Override
	public Notification build(NotificationCompat.Builder builder) {
        Notification notification = builder.mNotification;
        notification.setLatestEventInfo(builder.mContext, builder.mContentTitle, builder.mContentText, builder.mContentIntent);
        if (builder.mPriority > 0) {
            notification.flags |= Notification.FLAG_HIGH_PRIORITY;
        }
        return notification;
	}
}
