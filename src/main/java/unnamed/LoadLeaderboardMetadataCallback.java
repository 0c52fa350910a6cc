/*
 * Receives leaderboard metadata as a DataHolder through c. It wraps that holder, the client and
 * the stored callback in a LoadLeaderboardMetadataResultImpl handed to client.a.
 */
package unnamed;

import com.google.android.gms.common.api.a.c;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.leaderboard.Leaderboards.LeaderboardMetadataResult;
import com.google.android.gms.internal.er;
import com.google.android.gms.internal.fw;
import com.google.android.gms.internal.fx;

/**
 * Binder callback for leaderboard metadata loads; wraps the holder and posts it.
 */
public final class LoadLeaderboardMetadataCallback extends fw {
    final fx client;
    private final c<LeaderboardMetadataResult> callbackHolder;

    public LoadLeaderboardMetadataCallback(fx client, c callback) {
        this.client = client;
        // The value er.b returns is stored, typed as c<LeaderboardMetadataResult> by unchecked
        // conversion of the raw parameter.
        this.callbackHolder = er.b(callback, "Holder must not be null");
    }

    @Override
    public void c(DataHolder holder) {
        // The holder is forwarded without being read or closed here.
        this.client.a(new LoadLeaderboardMetadataResultImpl(this.client, this.callbackHolder, holder));
    }
}
