// Stand-in for Google Play services (not served by any registry): a real-time message (a type only).
package com.google.android.gms.games.multiplayer.realtime;

public final class RealTimeMessage {
}
