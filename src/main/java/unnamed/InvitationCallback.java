/*
 * Turns invitation events into notifier objects passed to client.a. A delivered holder yields at
 * most one Invitation, taken from its first row and frozen. A removal passes the id straight
 * through without touching any holder. Both paths give the notifier the same client and listener
 * this callback was built with.
 */
package unnamed;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.multiplayer.Invitation;
import com.google.android.gms.games.multiplayer.InvitationBuffer;
import com.google.android.gms.games.multiplayer.OnInvitationReceivedListener;
import com.google.android.gms.internal.fw;
import com.google.android.gms.internal.fx;

/**
 * Callback for invitations; only the first row of a delivered holder is reported.
 */
public final class InvitationCallback extends fw {
    final fx client;
    private final OnInvitationReceivedListener listener;

    public InvitationCallback(fx client, OnInvitationReceivedListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void l(DataHolder holder) {
        // The buffer wraps the holder, so closing it in the finally block releases the holder even
        // if reading the row throws.
        InvitationBuffer buffer = new InvitationBuffer(holder);
        Invitation invitation = null;

        try {
            if (buffer.getCount() > 0) {
                // freeze copies the row, so the Invitation stays usable after the buffer is closed
                // below.
                invitation = buffer.get(0).freeze();
            }
        } finally {
            buffer.close();
        }

        // An empty holder sends no notification, rather than a null invitation.
        if (invitation != null) {
            this.client.a(new InvitationReceivedNotifier(this.client, this.listener, invitation));
        }

    }

    @Override
    public void onInvitationRemoved(String invitationId) {
        // No buffer is read here, so nothing needs closing.
        this.client.a(new InvitationRemovedNotifier(this.client, this.listener, invitationId));
    }
}
