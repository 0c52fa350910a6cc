// Stand-in for the Android support library (the served r7 lacks what the bundled helpers call):
// the notification builder's fields, its actions and its three styles. The two builders in
// unnamed read the fields under two namings: mContext..mPriority and a..r.
package android.support.v4.app;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.widget.RemoteViews;
import java.util.ArrayList;

public final class NotificationCompat {
    private NotificationCompat() {
    }

    public static class Builder {
        public Context mContext;
        public CharSequence mContentTitle;
        public CharSequence mContentText;
        public PendingIntent mContentIntent;
        public int mPriority;
        public Notification mNotification;

        public Context a;
        public CharSequence b;
        public CharSequence c;
        public PendingIntent d;
        public PendingIntent e;
        public RemoteViews f;
        public Bitmap g;
        public CharSequence h;
        public int i;
        public int j;
        public boolean k;
        public Style l;
        public CharSequence m;
        public int n;
        public int o;
        public boolean p;
        public ArrayList<Action> q = new ArrayList<>();
        public Notification r;
    }

    public static class Action {
        public int icon;
        public CharSequence title;
        public PendingIntent actionIntent;
    }

    /** e: big content title, f: summary text, g: whether the summary text is set. */
    public abstract static class Style {
        public CharSequence e;
        public CharSequence f;
        public boolean g;
    }

    public static class BigTextStyle extends Style {
        public CharSequence a;
    }

    public static class InboxStyle extends Style {
        public ArrayList<CharSequence> a = new ArrayList<>();
    }

    public static class BigPictureStyle extends Style {
        public Bitmap a;
        public Bitmap b;
        public boolean c;
    }
}
