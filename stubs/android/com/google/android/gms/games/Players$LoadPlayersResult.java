// Stand-in for Google Play services (not served by any registry): the result of loading players.
package com.google.android.gms.games;

import com.google.android.gms.common.api.Result;

public interface Players$LoadPlayersResult extends Result {
    PlayerBuffer getPlayers();
}
