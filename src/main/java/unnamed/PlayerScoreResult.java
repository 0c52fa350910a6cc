/*
 * Result of loading a single player score. The constructor takes the Status from the DataHolder's
 * status code and freezes the first score in it. a(...) hands this object to the result holder
 * through b, and both values stay fixed after construction.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.a.c;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.leaderboard.LeaderboardScore;
import com.google.android.gms.games.leaderboard.LeaderboardScoreBuffer;
import com.google.android.gms.games.leaderboard.Leaderboards$LoadPlayerScoreResult;

public final class PlayerScoreResult extends com.google.android.gms.internal.eh<com.google.android.gms.internal.gb>.d<c<Leaderboards$LoadPlayerScoreResult>> implements Leaderboards$LoadPlayerScoreResult {
    final com.google.android.gms.internal.fx owner;
    private final Status status;
    private final com.google.android.gms.games.leaderboard.d score;

    PlayerScoreResult(com.google.android.gms.internal.fx owner, c resultHolder, DataHolder dataHolder) {
        // The qualified owner.super call binds the inner base class of eh to owner and passes it
        // the holder and the DataHolder.
        owner.super(resultHolder, dataHolder);
        this.owner = owner;
        this.status = new Status(dataHolder.getStatusCode());
        LeaderboardScoreBuffer leaderboardScoreBuffer = new LeaderboardScoreBuffer(dataHolder);
        try {
            // An empty buffer leaves score null, so getScore returns null when the holder contains
            // no rows.
            if (leaderboardScoreBuffer.getCount() > 0) {
                this.score = (com.google.android.gms.games.leaderboard.d) leaderboardScoreBuffer.get(0).freeze();
            } else {
                this.score = null;
            }
        } finally {
            // Closing in finally runs even if get or freeze throws; the frozen score is still read
            // later, after the buffer has been closed.
            leaderboardScoreBuffer.close();
        }
    }

    protected void a(c<Leaderboards$LoadPlayerScoreResult> resultHolder, DataHolder dataHolder) {
        // All data was read in the constructor, so this object itself is what the holder receives.
        resultHolder.b(this);
    }

    public LeaderboardScore getScore() {
        return this.score;
    }

    public Status getStatus() {
        return this.status;
    }
}
