/*
 * Receives achievement data as a DataHolder through b. It wraps that holder, the stored callback
 * and the client in a LoadAchievementsResultImpl, which is handed to client.a.
 */
package unnamed;

import com.google.android.gms.common.api.a.c;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.achievement.Achievements.LoadAchievementsResult;
import com.google.android.gms.internal.er;
import com.google.android.gms.internal.fw;
import com.google.android.gms.internal.fx;

/**
 * Binder callback for achievement loads; forwards the holder into a result posted via the client.
 */
public final class LoadAchievementsCallback extends fw {
    final fx client;
    private final c<LoadAchievementsResult> callbackHolder;

    public LoadAchievementsCallback(fx client, c callback) {
        this.client = client;
        // The raw-typed callback goes through er.b with a message, and the value it returns is
        // stored as c<LoadAchievementsResult> by unchecked conversion.
        this.callbackHolder = er.b(callback, "Holder must not be null");
    }

    @Override
    public void b(DataHolder holder) {
        // The holder is not read here; it goes into the result object unchanged.
        this.client.a(new LoadAchievementsResultImpl(this.client, this.callbackHolder, holder));
    }
}
