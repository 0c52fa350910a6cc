/*
 * Takes a cancel-match reply of a status code and match id and wraps both in a CancelMatchResult
 * bound to the same client and holder. It then passes that result to the client's a method.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.a;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer;
import com.google.android.gms.internal.er;
import com.google.android.gms.internal.fw;
import com.google.android.gms.internal.fx;

public final class CancelMatchCallback extends fw
{
    private final a.c<TurnBasedMultiplayer.CancelMatchResult> holder;

    public CancelMatchCallback(fx client, a.c<TurnBasedMultiplayer.CancelMatchResult> holder) {
    	super();
    	this.client = client;

        this.holder = er.b(holder, "Holder must not be null");
    }

    public void f(int statusCode, String matchId) {
        // The int is wrapped straight into a Status, because this reply carries no DataHolder,
        // unlike the initiate, leave, load and update match callbacks.
        Status status = new Status(statusCode);
        this.client.a(new CancelMatchResult(this.client, this.holder, status, matchId));
    }
    
    final fx client;
}
