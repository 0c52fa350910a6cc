// Stand-in for Google Play services (not served by any registry): the results of the invitation calls.
package com.google.android.gms.games.multiplayer;

import com.google.android.gms.common.api.Result;

public final class Invitations {
    private Invitations() {
    }

    public interface LoadInvitationsResult extends Result {
        InvitationBuffer getInvitations();
    }
}
