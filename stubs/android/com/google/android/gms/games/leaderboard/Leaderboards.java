// Stand-in for Google Play services (not served by any registry): the results of the leaderboard calls.
package com.google.android.gms.games.leaderboard;

import com.google.android.gms.common.api.Result;

public final class Leaderboards {
    private Leaderboards() {
    }

    public interface LeaderboardMetadataResult extends Result {
        LeaderboardBuffer getLeaderboards();
    }

    public interface LoadScoresResult extends Result {
        Leaderboard getLeaderboard();

        LeaderboardScoreBuffer getScores();
    }

    public interface SubmitScoreResult extends Result {
        ScoreSubmissionData getScoreData();
    }
}
