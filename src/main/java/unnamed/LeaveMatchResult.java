/*
 * Leave-match result that gets its match and status from TurnBasedMatchResult and
 * DataHolderResult. Its notifyResult delivers this whole object to the holder's b method.
 */
package unnamed;

import com.google.android.gms.common.api.a;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer;
import com.google.android.gms.internal.fx;

public final class LeaveMatchResult extends TurnBasedMatchResult<a.c<TurnBasedMultiplayer.LeaveMatchResult>> implements TurnBasedMultiplayer.LeaveMatchResult
{
    LeaveMatchResult(fx client, a.c<TurnBasedMultiplayer.LeaveMatchResult> holder, DataHolder dataHolder) {
    	super(client, holder, dataHolder);
    	this.client = client;

    }

    /**
     * Reached through TurnBasedMatchResult.a; only the holder is passed down, not the DataHolder.
     */
    protected void notifyResult(a.c<TurnBasedMultiplayer.LeaveMatchResult> holder) {
        holder.b(this);
    }
    
    final fx client;
}
