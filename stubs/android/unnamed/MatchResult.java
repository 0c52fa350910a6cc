// Stand-in for a bundled library's internals (Google Play services): a turn-based match result
// whose subclass delivers it in a(holder).
package unnamed;

import com.google.android.gms.common.api.a;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.internal.fx;

public abstract class MatchResult<T extends a.c<?>> extends TurnBasedMatchResult<T> {
    MatchResult(fx client, T holder, DataHolder dataHolder) {
        super(client, holder, dataHolder);
    }

    void notifyResult(T holder) {
        a(holder);
    }
}
