/*
 * Receives game request events and forwards each to the owner fx through owner.a as a notification
 * object for the listener. A received DataHolder is reduced to its first request, which is frozen.
 * The buffer is closed before anything is posted.
 */
package unnamed;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.request.GameRequest;
import com.google.android.gms.games.request.GameRequestBuffer;
import com.google.android.gms.games.request.OnRequestReceivedListener;

public final class GameRequestCallback extends com.google.android.gms.internal.fw {
    final com.google.android.gms.internal.fx owner;
    private final OnRequestReceivedListener listener;

    public GameRequestCallback(com.google.android.gms.internal.fx owner, OnRequestReceivedListener onRequestReceivedListener) {
        this.owner = owner;
        this.listener = onRequestReceivedListener;
    }

    public void m(DataHolder dataHolder) {
        GameRequestBuffer gameRequestBuffer = new GameRequestBuffer(dataHolder);
        GameRequest request = null;
        try {
            // Only the first request is taken; an empty holder leaves request null, so no
            // notification is posted.
            if (gameRequestBuffer.getCount() > 0) {
                request = gameRequestBuffer.get(0).freeze();
            }
        } finally {
            // Closing in finally releases the buffer even if get or freeze throws; the frozen
            // request is read after the close.
            gameRequestBuffer.close();
        }
        if (request != null) {
            this.owner.a(new RequestReceivedNotification(this.owner, this.listener, request));
        }
    }

    public void onRequestRemoved(String requestId) {
        // A removal needs no buffer, only the request id string.
        this.owner.a(new RequestRemovedNotification(this.owner, this.listener, requestId));
    }
}
