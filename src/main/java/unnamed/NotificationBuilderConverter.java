/*
 * Turns a NotificationCompat.Builder into a platform Notification. It copies the builder's fields
 * into a NotificationBuilder, adds each action, applies at most one expanded style and calls
 * build. The order of fields passed to the NotificationBuilder constructor has to match the order
 * of that constructor's parameters.
 */
package unnamed;

import android.app.Notification;
import android.support.v4.app.NotificationCompat;

public class NotificationBuilderConverter implements NotificationFactory {
	@Override
	public Notification build(NotificationCompat.Builder builder) {
		NotificationBuilder nb = new NotificationBuilder(builder.a,
				builder.r, builder.b, builder.c,
				builder.h, builder.f, builder.i,
				builder.d, builder.e, builder.g,
				builder.n, builder.o,
				builder.p, builder.k,
				builder.j, builder.m);

		// Actions are added in list order, before any style is applied.
		for (NotificationCompat.Action action : builder.q) {
			nb.addAction(action.icon, action.title, action.actionIntent);
		}

		// A null style, or a style of any type other than the three checked here, leaves the
		// notification without an expanded style.
		if (builder.l != null) {
			if ((builder.l instanceof NotificationCompat.BigTextStyle)) {
				NotificationCompat.BigTextStyle bigTextStyle = (NotificationCompat.BigTextStyle) builder.l;
				nb.setBigTextStyle(bigTextStyle.e, bigTextStyle.g, bigTextStyle.f, bigTextStyle.a);
			} else if ((builder.l instanceof NotificationCompat.InboxStyle)) {
				NotificationCompat.InboxStyle inboxStyle = (NotificationCompat.InboxStyle) builder.l;
				nb.setInboxStyle(inboxStyle.e, inboxStyle.g, inboxStyle.f, inboxStyle.a);
			} else if ((builder.l instanceof NotificationCompat.BigPictureStyle)) {
				NotificationCompat.BigPictureStyle bigPictureStyle = (NotificationCompat.BigPictureStyle) builder.l;
				nb.setBigPictureStyle(bigPictureStyle.e, bigPictureStyle.g, bigPictureStyle.f,
						bigPictureStyle.a, bigPictureStyle.b, bigPictureStyle.c);
			}

		}

		return nb.build();
	}
}
