/*
 * Receives invitation data as a DataHolder through k and passes it, with the client and stored
 * callback, to a new LoadInvitationsResultImpl handed to client.a.
 */
package unnamed;

import com.google.android.gms.common.api.a.c;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.multiplayer.Invitations.LoadInvitationsResult;
import com.google.android.gms.internal.er;
import com.google.android.gms.internal.fw;
import com.google.android.gms.internal.fx;

/**
 * Binder callback for invitation loads; wraps the holder and posts it.
 */
public final class LoadInvitationsCallback extends fw {
    final fx client;
    private final c<LoadInvitationsResult> callbackHolder;

    public LoadInvitationsCallback(fx client, c callback) {
        this.client = client;
        // The raw callback goes through er.b, and its return value is stored as
        // c<LoadInvitationsResult> by unchecked conversion.
        this.callbackHolder = er.b(callback, "Holder must not be null");
    }

    @Override
    public void k(DataHolder holder) {
        // Unlike the listener callback, every row of the holder reaches the result here.
        this.client.a(new LoadInvitationsResultImpl(this.client, this.callbackHolder, holder));
    }
}
