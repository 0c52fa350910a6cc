// Stand-in for Google Play services (not served by any registry): a leaderboard score.
package com.google.android.gms.games.leaderboard;

public interface LeaderboardScore {
    /** A copy that stays usable once its buffer is closed. */
    LeaderboardScore freeze();
}
