// Stand-in for Google Play services (not served by any registry): the results of the achievement calls.
package com.google.android.gms.games.achievement;

import com.google.android.gms.common.api.Result;

public final class Achievements {
    private Achievements() {
    }

    public interface LoadAchievementsResult extends Result {
        AchievementBuffer getAchievements();
    }

    public interface UpdateAchievementResult extends Result {
        String getAchievementId();
    }
}
