// Stand-in for Google Play services (not served by any registry): a result holding data to free.
package com.google.android.gms.common.api;

public interface Releasable {
    void release();
}
