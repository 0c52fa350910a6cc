// Stand-in for Google Play services (not served by any registry): the games, read from a DataHolder.
package com.google.android.gms.games;

import com.google.android.gms.common.data.DataHolder;

public final class GameBuffer {
    private final DataHolder holder;

    public GameBuffer(DataHolder holder) {
        this.holder = holder;
    }
}
