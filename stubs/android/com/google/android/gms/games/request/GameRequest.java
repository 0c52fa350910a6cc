// Stand-in for Google Play services (not served by any registry): a game request.
package com.google.android.gms.games.request;

public interface GameRequest {
    /** A copy that stays usable once its buffer is closed. */
    GameRequest freeze();
}
