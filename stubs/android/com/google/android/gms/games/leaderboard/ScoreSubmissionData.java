// Stand-in for Google Play services (not served by any registry): the outcome of a score submission, read from a DataHolder.
package com.google.android.gms.games.leaderboard;

import com.google.android.gms.common.data.DataHolder;

public final class ScoreSubmissionData {
    private final DataHolder holder;

    public ScoreSubmissionData(DataHolder holder) {
        this.holder = holder;
    }
}
