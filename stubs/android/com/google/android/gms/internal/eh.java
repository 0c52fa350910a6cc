// Stand-in for Google Play services (not served by any registry): the client of a service
// reached through a binder. Results and notifications handed to it reach their listeners on the
// client's looper while it is connected (see ClientMessageHandler).
package com.google.android.gms.internal;

import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import com.google.android.gms.common.data.DataHolder;

public abstract class eh<T extends IInterface> {
    // States: 1 disconnected, 2 connecting, 3 connected.
    private volatile int state = 1;
    private IBinder service;
    private final ei events;
    public final Handler c_2;

    protected eh(Looper looper) {
        this.events = new ei(looper, this);
        this.c_2 = new ClientMessageHandler(this, looper);
    }

    public static ei a(eh client) {
        return client.events;
    }

    public static void a(eh client, int state) {
        client.state = state;
    }

    public static void a(eh client, IBinder service) {
        client.service = service;
    }

    /** The service is bound: the client is connected and its connection callbacks are told. */
    public void x(IBinder binder) {
        a(this, binder);
        a(this, 3);
        events.cX();
    }

    public boolean isConnecting() {
        return state == 2;
    }

    public boolean isConnected() {
        return state == 3;
    }

    /** Whether the client wants connection events: it is connecting or connected. */
    public boolean dC() {
        return state != 1;
    }

    /** The hint handed to onConnected; this client has none. */
    public Bundle cY() {
        return null;
    }

    /** Queues a result or notification for delivery on the client's looper. */
    public final void a(b<?> callback) {
        c_2.sendMessage(c_2.obtainMessage(2, callback));
    }

    /** A result or notification for one listener. */
    public abstract class b<TListener> {
        private TListener listener;

        public b(TListener listener) {
            this.listener = listener;
        }

        protected abstract void a(TListener listener);

        /** Frees what the undelivered result holds. */
        protected abstract void cP();

        /** Delivers to the listener, or frees the result when there is none. */
        public void ec() {
            TListener current;
            synchronized (this) {
                current = listener;
            }
            if (current != null) {
                a(current);
            } else {
                cP();
            }
            unregister();
        }

        public void unregister() {
            synchronized (this) {
                listener = null;
            }
        }
    }

    /** A result for one listener that is read from a DataHolder. */
    public abstract class d<TListener> extends b<TListener> {
        private final DataHolder dataHolder;

        public d(TListener listener, DataHolder dataHolder) {
            super(listener);
            this.dataHolder = dataHolder;
        }

        protected void a(TListener listener) {
            a(listener, dataHolder);
        }

        protected abstract void a(TListener listener, DataHolder dataHolder);

        protected void cP() {
            if (dataHolder != null) {
                dataHolder.close();
            }
        }
    }
}
