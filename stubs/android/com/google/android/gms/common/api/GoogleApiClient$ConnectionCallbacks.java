// Stand-in for Google Play services (not served by any registry): told when a client connects.
package com.google.android.gms.common.api;

import android.os.Bundle;

public interface GoogleApiClient$ConnectionCallbacks {
    void onConnected(Bundle connectionHint);
}
