/*
 * Receives the report for one sent reliable message (status code, token id and recipient id). It
 * wraps the report, together with the callback, in a ReliableMessageSentEvent and passes it to
 * owner.a.
 */
package unnamed;

import com.google.android.gms.games.multiplayer.realtime.RealTimeMultiplayer$ReliableMessageSentCallback;

public final class ReliableMessageSentCallbackAdapter extends com.google.android.gms.internal.fw {
    final RealTimeMultiplayer$ReliableMessageSentCallback callback;
    final com.google.android.gms.internal.fx owner;

    public ReliableMessageSentCallbackAdapter(com.google.android.gms.internal.fx owner, RealTimeMultiplayer$ReliableMessageSentCallback callback) {
        this.owner = owner;
        this.callback = callback;
    }

    public void b(int statusCode, int tokenId, String recipientParticipantId) {
        this.owner.a(new ReliableMessageSentEvent(this.owner, this.callback, statusCode, tokenId, recipientParticipantId));
    }
}
