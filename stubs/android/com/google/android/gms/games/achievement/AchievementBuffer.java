// Stand-in for Google Play services (not served by any registry): the achievements, read from a DataHolder.
package com.google.android.gms.games.achievement;

import com.google.android.gms.common.data.DataHolder;

public final class AchievementBuffer {
    private final DataHolder holder;

    public AchievementBuffer(DataHolder holder) {
        this.holder = holder;
    }
}
