/*
 * Invitation-load result. The holder goes to the DataHolderResult base and is also wrapped in the
 * InvitationBuffer that getInvitations returns. a passes this object to the callback's b.
 */
package unnamed;

import com.google.android.gms.common.api.a.c;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.multiplayer.InvitationBuffer;
import com.google.android.gms.games.multiplayer.Invitations.LoadInvitationsResult;
import com.google.android.gms.internal.fx;

public final class LoadInvitationsResultImpl extends DataHolderResult<c<LoadInvitationsResult>> implements LoadInvitationsResult {
    private final InvitationBuffer invitations;
    final fx client;

    LoadInvitationsResultImpl(fx client, c<LoadInvitationsResult> callback, DataHolder holder) {
        super(client, callback, holder);
        this.client = client;
        // All rows stay in this buffer, which shares the base's holder and reads only while that
        // holder is open.
        this.invitations = new InvitationBuffer(holder);
    }

    @Override
    protected void a(c<LoadInvitationsResult> callback, DataHolder holder) {
        // The holder argument is unused because the invitations buffer already wraps it.
        callback.b(this);
    }

    @Override
    public InvitationBuffer getInvitations() {
        return this.invitations;
    }
}
