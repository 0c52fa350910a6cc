// Stand-in for Google Play services (not served by any registry): the bundle key of each game request type.
package com.google.android.gms.internal;

public final class gs {
    private gs() {
    }

    public static String aW(int requestType) {
        return Integer.toString(requestType);
    }
}
