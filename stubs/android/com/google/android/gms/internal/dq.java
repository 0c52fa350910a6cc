// Stand-in for Google Play services (not served by any registry): the cast device client: the device, the message
// callbacks by namespace and the last device status.
package com.google.android.gms.internal;

import android.util.Log;
import com.google.android.gms.cast.Cast$MessageReceivedCallback;
import com.google.android.gms.cast.CastDevice;
import java.util.HashMap;
import java.util.Map;

public class dq {
    private static final Logger LOG = new Logger("CastClient");
    private final Map<String, Cast$MessageReceivedCallback> callbacks = new HashMap<>();
    private final CastDevice device;
    private String status;
    private double volume;
    private boolean muted;

    public dq(CastDevice device) {
        this.device = device;
    }

    public static void a(dq client, String status, double volume, boolean muted) {
        client.status = status;
        client.volume = volume;
        client.muted = muted;
    }

    public static Map<String, Cast$MessageReceivedCallback> d(dq client) {
        return client.callbacks;
    }

    public static CastDevice e(dq client) {
        return client.device;
    }

    public static Logger a() {
        return LOG;
    }

    public static final class Logger {
        private final String tag;

        Logger(String tag) {
            this.tag = tag;
        }

        public void b(String format, Object... args) {
            Log.d(tag, String.format(format, args));
        }
    }
}
