/*
 * RoomResult variant that calls onRoomConnected with the status code first and the Room second,
 * both taken from the DataHolder by RoomResult.a.
 */
package unnamed;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.multiplayer.realtime.Room;
import com.google.android.gms.games.multiplayer.realtime.RoomUpdateListener;
import com.google.android.gms.internal.fx;

public final class RoomConnectedResult extends RoomResult
{
    RoomConnectedResult(fx client, RoomUpdateListener listener, DataHolder holder) {
        super(client, listener, holder);
        this.client = client;
    }

    /**
     * The listener's arguments come in the reverse order of notifyRoom's parameters.
     */
    public void notifyRoom(RoomUpdateListener listener, Room room, int statusCode) {
        listener.onRoomConnected(statusCode, room);
    }
    
    final fx client;
}
