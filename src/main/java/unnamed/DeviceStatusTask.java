/*
 * Runnable that carries one device status snapshot: status text, volume and mute flag. On run it
 * passes these, together with the listener's client, to dq.a.
 */
package unnamed;

class DeviceStatusTask implements Runnable {

    final CastClientListener listener;
    private final double volume;
    private final boolean muted;
    private final String status;

    DeviceStatusTask(CastClientListener listener, String status, double volume, boolean muted) {
        this.listener = listener;
        this.status = status;
        this.volume = volume;
        this.muted = muted;
    }

    public void run() {
        com.google.android.gms.internal.dq.a(this.listener.client, this.status, this.volume, this.muted);
    }
}
