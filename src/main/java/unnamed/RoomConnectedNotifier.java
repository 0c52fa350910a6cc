/*
 * Connected-room event: the RoomStatusNotifier base builds the Room from the holder, and this
 * subclass only calls onConnectedToRoom with it.
 */
package unnamed;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.multiplayer.realtime.Room;
import com.google.android.gms.games.multiplayer.realtime.RoomStatusUpdateListener;
import com.google.android.gms.internal.fx;

public final class RoomConnectedNotifier extends RoomStatusNotifier {
    final fx client;

    RoomConnectedNotifier(fx client, RoomStatusUpdateListener listener, DataHolder holder) {
        super(client, listener, holder);
        this.client = client;
    }

    @Override
    public void notifyListener(RoomStatusUpdateListener listener, Room room) {
        // The Room arrives already built by the base class.
        listener.onConnectedToRoom(room);
    }
}
