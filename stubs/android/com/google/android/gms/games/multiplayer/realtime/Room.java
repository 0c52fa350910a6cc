// Stand-in for Google Play services (not served by any registry): a real-time room, copied from a row.
package com.google.android.gms.games.multiplayer.realtime;

import android.content.ContentValues;

public final class Room {
    private final ContentValues values;

    public Room(ContentValues values) {
        this.values = values;
    }
}
