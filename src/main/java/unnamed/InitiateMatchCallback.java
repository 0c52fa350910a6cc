/*
 * Takes an initiate-match reply, delivered as a DataHolder, and wraps it in an InitiateMatchResult
 * that shares this client and holder. That result is then passed to the client's a method.
 */
package unnamed;

import com.google.android.gms.common.api.a;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer;
import com.google.android.gms.internal.er;
import com.google.android.gms.internal.fw;
import com.google.android.gms.internal.fx;

public final class InitiateMatchCallback extends fw
{
    private final a.c<TurnBasedMultiplayer.InitiateMatchResult> holder;

    public InitiateMatchCallback(fx client, a.c<TurnBasedMultiplayer.InitiateMatchResult> holder) {
    	super();
    	this.client = client;

        this.holder = er.b(holder, "Holder must not be null");
    }

    /**
     * The DataHolder is passed on unread; TurnBasedMatchResult's constructor pulls the match out
     * of it.
     */
    public void o(DataHolder dataHolder) {
        this.client.a(new InitiateMatchResult(this.client, this.holder, dataHolder));
    }
    
    final fx client;
}
