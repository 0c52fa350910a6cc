// Stand-in for Google Play services (not served by any registry): a leaderboard.
package com.google.android.gms.games.leaderboard;

public interface Leaderboard {
    /** A copy that stays usable once its buffer is closed. */
    Leaderboard freeze();
}
