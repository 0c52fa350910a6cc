/*
 * Carries a single GameRequest to an OnRequestReceivedListener. Its a method calls
 * onRequestReceived with the stored request, and cP does nothing.
 */
package unnamed;

import com.google.android.gms.games.request.GameRequest;
import com.google.android.gms.games.request.OnRequestReceivedListener;
import com.google.android.gms.internal.eh;
import com.google.android.gms.internal.fx;
import com.google.android.gms.internal.gb;

public final class RequestReceivedNotification extends eh<gb>.b<OnRequestReceivedListener>
{
    private final GameRequest request;

    RequestReceivedNotification(fx client, OnRequestReceivedListener listener, GameRequest request) {
        // The qualified super call binds this notification to the client, since eh<gb>.b is an
        // inner class.
        client.super(listener);
        this.client = client;
        this.request = request;
    }

    protected void a(OnRequestReceivedListener listener) {
        listener.onRequestReceived(this.request);
    }

    protected void cP() {
    }
    
    final fx client;
}
