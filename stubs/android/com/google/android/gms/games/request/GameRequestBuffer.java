// Stand-in for Google Play services (not served by any registry): the GameRequest entries of a DataHolder.
package com.google.android.gms.games.request;

import com.google.android.gms.common.data.DataBuffer;
import com.google.android.gms.common.data.DataHolder;

public final class GameRequestBuffer extends DataBuffer<GameRequest> {
    public GameRequestBuffer(DataHolder holder) {
        super(holder);
    }

    /**
     * Entries ignore their row here, unlike Play services.
     */
    public GameRequest get(int position) {
        if (position < 0 || position >= getCount()) {
            throw new IndexOutOfBoundsException("No entry " + position);
        }
        // The entry holds nothing that closing the buffer takes away.
        return new GameRequest() {
            public GameRequest freeze() {
                return this;
            }
        };
    }
}
