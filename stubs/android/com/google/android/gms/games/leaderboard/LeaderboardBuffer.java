// Stand-in for Google Play services (not served by any registry): the Leaderboard entries of a DataHolder.
package com.google.android.gms.games.leaderboard;

import com.google.android.gms.common.data.DataBuffer;
import com.google.android.gms.common.data.DataHolder;

public final class LeaderboardBuffer extends DataBuffer<Leaderboard> {
    public LeaderboardBuffer(DataHolder holder) {
        super(holder);
    }

    /**
     * Entries ignore their row, unlike Play services.
     */
    public Leaderboard get(int position) {
        if (position < 0 || position >= getCount()) {
            throw new IndexOutOfBoundsException("No entry " + position);
        }
        return new a();
    }
}
