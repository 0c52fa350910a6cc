/*
 * Single-method hook that turns a configured NotificationCompat builder into a Notification.
 */
package unnamed;

import android.app.Notification;
import android.support.v4.app.NotificationCompat.Builder;

public interface NotificationFactory {
	public Notification build(Builder builder);
}
