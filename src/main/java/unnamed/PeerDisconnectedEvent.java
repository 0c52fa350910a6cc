/*
 * Event telling a RoomStatusUpdateListener that one participant's peer-to-peer link dropped. It
 * calls onP2PDisconnected with the stored id, skips a null listener, and its cP() does nothing.
 */
package unnamed;

import com.google.android.gms.games.multiplayer.realtime.RoomStatusUpdateListener;

public final class PeerDisconnectedEvent extends com.google.android.gms.internal.eh<com.google.android.gms.internal.gb>.b<RoomStatusUpdateListener> {
    final com.google.android.gms.internal.fx owner;
    private final String participantId;

    PeerDisconnectedEvent(com.google.android.gms.internal.fx owner, RoomStatusUpdateListener roomStatusUpdateListener, String participantId) {
        // The base class is an inner class of eh, so the superclass constructor must be invoked
        // through owner.
        owner.super(roomStatusUpdateListener);
        this.owner = owner;
        this.participantId = participantId;
    }

    public void a(RoomStatusUpdateListener roomStatusUpdateListener) {
        if (roomStatusUpdateListener != null) {
            roomStatusUpdateListener.onP2PDisconnected(this.participantId);
        }
    }

    protected void cP() {
    }
}
