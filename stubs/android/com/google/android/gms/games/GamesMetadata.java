// Stand-in for Google Play services (not served by any registry): the results of the games calls.
package com.google.android.gms.games;

import com.google.android.gms.common.api.Result;

public final class GamesMetadata {
    private GamesMetadata() {
    }

    public interface LoadGamesResult extends Result {
        GameBuffer getGames();
    }
}
