/*
 * Turns turn-based match events into notifiers passed to client.a. r reads the holder and delivers
 * at most one frozen TurnBasedMatch. A removal sends the match id without touching any holder.
 * Both notifiers share this callback's client and listener.
 */
package unnamed;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.multiplayer.turnbased.OnTurnBasedMatchUpdateReceivedListener;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatch;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatchBuffer;
import com.google.android.gms.internal.fw;
import com.google.android.gms.internal.fx;

/**
 * Callback for turn-based match updates; only the first match row of a holder is delivered.
 */
public final class TurnBasedMatchCallback extends fw {
    final fx client;
    private final OnTurnBasedMatchUpdateReceivedListener listener;

    public TurnBasedMatchCallback(fx client, OnTurnBasedMatchUpdateReceivedListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void onTurnBasedMatchRemoved(String matchId) {
        // Only the id travels, so nothing needs closing.
        this.client.a(new TurnBasedMatchRemovedNotifier(this.client, this.listener, matchId));
    }

    @Override
    public void r(DataHolder holder) {
        // Closing the buffer in the finally block releases the holder even if reading the first
        // row throws.
        TurnBasedMatchBuffer buffer = new TurnBasedMatchBuffer(holder);
        TurnBasedMatch match = null;

        try {
            if (buffer.getCount() > 0) {
                // freeze keeps the match usable after the buffer is closed below; any later rows
                // are ignored.
                match = buffer.get(0).freeze();
            }
        } finally {
            buffer.close();
        }

        // With zero rows nothing is sent, so an empty holder produces no listener call.
        if (match != null) {
            this.client.a(new TurnBasedMatchReceivedNotifier(this.client, this.listener, match));
        }

    }
}
