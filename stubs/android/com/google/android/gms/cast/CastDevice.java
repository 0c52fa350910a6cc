// Stand-in for Google Play services (not served by any registry): a cast device (a type only).
package com.google.android.gms.cast;

public final class CastDevice {
}
