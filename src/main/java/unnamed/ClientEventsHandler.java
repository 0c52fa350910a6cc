/*
 * Delivers deferred onConnected calls on a looper thread. Message code 1 carries a
 * ConnectionCallbacks object, and any other code is logged as unexpected.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient$ConnectionCallbacks;

public final class ClientEventsHandler extends Handler {
    final com.google.android.gms.internal.ei client;

    public ClientEventsHandler(com.google.android.gms.internal.ei client, Looper looper) {
        super(looper);
        this.client = client;
    }

    public void handleMessage(Message message) {
        if (message.what == 1) {
            // The membership check and the onConnected call both happen while holding the lock on
            // the ei.a(client) collection. A callback is invoked only if it is still in that
            // collection, dC() is true and the client is connected when the message is handled.
            synchronized (com.google.android.gms.internal.ei.a(client)) {
                if (com.google.android.gms.internal.ei.b(client).dC() && com.google.android.gms.internal.ei.b(client).isConnected() && com.google.android.gms.internal.ei.a(client).contains(message.obj)) {
                    // The Bundle from cY() is passed straight to onConnected.
                    Bundle bundle = com.google.android.gms.internal.ei.b(client).cY();
                    ((GoogleApiClient$ConnectionCallbacks) message.obj).onConnected(bundle);
                }
            }
            return;
        }
        Log.wtf("GmsClientEvents", "Don't know how to handle this message.");
    }
}
