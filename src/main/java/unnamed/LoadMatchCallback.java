/*
 * Takes a load-match reply, delivered as a DataHolder, and wraps it in a LoadMatchResult tied to
 * this client and holder. That result is then passed to the client's a method.
 */
package unnamed;

import com.google.android.gms.common.api.a;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer;
import com.google.android.gms.internal.er;
import com.google.android.gms.internal.fw;
import com.google.android.gms.internal.fx;

public final class LoadMatchCallback extends fw
{
    private final a.c<TurnBasedMultiplayer.LoadMatchResult> holder;

    public LoadMatchCallback(fx client, a.c<TurnBasedMultiplayer.LoadMatchResult> holder) {
    	super();
    	this.client = client;

        this.holder = er.b(holder, "Holder must not be null");
    }

    /**
     * The DataHolder is passed on whole; the match is pulled out by the result's base constructor.
     */
    public void n(DataHolder dataHolder) {
        this.client.a(new LoadMatchResult(this.client, this.holder, dataHolder));
    }
    
    final fx client;
}
