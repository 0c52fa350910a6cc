// Stand-in for Google Play services (not served by any registry): the result of connecting to a cast
// application.
package com.google.android.gms.cast;

import com.google.android.gms.common.api.Result;

public interface Cast$ApplicationConnectionResult extends Result {
    ApplicationMetadata getApplicationMetadata();

    String getApplicationStatus();

    String getSessionId();

    boolean getWasLaunched();
}
