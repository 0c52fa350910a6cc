/*
 * Delivers one RealTimeMessage to a RealTimeMessageReceivedListener through a. Unlike the other
 * notifiers here, a checks the listener for null first. cP has an empty body.
 */
package unnamed;

import com.google.android.gms.games.multiplayer.realtime.RealTimeMessage;
import com.google.android.gms.games.multiplayer.realtime.RealTimeMessageReceivedListener;
import com.google.android.gms.internal.eh;
import com.google.android.gms.internal.fx;
import com.google.android.gms.internal.gb;

public final class RealTimeMessageNotifier extends eh<gb>.b<RealTimeMessageReceivedListener> {
    private final RealTimeMessage message;
    final fx client;

    RealTimeMessageNotifier(fx client, RealTimeMessageReceivedListener listener, RealTimeMessage message) {
        // client is the enclosing instance of the inner base class and must be non-null.
        client.super(listener);
        this.client = client;
        this.message = message;
    }

    @Override
    public void a(RealTimeMessageReceivedListener listener) {
        // A null listener makes delivery a no-op instead of throwing NullPointerException.
        if (listener != null) {
            listener.onRealTimeMessageReceived(this.message);
        }

    }

    @Override
    protected void cP() {
    }
}
