// Stand-in for Google Play services (not served by any registry): the cast statistics: eight trackers of event times
// and whether any of them is still active.
package com.google.android.gms.internal;

import java.util.ArrayList;

public class dv {
    private final Tracker[] trackers = new Tracker[8];
    private boolean updateScheduled;
    private boolean active;

    public dv() {
        for (int i = 0; i < trackers.length; i++) {
            trackers[i] = new Tracker();
        }
    }

    public static void a(dv owner, boolean updateScheduled) {
        owner.updateScheduled = updateScheduled;
    }

    public static void b(dv owner, boolean active) {
        owner.active = active;
    }

    public static Tracker a(dv owner) {
        return owner.trackers[0];
    }

    public static Tracker b(dv owner) {
        return owner.trackers[1];
    }

    public static Tracker c(dv owner) {
        return owner.trackers[2];
    }

    public static Tracker d(dv owner) {
        return owner.trackers[3];
    }

    public static Tracker e(dv owner) {
        return owner.trackers[4];
    }

    public static Tracker f(dv owner) {
        return owner.trackers[5];
    }

    public static Tracker g(dv owner) {
        return owner.trackers[6];
    }

    public static Tracker h(dv owner) {
        return owner.trackers[7];
    }

    /** Times (elapsed realtime, ms) of recent events. */
    public static final class Tracker {
        private final ArrayList<Long> times = new ArrayList<>();

        public synchronized void record(long time) {
            times.add(time);
        }

        /** Forgets the events older than the given number of seconds before now. */
        public synchronized void d(long now, int seconds) {
            times.removeIf(time -> time < now - seconds * 1000L);
        }

        /** Whether any event is left. */
        public synchronized boolean dl() {
            return !times.isEmpty();
        }
    }
}
