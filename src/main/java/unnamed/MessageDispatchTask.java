/*
 * Runnable that routes one received text message to the callback registered for its namespace in
 * the map returned by dq.d.
 */
package unnamed;

import com.google.android.gms.cast.Cast$MessageReceivedCallback;

class MessageDispatchTask implements Runnable {

    final CastClientListener listener;
    private final String namespace;
    private final String message;

    MessageDispatchTask(CastClientListener listener, String namespace, String message) {
        this.listener = listener;
        this.namespace = namespace;
        this.message = message;
    }

    public void run() {
        Cast$MessageReceivedCallback callback;
        // Only the map lookup is synchronized; the callback is invoked after the lock is released.
        synchronized (com.google.android.gms.internal.dq.d(this.listener.client)) {
            callback = (Cast$MessageReceivedCallback) com.google.android.gms.internal.dq.d(this.listener.client).get(this.namespace);
        }
        // Namespaces are matched exactly as map keys.
        if (callback != null) {
            callback.onMessageReceived(com.google.android.gms.internal.dq.e(this.listener.client), this.namespace, this.message);
        } else {
            // When no callback is registered for the namespace, the message is only logged through
            // dq.a().b, with the namespace filled into the format string, and then discarded.
            com.google.android.gms.internal.dq.a().b("Discarded message for unknown namespace '%s'", this.namespace);
        }
    }
}
