// Stand-in for a bundled library's internals (Google Play services): the listener of the cast
// client (internal.dq) that DeviceStatusTask and MessageDispatchTask run for.
package unnamed;

import com.google.android.gms.internal.dq;

class CastClientListener {
    final dq client;

    CastClientListener(dq client) {
        this.client = client;
    }
}
