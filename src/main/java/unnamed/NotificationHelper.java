/*
 * Fills the passed Notification through the deprecated setLatestEventInfo call with title, text
 * and tap intent, then sets its fullScreenIntent. The same object it was given is changed and
 * returned.
 */
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

class NotificationHelper {
    @SuppressWarnings("deprecation")
    public static Notification buildNotification(
            Notification notification,
            Context context,
            CharSequence contentTitle,
            CharSequence contentText,
            PendingIntent contentIntent,
            PendingIntent fullScreenIntent
    ) {
        notification.setLatestEventInfo(
                context,
                contentTitle,
                contentText,
                contentIntent
        );
        notification.fullScreenIntent = fullScreenIntent;
        return notification;
    }
}
