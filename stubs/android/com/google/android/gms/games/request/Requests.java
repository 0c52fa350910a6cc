// Stand-in for Google Play services (not served by any registry): the results of the game request calls.
package com.google.android.gms.games.request;

import com.google.android.gms.common.api.Releasable;
import com.google.android.gms.common.api.Result;
import java.util.Set;

public final class Requests {
    private Requests() {
    }

    public interface LoadRequestsResult extends Result, Releasable {
        GameRequestBuffer getRequests(int requestType);
    }

    public interface UpdateRequestsResult extends Result {
        Set<String> getRequestIds();

        int getRequestOutcome(String requestId);
    }
}
