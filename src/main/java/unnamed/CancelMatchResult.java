/*
 * Carries the outcome of a cancel-match call as a Status and a match id, both fixed at
 * construction. Its a method passes the result itself to the holder's b method, so whoever
 * receives it can read both getStatus and getMatchId.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.a;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer;
import com.google.android.gms.internal.eh;
import com.google.android.gms.internal.fx;
import com.google.android.gms.internal.gb;

public final class CancelMatchResult extends eh<gb>.b<a.c<TurnBasedMultiplayer.CancelMatchResult>> implements TurnBasedMultiplayer.CancelMatchResult
{
    private final Status status;
	private final String matchId;

    CancelMatchResult(fx client, a.c<TurnBasedMultiplayer.CancelMatchResult> holder, Status status, String matchId) {
    	// The base is an inner class of eh, so the Java qualified super call binds this object to
    	// the given client instance.
    	client.super(holder);
    	this.client = client;
        this.status = status;
        this.matchId = matchId;
    }

    public void a(a.c<TurnBasedMultiplayer.CancelMatchResult> holder) {
        holder.b(this);
    }

    /**
     * Left empty because this result holds only a Status and a String, with no DataHolder to
     * close, unlike LoadRequestsResult.
     */
    protected void cP() {
    }

    public String getMatchId() {
        return this.matchId;
    }

    public Status getStatus() {
        return this.status;
    }
    
    
    
    final fx client;
}
