/*
 * Carries the id of a removed game request to an OnRequestReceivedListener, which receives it
 * through onRequestRemoved when a runs.
 */
package unnamed;

import com.google.android.gms.games.request.OnRequestReceivedListener;
import com.google.android.gms.internal.eh;
import com.google.android.gms.internal.fx;
import com.google.android.gms.internal.gb;

public final class RequestRemovedNotification extends eh<gb>.b<OnRequestReceivedListener>
{
    private final String requestId;

    RequestRemovedNotification(fx client, OnRequestReceivedListener listener, String requestId) {
        client.super(listener);
        this.client = client;
        this.requestId = requestId;
    }

    protected void a(OnRequestReceivedListener listener) {
        listener.onRequestRemoved(this.requestId);

    }

    /**
     * Left empty because only a String is held, with nothing to free.
     */
    protected void cP() {
    }
    
    final fx client;
}
