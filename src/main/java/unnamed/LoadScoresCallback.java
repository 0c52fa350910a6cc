/*
 * Takes the two holders from one score load, leaderboard rows and score rows. It passes both, with
 * the client and stored callback, to a new LoadScoresResultImpl handed to client.a.
 */
package unnamed;

import com.google.android.gms.common.api.a.c;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.leaderboard.Leaderboards.LoadScoresResult;
import com.google.android.gms.internal.er;
import com.google.android.gms.internal.fw;
import com.google.android.gms.internal.fx;

/**
 * Binder callback for score loads; receives separate leaderboard and score holders.
 */
public final class LoadScoresCallback extends fw {
    final fx client;
    private final c<LoadScoresResult> callbackHolder;

    public LoadScoresCallback(fx client, c callback) {
        this.client = client;
        // The value er.b returns is kept, typed as c<LoadScoresResult> by unchecked conversion.
        this.callbackHolder = er.b(callback, "Holder must not be null");
    }

    @Override
    public void a(DataHolder leaderboardHolder, DataHolder scoresHolder) {
        // Order matters: the result constructor expects the leaderboard holder before the scores
        // holder, and only the second goes to its base.
        this.client.a(new LoadScoresResultImpl(this.client, this.callbackHolder, leaderboardHolder, scoresHolder));
    }
}
