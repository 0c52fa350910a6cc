/*
 * Carries one frozen TurnBasedMatch to an OnTurnBasedMatchUpdateReceivedListener: a calls
 * onTurnBasedMatchReceived with it, and cP has an empty body.
 */
package unnamed;

import com.google.android.gms.games.multiplayer.turnbased.OnTurnBasedMatchUpdateReceivedListener;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatch;
import com.google.android.gms.internal.eh;
import com.google.android.gms.internal.fx;
import com.google.android.gms.internal.gb;

public final class TurnBasedMatchReceivedNotifier extends eh<gb>.b<OnTurnBasedMatchUpdateReceivedListener> {
    private final TurnBasedMatch match;
    final fx client;

    TurnBasedMatchReceivedNotifier(fx client, OnTurnBasedMatchUpdateReceivedListener listener, TurnBasedMatch match) {
        // Qualified super call: client is the enclosing instance of the inner base class and must
        // be non-null.
        client.super(listener);
        this.client = client;
        this.match = match;
    }

    @Override
    protected void a(OnTurnBasedMatchUpdateReceivedListener listener) {
        listener.onTurnBasedMatchReceived(this.match);
    }

    @Override
    protected void cP() {
    }
}
