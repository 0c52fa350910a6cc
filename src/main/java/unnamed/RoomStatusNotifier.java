/*
 * Base for room status events. It extends the holder-carrying inner class eh.d and converts the
 * holder into a Room through the static fx.a, passing the client. That Room then goes to the
 * subclass's notifyListener.
 */
package unnamed;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.multiplayer.realtime.Room;
import com.google.android.gms.games.multiplayer.realtime.RoomStatusUpdateListener;
import com.google.android.gms.internal.eh;
import com.google.android.gms.internal.fx;
import com.google.android.gms.internal.gb;

public abstract class RoomStatusNotifier extends eh<gb>.d<RoomStatusUpdateListener> {
    final fx client;

    RoomStatusNotifier(fx client, RoomStatusUpdateListener listener, DataHolder holder) {
        // Qualified super call with listener and holder; client is the enclosing instance of the
        // inner base.
        client.super(listener, holder);
        this.client = client;
    }

    @Override
    protected void a(RoomStatusUpdateListener listener, DataHolder holder) {
        // The Room is whatever fx.a returns for this client and holder.
        Room room = fx.a(this.client, holder);
        this.notifyListener(listener, room);
    }

    /**
     * Subclasses choose which listener method fires, and they receive the Room already built.
     */
    protected abstract void notifyListener(RoomStatusUpdateListener listener, Room room);
}
