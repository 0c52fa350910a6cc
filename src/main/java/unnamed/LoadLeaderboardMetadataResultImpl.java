/*
 * Leaderboard-metadata result. The constructor's holder feeds both the DataHolderResult base and
 * the LeaderboardBuffer that getLeaderboards returns. a passes this object to the callback's b.
 */
package unnamed;

import com.google.android.gms.common.api.a.c;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.leaderboard.LeaderboardBuffer;
import com.google.android.gms.games.leaderboard.Leaderboards.LeaderboardMetadataResult;
import com.google.android.gms.internal.fx;

public final class LoadLeaderboardMetadataResultImpl extends DataHolderResult<c<LeaderboardMetadataResult>> implements LeaderboardMetadataResult {
    private final LeaderboardBuffer leaderboards;
    final fx client;

    LoadLeaderboardMetadataResultImpl(fx client, c<LeaderboardMetadataResult> callback, DataHolder holder) {
        super(client, callback, holder);
        this.client = client;
        // Unlike the score result, every leaderboard row is kept, over the same holder the base
        // receives.
        this.leaderboards = new LeaderboardBuffer(holder);
    }

    @Override
    protected void a(c<LeaderboardMetadataResult> callback, DataHolder holder) {
        // The holder parameter is ignored; the leaderboards buffer built in the constructor
        // already wraps it.
        callback.b(this);
    }

    @Override
    public LeaderboardBuffer getLeaderboards() {
        return this.leaderboards;
    }
}
