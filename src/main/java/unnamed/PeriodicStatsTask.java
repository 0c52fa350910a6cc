/*
 * Periodic task for a dv owner. It first clears one owner flag through dv.a(owner, false), then
 * calls d(now, 3) on eight objects read from the owner. It then checks dl() on five of them while
 * holding the dy.yD lock, and stores the combined result through dv.b(owner, active).
 */
package unnamed;

import android.os.SystemClock;

public class PeriodicStatsTask implements Runnable {

    final com.google.android.gms.internal.dv owner;

    private PeriodicStatsTask(com.google.android.gms.internal.dv owner) {
        this.owner = owner;
    }

    public void run() {
        // Starts as false, so the stored flag is false unless at least one of the five checks
        // returns true.
        boolean active = false;
        com.google.android.gms.internal.dv.a(this.owner, false);
        // One SystemClock.elapsedRealtime reading is shared by all eight d calls, so every one
        // gets the same timestamp; the clock counts from boot and ignores wall-clock changes.
        long elapsedRealtime = SystemClock.elapsedRealtime();
        com.google.android.gms.internal.dv.a(this.owner).d(elapsedRealtime, 3);
        com.google.android.gms.internal.dv.b(this.owner).d(elapsedRealtime, 3);
        com.google.android.gms.internal.dv.c(this.owner).d(elapsedRealtime, 3);
        com.google.android.gms.internal.dv.d(this.owner).d(elapsedRealtime, 3);
        com.google.android.gms.internal.dv.e(this.owner).d(elapsedRealtime, 3);
        com.google.android.gms.internal.dv.f(this.owner).d(elapsedRealtime, 3);
        com.google.android.gms.internal.dv.g(this.owner).d(elapsedRealtime, 3);
        com.google.android.gms.internal.dv.h(this.owner).d(elapsedRealtime, 3);
        synchronized (com.google.android.gms.internal.dy.yD) {
            // Only the objects from dv.a, e, f, g and h are checked, and any single dl() returning
            // true sets active; the calls short-circuit at the first true.
            if (com.google.android.gms.internal.dv.a(this.owner).dl() || com.google.android.gms.internal.dv.e(this.owner).dl() || com.google.android.gms.internal.dv.f(this.owner).dl() || com.google.android.gms.internal.dv.g(this.owner).dl() || com.google.android.gms.internal.dv.h(this.owner).dl()) {
                active = true;
            }
        }
        com.google.android.gms.internal.dv.b(this.owner, active);
    }

    public PeriodicStatsTask(com.google.android.gms.internal.dv owner, StatsTaskAccess access) {
        this(owner);
    }
}
