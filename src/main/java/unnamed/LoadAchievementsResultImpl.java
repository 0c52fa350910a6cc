/*
 * Achievement-load result. The constructor's holder goes both to the DataHolderResult base and
 * into the AchievementBuffer that getAchievements returns. a hands this object itself to the
 * callback's b.
 */
package unnamed;

import com.google.android.gms.common.api.a.c;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.achievement.AchievementBuffer;
import com.google.android.gms.games.achievement.Achievements.LoadAchievementsResult;
import com.google.android.gms.internal.fx;

public final class LoadAchievementsResultImpl extends DataHolderResult<c<LoadAchievementsResult>> implements LoadAchievementsResult {
    private final AchievementBuffer achievements;
    final fx client;

    LoadAchievementsResultImpl(fx client, c<LoadAchievementsResult> callback, DataHolder holder) {
        super(client, callback, holder);
        this.client = client;
        // Buffer and base share one holder, so the buffer reads only while that holder stays open.
        this.achievements = new AchievementBuffer(holder);
    }

    @Override
    protected void a(c<LoadAchievementsResult> callback, DataHolder holder) {
        // The holder argument is unused because the buffer built in the constructor already wraps
        // it.
        callback.b(this);
    }

    @Override
    public AchievementBuffer getAchievements() {
        return this.achievements;
    }
}
