/*
 * Base class for room events that report a list of participant ids. The constructor copies the id
 * array into a list. notifyListener receives the listener and room and forwards them, together
 * with that list, to the subclass's dispatchToListener.
 */
package unnamed;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.multiplayer.realtime.Room;
import com.google.android.gms.games.multiplayer.realtime.RoomStatusUpdateListener;

import java.util.ArrayList;

public abstract class PeerStatusEvent extends RoomStatusNotifier {
    final com.google.android.gms.internal.fx owner;
    private final ArrayList<String> participantIds = new ArrayList();

    PeerStatusEvent(com.google.android.gms.internal.fx owner, RoomStatusUpdateListener listener, DataHolder holder, String[] ids) {
        super(owner, listener, holder);
        this.owner = owner;
        // Ids are added in array order and duplicates are kept; an empty array gives an empty
        // list, and a null array throws NullPointerException.
        for (String id : ids) {
            this.participantIds.add(id);
        }
    }

    protected abstract void dispatchToListener(RoomStatusUpdateListener roomStatusUpdateListener, Room room, ArrayList<String> participantIds);

    protected void notifyListener(RoomStatusUpdateListener roomStatusUpdateListener, Room room) {
        // The same list instance is passed every time, not a copy, so any change the listener
        // makes to it stays in this event.
        dispatchToListener(roomStatusUpdateListener, room, this.participantIds);
    }
}
