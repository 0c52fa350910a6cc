/*
 * Receives an achievement update as a raw status code and achievement id through e. It passes both
 * unchanged, with the client and stored callback, to a new UpdateAchievementResultImpl handed to
 * client.a.
 */
package unnamed;

import com.google.android.gms.common.api.a.c;
import com.google.android.gms.games.achievement.Achievements.UpdateAchievementResult;
import com.google.android.gms.internal.er;
import com.google.android.gms.internal.fw;
import com.google.android.gms.internal.fx;

/**
 * Binder callback for achievement updates; wraps the status code and achievement id into a result.
 */
public final class UpdateAchievementCallback extends fw {
    final fx client;
    private final c<UpdateAchievementResult> callbackHolder;

    public UpdateAchievementCallback(fx client, c callback) {
        this.client = client;
        // The return value of er.b is stored as c<UpdateAchievementResult> by unchecked conversion
        // of the raw parameter.
        this.callbackHolder = er.b(callback, "Holder must not be null");
    }

    @Override
    public void e(int statusCode, String achievementId) {
        // The int code is turned into a Status only inside the result's constructor.
        this.client.a(new UpdateAchievementResultImpl(this.client, this.callbackHolder, statusCode, achievementId));
    }
}
