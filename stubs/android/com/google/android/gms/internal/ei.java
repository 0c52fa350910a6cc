// Stand-in for Google Play services (not served by any registry): the connection callbacks of a
// client, told on the client's looper (see ClientEventsHandler).
package com.google.android.gms.internal;

import android.os.Handler;
import android.os.Looper;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient$ConnectionCallbacks;
import java.util.ArrayList;
import java.util.Collection;
import unnamed.ClientEventsHandler;

public final class ei {
    private final ArrayList<GoogleApiClient$ConnectionCallbacks> callbacks = new ArrayList<>();
    private final eh<?> client;
    private final Handler handler;

    public ei(Looper looper, eh<?> client) {
        this.client = client;
        this.handler = new ClientEventsHandler(this, looper);
    }

    public static Collection<GoogleApiClient$ConnectionCallbacks> a(ei events) {
        return events.callbacks;
    }

    public static eh<?> b(ei events) {
        return events.client;
    }

    /** Registers a callback; one registered on a connected client is told at once. */
    public void registerConnectionCallbacks(GoogleApiClient$ConnectionCallbacks callback) {
        synchronized (callbacks) {
            callbacks.add(callback);
        }
        if (client.isConnected()) {
            handler.sendMessage(handler.obtainMessage(1, callback));
        }
    }

    /** The client connected: every registered callback is told. */
    void cX() {
        synchronized (callbacks) {
            for (GoogleApiClient$ConnectionCallbacks callback : callbacks) {
                handler.sendMessage(handler.obtainMessage(1, callback));
            }
        }
    }

    /** A failed connection; the stand-in has no failure listeners to tell. */
    public void a(ConnectionResult result) {
    }

    /** A lost connection; the stand-in has no suspension listeners to tell. */
    public void P(int cause) {
    }
}
