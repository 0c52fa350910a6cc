/*
 * Delivers a match-removed event: a passes the stored match id to onTurnBasedMatchRemoved on the
 * listener it is given, and cP has an empty body.
 */
package unnamed;

import com.google.android.gms.games.multiplayer.turnbased.OnTurnBasedMatchUpdateReceivedListener;
import com.google.android.gms.internal.eh;
import com.google.android.gms.internal.fx;
import com.google.android.gms.internal.gb;

/**
 * Removal notice for a turn-based match, keyed only by id.
 */
public final class TurnBasedMatchRemovedNotifier extends eh<gb>.b<OnTurnBasedMatchUpdateReceivedListener> {
    private final String matchId;
    final fx client;

    TurnBasedMatchRemovedNotifier(fx client, OnTurnBasedMatchUpdateReceivedListener listener, String matchId) {
        // client becomes the enclosing instance of the inner base class.
        client.super(listener);
        this.client = client;
        this.matchId = matchId;
    }

    @Override
    protected void a(OnTurnBasedMatchUpdateReceivedListener listener) {
        listener.onTurnBasedMatchRemoved(this.matchId);
    }

    @Override
    protected void cP() {
    }
}
