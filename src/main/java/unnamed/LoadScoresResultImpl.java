/*
 * Score-load result holding at most one leaderboard plus a score buffer. Only the scores holder
 * reaches the DataHolderResult base. The constructor reads the leaderboard holder once for its
 * first row, freezes that row and closes the holder. getLeaderboard returns that frozen row or
 * null, and getScores returns the buffer over the scores holder.
 */
package unnamed;

import com.google.android.gms.common.api.a.c;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.leaderboard.Leaderboard;
import com.google.android.gms.games.leaderboard.LeaderboardBuffer;
import com.google.android.gms.games.leaderboard.LeaderboardScoreBuffer;
import com.google.android.gms.games.leaderboard.Leaderboards.LoadScoresResult;
import com.google.android.gms.games.leaderboard.a;
import com.google.android.gms.internal.fx;

public final class LoadScoresResultImpl extends DataHolderResult<c<LoadScoresResult>> implements LoadScoresResult {
    private final a leaderboard;
    private final LeaderboardScoreBuffer scores;
    final fx client;

    LoadScoresResultImpl(fx client, c<LoadScoresResult> callback, DataHolder leaderboardHolder, DataHolder scoresHolder) {
        // Only scoresHolder goes to the base; leaderboardHolder is fully consumed and closed
        // below.
        super(client, callback, scoresHolder);
        this.client = client;
        LeaderboardBuffer buffer = new LeaderboardBuffer(leaderboardHolder);
        // Labeled block: break skips to the null assignment after it, while the normal path
        // assigns both final fields and returns early, so each final is assigned exactly once on
        // every path.
        noLeaderboard: {
            a frozen;
            try {
                // Zero rows takes the break, which later makes getLeaderboard return null.
                if (buffer.getCount() <= 0) {
                    break noLeaderboard;
                }

                // freeze keeps the row usable after the buffer closes; the cast to a is checked at
                // run time.
                frozen = (a)buffer.get(0).freeze();
            } finally {
                // Runs on both paths, the break included, so the leaderboard holder is closed
                // whether or not it had rows.
                buffer.close();
            }

            this.leaderboard = frozen;
            this.scores = new LeaderboardScoreBuffer(scoresHolder);
            return;
        }

        this.leaderboard = null;
        this.scores = new LeaderboardScoreBuffer(scoresHolder);
    }

    @Override
    protected void a(c<LoadScoresResult> callback, DataHolder holder) {
        callback.b(this);
    }

    @Override
    public Leaderboard getLeaderboard() {
        // Null when the leaderboard holder had no rows.
        return this.leaderboard;
    }

    @Override
    public LeaderboardScoreBuffer getScores() {
        return this.scores;
    }
}
