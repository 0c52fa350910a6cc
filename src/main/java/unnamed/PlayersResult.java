/*
 * Result of loading players. It wraps the DataHolder in a PlayerBuffer and delivers itself to the
 * result holder through b.
 */
package unnamed;

import com.google.android.gms.common.api.a.c;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.PlayerBuffer;
import com.google.android.gms.games.Players$LoadPlayersResult;

public final class PlayersResult extends DataHolderResult<c<Players$LoadPlayersResult>> implements Players$LoadPlayersResult {
    final com.google.android.gms.internal.fx owner;
    private final PlayerBuffer players;

    PlayersResult(com.google.android.gms.internal.fx owner, c resultHolder, DataHolder dataHolder) {
        super(owner, resultHolder, dataHolder);
        this.owner = owner;
        // The buffer is created once from the holder, and getPlayers returns this same object on
        // every call.
        this.players = new PlayerBuffer(dataHolder);
    }

    /**
     * The holder receives this result object itself, with the buffer already attached.
     */
    protected void a(c<Players$LoadPlayersResult> resultHolder, DataHolder dataHolder) {
        resultHolder.b(this);
    }

    public PlayerBuffer getPlayers() {
        return this.players;
    }
}
