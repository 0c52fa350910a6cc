/*
 * Left-room event carrying only a status code and room id, with no holder. a calls onLeftRoom with
 * both on the listener it is given, and cP has an empty body.
 */
package unnamed;

import com.google.android.gms.games.multiplayer.realtime.RoomUpdateListener;
import com.google.android.gms.internal.eh;
import com.google.android.gms.internal.fx;
import com.google.android.gms.internal.gb;

public final class RoomLeftNotifier extends eh<gb>.b<RoomUpdateListener> {
    private final int statusCode;
    private final String roomId;
    final fx client;

    RoomLeftNotifier(fx client, RoomUpdateListener listener, int statusCode, String roomId) {
        // client becomes the enclosing instance of the inner base class and must be non-null.
        client.super(listener);
        this.client = client;
        this.statusCode = statusCode;
        this.roomId = roomId;
    }

    @Override
    public void a(RoomUpdateListener listener) {
        // The listener is not null-checked here, so a null one throws NullPointerException.
        listener.onLeftRoom(this.statusCode, this.roomId);
    }

    @Override
    protected void cP() {
    }
}
