// Stand-in for Google Play services (not served by any registry): a turn-based match.
package com.google.android.gms.games.multiplayer.turnbased;

public interface TurnBasedMatch {
    /** A copy that stays usable once its buffer is closed. */
    TurnBasedMatch freeze();
}
