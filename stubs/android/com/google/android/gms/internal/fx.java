// Stand-in for Google Play services (not served by any registry): the games client.
package com.google.android.gms.internal;

import android.os.Looper;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.multiplayer.realtime.Room;

public class fx extends eh<gb> {
    public fx(Looper looper) {
        super(looper);
    }

    /** The room in the holder's first row, or null when it has none. */
    public static Room a(fx client, DataHolder holder) {
        return holder.getCount() > 0 ? new Room(holder.copyRow(0)) : null;
    }
}
