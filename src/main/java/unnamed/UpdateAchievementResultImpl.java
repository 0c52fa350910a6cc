/*
 * Achievement-update result. The int code becomes a Status at construction, and the id is stored
 * as given. a passes this object to the callback's b. cP is empty, and the object holds no holder
 * or buffer.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.a.c;
import com.google.android.gms.games.achievement.Achievements;
import com.google.android.gms.internal.eh;
import com.google.android.gms.internal.fx;
import com.google.android.gms.internal.gb;

public final class UpdateAchievementResultImpl extends eh<gb>.b<c<Achievements.UpdateAchievementResult>> implements Achievements.UpdateAchievementResult {
    final fx client;
    private final String achievementId;
    private final Status status;

    UpdateAchievementResultImpl(fx client, c<Achievements.UpdateAchievementResult> callback, int statusCode, String achievementId) {
        // client is the enclosing instance of the inner base class and must be non-null.
        client.super(callback);
        this.client = client;
        // Built from the raw code, for example 0 gives a Status whose getStatusCode is 0.
        this.status = new Status(statusCode);
        this.achievementId = achievementId;
    }

    @Override
    protected void a(c<Achievements.UpdateAchievementResult> callback) {
        callback.b(this);
    }

    @Override
    protected void cP() {
    }

    @Override
    public String getAchievementId() {
        // Returned as received, null included.
        return this.achievementId;
    }

    @Override
    public Status getStatus() {
        return this.status;
    }
}
