// Stand-in for Google Play services (not served by any registry): argument checks.
package com.google.android.gms.internal;

public final class er {
    private er() {
    }

    public static <T> T b(T reference, Object errorMessage) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }
}
