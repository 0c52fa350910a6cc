/*
 * Carries one frozen Invitation to an OnInvitationReceivedListener: a forwards it to
 * onInvitationReceived, and cP has an empty body.
 */
package unnamed;

import com.google.android.gms.games.multiplayer.Invitation;
import com.google.android.gms.games.multiplayer.OnInvitationReceivedListener;
import com.google.android.gms.internal.eh;
import com.google.android.gms.internal.fx;
import com.google.android.gms.internal.gb;

public final class InvitationReceivedNotifier extends eh<gb>.b<OnInvitationReceivedListener> {
    private final Invitation invitation;
    final fx client;

    InvitationReceivedNotifier(fx client, OnInvitationReceivedListener listener, Invitation invitation) {
        // Qualified superclass call: client becomes the enclosing instance of the inner base
        // class, so a null client throws NullPointerException here.
        client.super(listener);
        this.client = client;
        this.invitation = invitation;
    }

    @Override
    protected void a(OnInvitationReceivedListener listener) {
        listener.onInvitationReceived(this.invitation);
    }

    @Override
    protected void cP() {
    }
}
