/*
 * Delivers an invitation-removed event: a passes the stored id to onInvitationRemoved on the
 * listener it is given, and cP has an empty body.
 */
package unnamed;

import com.google.android.gms.games.multiplayer.OnInvitationReceivedListener;
import com.google.android.gms.internal.eh;
import com.google.android.gms.internal.fx;
import com.google.android.gms.internal.gb;

public final class InvitationRemovedNotifier extends eh<gb>.b<OnInvitationReceivedListener> {
    /**
     * Stored as given; a null id reaches the listener unchanged.
     */
    private final String invitationId;
    final fx client;

    InvitationRemovedNotifier(fx client, OnInvitationReceivedListener listener, String invitationId) {
        // client is the enclosing instance for the inner base class and must be non-null.
        client.super(listener);
        this.client = client;
        this.invitationId = invitationId;
    }

    @Override
    protected void a(OnInvitationReceivedListener listener) {
        listener.onInvitationRemoved(this.invitationId);
    }

    @Override
    protected void cP() {
    }
}
