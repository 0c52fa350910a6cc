/*
 * Peer status event for participants who joined a room. The base class turns the id array into a
 * list and this class routes it to onPeerJoined.
 */
package unnamed;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.multiplayer.realtime.Room;
import com.google.android.gms.games.multiplayer.realtime.RoomStatusUpdateListener;

import java.util.ArrayList;

public final class PeerJoinedEvent extends PeerStatusEvent {
    final com.google.android.gms.internal.fx owner;

    PeerJoinedEvent(com.google.android.gms.internal.fx owner, RoomStatusUpdateListener roomStatusUpdateListener, DataHolder dataHolder, String[] participantIds) {
        super(owner, roomStatusUpdateListener, dataHolder, participantIds);
        this.owner = owner;
    }

    /**
     * Called from PeerStatusEvent.notifyListener with the room it receives and the list built at
     * construction.
     */
    protected void dispatchToListener(RoomStatusUpdateListener roomStatusUpdateListener, Room room, ArrayList<String> participantIds) {
        roomStatusUpdateListener.onPeerJoined(room, participantIds);
    }
}
