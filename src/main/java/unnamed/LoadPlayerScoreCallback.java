/*
 * Adapts a player-score load callback. The received DataHolder is wrapped, together with the
 * result holder, in a PlayerScoreResult, and that result is handed to the owner fx through
 * owner.a.
 */
package unnamed;

import com.google.android.gms.common.api.a.c;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.leaderboard.Leaderboards$LoadPlayerScoreResult;

public final class LoadPlayerScoreCallback extends com.google.android.gms.internal.fw {
    final com.google.android.gms.internal.fx owner;
    private final c<Leaderboards$LoadPlayerScoreResult> resultHolder;

    public LoadPlayerScoreCallback(com.google.android.gms.internal.fx owner, c resultHolder) {
        this.owner = owner;
        // The holder is passed through er.b with the message "Holder must not be null", and its
        // return value is what gets stored.
        this.resultHolder = com.google.android.gms.internal.er.b(resultHolder, "Holder must not be null");
    }

    public void C(DataHolder dataHolder) {
        this.owner.a(new PlayerScoreResult(this.owner, this.resultHolder, dataHolder));
    }
}
