// Stand-in for Google Play services (not served by any registry): the lock shared by the cast statistics.
package com.google.android.gms.internal;

public final class dy {
    public static final Object yD = new Object();

    private dy() {
    }
}
