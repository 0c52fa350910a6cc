/*
 * Load-match result that relies on TurnBasedMatchResult for the match and on DataHolderResult for
 * the status. Its notifyResult hands this whole object to the holder's b method.
 */
package unnamed;

import com.google.android.gms.common.api.a;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer;
import com.google.android.gms.internal.fx;

public final class LoadMatchResult extends TurnBasedMatchResult<a.c<TurnBasedMultiplayer.LoadMatchResult>> implements TurnBasedMultiplayer.LoadMatchResult
{
    LoadMatchResult(fx client, a.c<TurnBasedMultiplayer.LoadMatchResult> holder, DataHolder dataHolder) {
    	super(client, holder, dataHolder);
    	this.client = client;

    }

    /**
     * Invoked by TurnBasedMatchResult.a after it drops the DataHolder argument.
     */
    protected void notifyResult(a.c<TurnBasedMultiplayer.LoadMatchResult> holder) {
        holder.b(this);
    }
    
    final fx client;
}
