/*
 * Match-load result built from a Status and a Bundle. The bundle becomes a LoadMatchesResponse at
 * construction. a hands this object to the callback's b. release and cP both close that response,
 * while getMatches and getStatus return what was stored.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.a.c;
import com.google.android.gms.games.multiplayer.turnbased.LoadMatchesResponse;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer.LoadMatchesResult;
import com.google.android.gms.internal.eh;
import com.google.android.gms.internal.fx;
import com.google.android.gms.internal.gb;

public final class LoadMatchesResultImpl extends eh<gb>.b<c<LoadMatchesResult>> implements LoadMatchesResult {
    private final Status status;
    private final LoadMatchesResponse response;
    final fx client;

    LoadMatchesResultImpl(fx client, c<LoadMatchesResult> callback, Status status, Bundle bundle) {
        // Qualified super call: client is the enclosing instance of the inner base class and must
        // be non-null.
        client.super(callback);
        this.client = client;
        this.status = status;
        this.response = new LoadMatchesResponse(bundle);
    }

    @Override
    protected void a(c<LoadMatchesResult> callback) {
        callback.b(this);
    }

    @Override
    public void release() {
        // Closes the same response object that getMatches hands out, so callers still holding it
        // see it closed.
        this.response.close();
    }

    @Override
    protected void cP() {
        // cP runs the same close as release.
        this.release();
    }

    @Override
    public LoadMatchesResponse getMatches() {
        return this.response;
    }

    @Override
    public Status getStatus() {
        // Returned exactly as passed to the constructor.
        return this.status;
    }
}
