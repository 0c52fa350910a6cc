/*
 * Join event for a RoomUpdateListener: the RoomResult base supplies the Room and status code to
 * notifyRoom, which calls onJoinedRoom.
 */
package unnamed;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.multiplayer.realtime.Room;
import com.google.android.gms.games.multiplayer.realtime.RoomUpdateListener;
import com.google.android.gms.internal.fx;

public final class RoomJoinedNotifier extends RoomResult {
    final fx client;

    public RoomJoinedNotifier(fx client, RoomUpdateListener listener, DataHolder holder) {
        super(client, listener, holder);
        this.client = client;
    }

    @Override
    public void notifyRoom(RoomUpdateListener listener, Room room, int statusCode) {
        // onJoinedRoom takes the status code before the room, the reverse of notifyRoom's
        // parameter order.
        listener.onJoinedRoom(statusCode, room);
    }
}
