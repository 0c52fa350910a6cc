// Stand-in for Google Play services (not served by any registry): the match holders of a load-matches
// reply, by bundle key.
package com.google.android.gms.games.multiplayer.turnbased;

import android.os.Bundle;
import com.google.android.gms.common.data.DataHolder;

public final class LoadMatchesResponse {
    private final Bundle matches;

    public LoadMatchesResponse(Bundle matches) {
        this.matches = matches;
    }

    /** Closes every match holder of the reply. */
    public void close() {
        for (String key : matches.keySet()) {
            Object value = matches.get(key);
            if (value instanceof DataHolder) {
                ((DataHolder) value).close();
            }
        }
    }
}
