// Stand-in for Google Play services (not served by any registry): the TurnBasedMatch entries of a DataHolder.
package com.google.android.gms.games.multiplayer.turnbased;

import com.google.android.gms.common.data.DataBuffer;
import com.google.android.gms.common.data.DataHolder;

public final class TurnBasedMatchBuffer extends DataBuffer<TurnBasedMatch> {
    public TurnBasedMatchBuffer(DataHolder holder) {
        super(holder);
    }

    /**
     * Entries ignore their row here, unlike Play services.
     */
    public TurnBasedMatch get(int position) {
        if (position < 0 || position >= getCount()) {
            throw new IndexOutOfBoundsException("No entry " + position);
        }
        // The entry holds nothing that closing the buffer takes away.
        return new TurnBasedMatch() {
            public TurnBasedMatch freeze() {
                return this;
            }
        };
    }
}
