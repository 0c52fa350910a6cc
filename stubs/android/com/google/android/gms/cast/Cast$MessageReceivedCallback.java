// Stand-in for Google Play services (not served by any registry): receives the messages of one cast namespace.
package com.google.android.gms.cast;

public interface Cast$MessageReceivedCallback {
    void onMessageReceived(CastDevice castDevice, String namespace, String message);
}
