// Stand-in for Google Play services (not served by any registry): a leaderboard score entry; it holds nothing that
// its buffer's closing could take away, so it is its own frozen copy.
package com.google.android.gms.games.leaderboard;

public final class d implements LeaderboardScore {
    public LeaderboardScore freeze() {
        return this;
    }
}
