// Stand-in for Google Play services (not served by any registry): holder of the result callback type.
package com.google.android.gms.common.api;

public final class a {
    private a() {
    }

    /** Receives one result of a call. */
    public interface c<R> {
        void b(R result);
    }
}
