/*
 * Takes a leave-match reply, delivered as a DataHolder, and builds a LeaveMatchResult that shares
 * this client and holder. That result is then passed to the client's a method.
 */
package unnamed;

import com.google.android.gms.common.api.a;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer;
import com.google.android.gms.internal.er;
import com.google.android.gms.internal.fw;
import com.google.android.gms.internal.fx;

public final class LeaveMatchCallback extends fw
{
    private final a.c<TurnBasedMultiplayer.LeaveMatchResult> holder;

    public LeaveMatchCallback(fx client, a.c<TurnBasedMultiplayer.LeaveMatchResult> holder) {
    	super();
    	this.client = client;

        this.holder = er.b(holder, "Holder must not be null");
    }

    /**
     * The DataHolder is not read here; the match is pulled out in the TurnBasedMatchResult
     * constructor.
     */
    public void q(DataHolder dataHolder) {
        this.client.a(new LeaveMatchResult(this.client, this.holder, dataHolder));
    }
    
    final fx client;
}
