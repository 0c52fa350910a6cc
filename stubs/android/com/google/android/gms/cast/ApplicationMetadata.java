// Stand-in for Google Play services (not served by any registry): the metadata of a cast application (a type only).
package com.google.android.gms.cast;

public final class ApplicationMetadata {
}
