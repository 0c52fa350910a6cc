/*
 * Match-update result that leaves holder handling to the MatchResult base, stores the client and
 * adds only a, which passes this object to the callback's b.
 */
package unnamed;

import com.google.android.gms.common.api.a.c;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer;
import com.google.android.gms.internal.fx;

public final class UpdateMatchResultImpl extends MatchResult<c<TurnBasedMultiplayer.UpdateMatchResult>> implements TurnBasedMultiplayer.UpdateMatchResult {
    final fx client;

    UpdateMatchResultImpl(fx client, c<TurnBasedMultiplayer.UpdateMatchResult> callback, DataHolder holder) {
        // The holder goes to the MatchResult base untouched.
        super(client, callback, holder);
        this.client = client;
    }

    @Override
    protected void a(c<TurnBasedMultiplayer.UpdateMatchResult> callback) {
        callback.b(this);
    }
}
