// Stand-in for Google Play services (not served by any registry): a named metadata field read from a DataHolder.
package com.google.android.gms.drive.metadata.internal;

import com.google.android.gms.common.data.DataHolder;

public abstract class a<T> {
    private final String name;
    private final int versionAdded;

    protected a(String name, int versionAdded) {
        this.name = name;
        this.versionAdded = versionAdded;
    }

    public String getName() {
        return name;
    }

    protected abstract T b(DataHolder dataHolder, int row, int windowIndex);
}
