// Stand-in for Google Play services (not served by any registry): the result of loading a player's score.
package com.google.android.gms.games.leaderboard;

import com.google.android.gms.common.api.Result;

public interface Leaderboards$LoadPlayerScoreResult extends Result {
    LeaderboardScore getScore();
}
