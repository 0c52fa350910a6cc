// Stand-in for Google Play services (not served by any registry): turns a binder into an object wrapper.
package com.google.android.gms.dynamic;

import android.os.IBinder;

public final class b$a {
    private b$a() {
    }

    public static b G(IBinder binder) {
        return binder == null ? null : () -> binder;
    }
}
