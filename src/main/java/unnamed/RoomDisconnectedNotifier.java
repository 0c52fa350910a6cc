/*
 * Disconnected-room event: the RoomStatusNotifier base turns the holder into a Room, and this
 * subclass only forwards it to onDisconnectedFromRoom.
 */
package unnamed;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.multiplayer.realtime.Room;
import com.google.android.gms.games.multiplayer.realtime.RoomStatusUpdateListener;
import com.google.android.gms.internal.fx;

public final class RoomDisconnectedNotifier extends RoomStatusNotifier {
    final fx client;

    RoomDisconnectedNotifier(fx client, RoomStatusUpdateListener listener, DataHolder holder) {
        super(client, listener, holder);
        this.client = client;
    }

    @Override
    public void notifyListener(RoomStatusUpdateListener listener, Room room) {
        // The listener is called without a null check.
        listener.onDisconnectedFromRoom(room);
    }
}
