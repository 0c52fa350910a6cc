// Stand-in for Google Play services (not served by any registry): Base64 encoding used by the ads code.
package com.google.android.gms.internal;

public interface n {
    String a(byte[] bytes, boolean urlSafe);

    byte[] a(String encoded, boolean urlSafe);
}
