// Stand-in for Google Play services (not served by any registry): the callbacks of the games
// service. Each does nothing until a subclass takes it up.
package com.google.android.gms.internal;

import android.os.Bundle;
import com.google.android.gms.common.data.DataHolder;

public class fw {
    public fw() {
    }

    public void a(int statusCode, Bundle matches) {
    }

    public void a(DataHolder leaderboards, DataHolder scores) {
    }

    public void b(DataHolder achievements) {
    }

    public void c(DataHolder leaderboards) {
    }

    public void e(int statusCode, String achievementId) {
    }

    public void g(DataHolder games) {
    }

    public void k(DataHolder invitations) {
    }

    public void l(DataHolder invitation) {
    }

    public void onInvitationRemoved(String invitationId) {
    }

    public void onTurnBasedMatchRemoved(String matchId) {
    }

    public void r(DataHolder match) {
    }
}
