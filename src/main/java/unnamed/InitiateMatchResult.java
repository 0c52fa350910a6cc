/*
 * Initiate-match result whose match is pulled out by TurnBasedMatchResult. Its notifyResult passes
 * this object to the holder's b method, so the receiver gets the match and the status together.
 */
package unnamed;

import com.google.android.gms.common.api.a;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer;
import com.google.android.gms.internal.fx;

public final class InitiateMatchResult extends TurnBasedMatchResult<a.c<TurnBasedMultiplayer.InitiateMatchResult>> implements TurnBasedMultiplayer.InitiateMatchResult
{
    InitiateMatchResult(fx client, a.c<TurnBasedMultiplayer.InitiateMatchResult> holder, DataHolder dataHolder) {
    	super(client, holder, dataHolder);
    	this.client = client;

    }

    /**
     * Called from TurnBasedMatchResult.a, which drops its DataHolder argument.
     */
    protected void notifyResult(a.c<TurnBasedMultiplayer.InitiateMatchResult> holder) {
        holder.b(this);
    }
    
    final fx client;
}
