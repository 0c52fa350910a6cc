/*
 * Abstract base for room lifecycle notifications backed by a DataHolder. Its a method takes a Room
 * from fx.a and a status code from the same holder, then hands both to the subclass's notifyRoom.
 */
package unnamed;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.multiplayer.realtime.Room;
import com.google.android.gms.games.multiplayer.realtime.RoomUpdateListener;
import com.google.android.gms.internal.eh;
import com.google.android.gms.internal.fx;
import com.google.android.gms.internal.gb;

public abstract class RoomResult extends eh<gb>.d<RoomUpdateListener> {
    RoomResult(fx client, RoomUpdateListener listener, DataHolder holder) {
    	client.super(listener, holder);
    	this.client = client;

    }

    protected void a(RoomUpdateListener listener, DataHolder holder) {
        // Both the Room and the status code come from the same holder, so the reported code
        // matches the room data delivered with it.
        this.notifyRoom(listener, fx.a(this.client, holder), holder.getStatusCode());
    }

    /**
     * Subclasses choose which RoomUpdateListener callback fires.
     */
    protected abstract void notifyRoom(RoomUpdateListener listener, Room room, int statusCode);
    
    final fx client;
}
