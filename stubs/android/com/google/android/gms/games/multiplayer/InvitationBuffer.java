// Stand-in for Google Play services (not served by any registry): the Invitation entries of a DataHolder.
package com.google.android.gms.games.multiplayer;

import com.google.android.gms.common.data.DataBuffer;
import com.google.android.gms.common.data.DataHolder;

public final class InvitationBuffer extends DataBuffer<Invitation> {
    public InvitationBuffer(DataHolder holder) {
        super(holder);
    }

    /**
     * Entries ignore their row here, unlike Play services.
     */
    public Invitation get(int position) {
        if (position < 0 || position >= getCount()) {
            throw new IndexOutOfBoundsException("No entry " + position);
        }
        // The entry holds nothing that closing the buffer takes away.
        return new Invitation() {
            public Invitation freeze() {
                return this;
            }
        };
    }
}
