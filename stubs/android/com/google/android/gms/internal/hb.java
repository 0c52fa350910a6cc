// Stand-in for Google Play services (not served by any registry): the outcome of each request of a request update,
// read from the rows' "requestId" and "outcome" columns.
package com.google.android.gms.internal;

import com.google.android.gms.common.data.DataHolder;
import java.util.HashMap;
import java.util.Set;

public final class hb {
    private final HashMap<String, Integer> outcomes = new HashMap<>();

    public static hb H(DataHolder dataHolder) {
        hb result = new hb();
        for (int row = 0; row < dataHolder.getCount(); row++) {
            result.outcomes.put(dataHolder.getString("requestId", row), dataHolder.getInteger("outcome", row, 0));
        }
        return result;
    }

    public Set<String> getRequestIds() {
        return outcomes.keySet();
    }

    public int getRequestOutcome(String requestId) {
        Integer outcome = outcomes.get(requestId);
        if (outcome == null) {
            throw new IllegalArgumentException("No outcome for request " + requestId);
        }
        return outcome;
    }
}
