/*
 * Supplies the auto-matching callback for RoomStatusNotifier: the base keeps the listener and
 * DataHolder, and notifyListener calls onRoomAutoMatching.
 */
package unnamed;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.multiplayer.realtime.Room;
import com.google.android.gms.games.multiplayer.realtime.RoomStatusUpdateListener;
import com.google.android.gms.internal.fx;

public final class RoomAutoMatchingStatusResult extends RoomStatusNotifier
{
    RoomAutoMatchingStatusResult(fx client, RoomStatusUpdateListener listener, DataHolder holder) {
        super(client, listener, holder);
        this.client = client;
    }

    /**
     * The Room arrives already built; this method only chooses which listener callback fires.
     */
    public void notifyListener(RoomStatusUpdateListener listener, Room room) {
        listener.onRoomAutoMatching(room);
    }
    
    final fx client;
}
