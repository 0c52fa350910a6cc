// Stand-in for Google Play services (not served by any registry): an invitation.
package com.google.android.gms.games.multiplayer;

public interface Invitation {
    /** A copy that stays usable once its buffer is closed. */
    Invitation freeze();
}
