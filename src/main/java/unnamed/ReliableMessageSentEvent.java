/*
 * Event carrying the outcome of one reliable real-time message. a(...) passes the status code,
 * token id and recipient id to onRealTimeMessageSent, skips a null callback, and cP() does
 * nothing.
 */
package unnamed;

import com.google.android.gms.games.multiplayer.realtime.RealTimeMultiplayer$ReliableMessageSentCallback;

public final class ReliableMessageSentEvent extends com.google.android.gms.internal.eh<com.google.android.gms.internal.gb>.b<RealTimeMultiplayer$ReliableMessageSentCallback> {
    final com.google.android.gms.internal.fx owner;
    private final String recipientParticipantId;
    private final int statusCode;
    private final int tokenId;

    ReliableMessageSentEvent(com.google.android.gms.internal.fx owner, RealTimeMultiplayer$ReliableMessageSentCallback callback, int statusCode, int tokenId, String recipientParticipantId) {
        // Because the base class is an inner class of eh, its constructor has to be invoked
        // through owner; the callback is passed to that base.
        owner.super(callback);
        this.owner = owner;
        this.statusCode = statusCode;
        this.tokenId = tokenId;
        this.recipientParticipantId = recipientParticipantId;
    }

    public void a(RealTimeMultiplayer$ReliableMessageSentCallback callback) {
        if (callback != null) {
            callback.onRealTimeMessageSent(this.statusCode, this.tokenId, this.recipientParticipantId);
        }
    }

    protected void cP() {
    }
}
