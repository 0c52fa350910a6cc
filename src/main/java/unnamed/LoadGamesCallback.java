/*
 * Receives game metadata as a DataHolder through g and passes it, with the client and stored
 * callback, to a new LoadGamesResultImpl handed to client.a.
 */
package unnamed;

import com.google.android.gms.common.api.a.c;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.GamesMetadata.LoadGamesResult;
import com.google.android.gms.internal.er;
import com.google.android.gms.internal.fw;
import com.google.android.gms.internal.fx;

/**
 * Binder callback for game metadata loads; posts a result wrapping the holder.
 */
public final class LoadGamesCallback extends fw {
    final fx client;
    private final c<LoadGamesResult> callbackHolder;

    public LoadGamesCallback(fx client, c callback) {
        this.client = client;
        // The return value of er.b is kept, typed as c<LoadGamesResult> by unchecked conversion of
        // the raw parameter.
        this.callbackHolder = er.b(callback, "Holder must not be null");
    }

    @Override
    public void g(DataHolder holder) {
        // The holder is passed on unread.
        this.client.a(new LoadGamesResultImpl(this.client, this.callbackHolder, holder));
    }
}
