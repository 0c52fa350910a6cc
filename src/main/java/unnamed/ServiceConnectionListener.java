/*
 * Bridges an Android ServiceConnection to the eh client. The connected binder goes to client.x,
 * and a disconnect posts message 4 with Integer 1 to client.c_2.
 */
package unnamed;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

public final class ServiceConnectionListener implements ServiceConnection {
    final com.google.android.gms.internal.eh client;

    public ServiceConnectionListener(com.google.android.gms.internal.eh client) {
        this.client = client;
    }

    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        this.client.x(iBinder);
    }

    public void onServiceDisconnected(ComponentName componentName) {
        // The disconnect is posted rather than handled inline, so it runs on c_2's looper after
        // the messages already queued there.
        client.c_2.sendMessage(client.c_2.obtainMessage(4, Integer.valueOf(1)));
    }
}
