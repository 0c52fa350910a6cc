/*
 * Adapts a players load callback. Each DataHolder is wrapped, together with the result holder, in
 * a PlayersResult, which is passed to the owner fx through owner.a.
 */
package unnamed;

import com.google.android.gms.common.api.a.c;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.Players$LoadPlayersResult;

public final class LoadPlayersCallback extends com.google.android.gms.internal.fw {
    final com.google.android.gms.internal.fx owner;
    private final c<Players$LoadPlayersResult> resultHolder;

    public LoadPlayersCallback(com.google.android.gms.internal.fx owner, c resultHolder) {
        this.owner = owner;
        // The stored holder is the value returned by er.b, which is called with a null-check
        // message.
        this.resultHolder = com.google.android.gms.internal.er.b(resultHolder, "Holder must not be null");
    }

    public void e(DataHolder dataHolder) {
        this.owner.a(new PlayersResult(this.owner, this.resultHolder, dataHolder));
    }
}
