/*
 * Game-load result. One holder feeds both the DataHolderResult base and the GameBuffer that
 * getGames returns. a gives this object to the callback's b.
 */
package unnamed;

import com.google.android.gms.common.api.a.c;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.GameBuffer;
import com.google.android.gms.games.GamesMetadata.LoadGamesResult;
import com.google.android.gms.internal.fx;

public final class LoadGamesResultImpl extends DataHolderResult<c<LoadGamesResult>> implements LoadGamesResult {
    private final GameBuffer games;
    final fx client;

    LoadGamesResultImpl(fx client, c<LoadGamesResult> callback, DataHolder holder) {
        super(client, callback, holder);
        this.client = client;
        // The buffer shares the base's holder and reads only while it is open.
        this.games = new GameBuffer(holder);
    }

    @Override
    protected void a(c<LoadGamesResult> callback, DataHolder holder) {
        // The holder parameter is ignored; the games buffer already wraps it.
        callback.b(this);
    }

    @Override
    public GameBuffer getGames() {
        return this.games;
    }
}
