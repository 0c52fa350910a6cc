/*
 * Dispatches messages posted to the client's looper by their what code: codes 1 and 2 carry a
 * callback object, while 3 and 4 carry an Integer. A callback under code 1 while the client is not
 * connecting, or under code 2 while it is not connected, gets cP() then unregister(). In every
 * other case the callback's ec() runs.
 */
package com.google.android.gms.internal;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;

public final class ClientMessageHandler extends Handler {
    final eh client;

    public ClientMessageHandler(eh client, Looper looper) {
        super(looper);
        this.client = client;
    }

    public void handleMessage(Message message) {
        if (message.what == 1 && !this.client.isConnecting()) {
            eh.b callback = (eh.b) message.obj;
            callback.cP();
            callback.unregister();
        } else if (message.what == 3) {
            // Code 3 turns the Integer payload into the status code of a ConnectionResult, with a
            // null second argument.
            eh.a(client).a(new ConnectionResult(((Integer) message.obj).intValue(), null));
        } else if (message.what == 4) {
            // Code 4 makes the eh.a(client, 1) and eh.a(client, null) calls before passing the
            // Integer to P(); ServiceConnectionListener posts this code with 1.
            eh.a(client, 1);
            eh.a(client, null);
            eh.a(client).P(((Integer) message.obj).intValue());
        } else if (message.what == 2 && !this.client.isConnected()) {
            eh.b callback = (eh.b) message.obj;
            callback.cP();
            callback.unregister();
        } else if (message.what == 2 || message.what == 1) {
            ((eh.b) message.obj).ec();
        } else {
            // Reached by any code other than 1, 2, 3 or 4.
            Log.wtf("GmsClient", "Don't know how to handle this message.");
        }
    }
}
