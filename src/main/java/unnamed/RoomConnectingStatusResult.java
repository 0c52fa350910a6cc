/*
 * Supplies the connecting callback for RoomStatusNotifier: the base keeps the listener and
 * DataHolder, and notifyListener calls onRoomConnecting.
 */
package unnamed;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.multiplayer.realtime.Room;
import com.google.android.gms.games.multiplayer.realtime.RoomStatusUpdateListener;
import com.google.android.gms.internal.fx;

public final class RoomConnectingStatusResult extends RoomStatusNotifier
{
    RoomConnectingStatusResult(fx client, RoomStatusUpdateListener listener, DataHolder holder) {
        super(client, listener, holder);
        this.client = client;
    }

    /**
     * Only selects the callback; the Room is built before this method is called.
     */
    public void notifyListener(RoomStatusUpdateListener listener, Room room) {
        listener.onRoomConnecting(room);
    }
    
    final fx client;
}
