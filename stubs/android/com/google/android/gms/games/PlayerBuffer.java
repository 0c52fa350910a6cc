// Stand-in for Google Play services (not served by any registry): the players, read from a DataHolder.
package com.google.android.gms.games;

import com.google.android.gms.common.data.DataHolder;

public final class PlayerBuffer {
    private final DataHolder holder;

    public PlayerBuffer(DataHolder holder) {
        this.holder = holder;
    }
}
