/*
 * Base for turn-based match results. Its constructor reads the first match in the DataHolder into
 * a frozen copy, or leaves it null when there are no rows, and then closes the buffer. Subclasses
 * supply notifyResult, which a calls with the holder alone.
 */
package unnamed;

import com.google.android.gms.common.api.a;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatch;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMatchBuffer;
import com.google.android.gms.internal.fx;

public abstract class TurnBasedMatchResult<T extends a.c<?>> extends DataHolderResult<T>
{
    final TurnBasedMatch match;

    TurnBasedMatchResult(fx client, T holder, DataHolder dataHolder) {
    	super(client, holder, dataHolder);
    	this.client = client;

        TurnBasedMatchBuffer buffer = new TurnBasedMatchBuffer(dataHolder);

        try {
            // Only row 0 is kept: a holder with three rows yields just the first match, and an
            // empty one leaves getMatch returning null.
            if(buffer.getCount() > 0) {
                // freeze makes a copy that stays usable after the buffer is closed just below.
                this.match = buffer.get(0).freeze();
            } else {
                this.match = null;
            }
        } finally {
            // Runs even if reading the match throws, so the buffer is closed on every path.
            buffer.close();
        }

    }

    abstract void notifyResult(T holder);

    protected void a(T holder, DataHolder dataHolder) {
        this.notifyResult(holder);
    }

    public TurnBasedMatch getMatch() {
        return this.match;
    }
    
    final fx client;
}
