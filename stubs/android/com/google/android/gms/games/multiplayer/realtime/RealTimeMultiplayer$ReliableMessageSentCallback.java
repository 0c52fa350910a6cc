// Stand-in for Google Play services (not served by any registry): told when a reliable message was sent.
package com.google.android.gms.games.multiplayer.realtime;

public interface RealTimeMultiplayer$ReliableMessageSentCallback {
    void onRealTimeMessageSent(int statusCode, int tokenId, String recipientParticipantId);
}
