// Stand-in for Google Play services (not served by any registry): the results of the turn-based calls.
package com.google.android.gms.games.multiplayer.turnbased;

import com.google.android.gms.common.api.Releasable;
import com.google.android.gms.common.api.Result;

/**
 * Only result types here; Play services makes this an interface that also declares the match
 * calls.
 */
public final class TurnBasedMultiplayer {
    private TurnBasedMultiplayer() {
    }

    public interface CancelMatchResult extends Result {
        String getMatchId();
    }

    public interface InitiateMatchResult extends Result {
        TurnBasedMatch getMatch();
    }

    public interface LeaveMatchResult extends Result {
        TurnBasedMatch getMatch();
    }

    public interface LoadMatchResult extends Result {
        TurnBasedMatch getMatch();
    }

    public interface UpdateMatchResult extends Result {
        TurnBasedMatch getMatch();
    }

    public interface LoadMatchesResult extends Result, Releasable {
        LoadMatchesResponse getMatches();
    }
}
