// Stand-in for Google Play services (not served by any registry): the LeaderboardScore entries of a DataHolder.
package com.google.android.gms.games.leaderboard;

import com.google.android.gms.common.data.DataBuffer;
import com.google.android.gms.common.data.DataHolder;

public final class LeaderboardScoreBuffer extends DataBuffer<LeaderboardScore> {
    public LeaderboardScoreBuffer(DataHolder holder) {
        super(holder);
    }

    /**
     * Entries ignore their row here, unlike Play services.
     */
    public LeaderboardScore get(int position) {
        if (position < 0 || position >= getCount()) {
            throw new IndexOutOfBoundsException("No entry " + position);
        }
        return new d();
    }
}
