/*
 * Takes an update-match reply, delivered as a DataHolder, and wraps it in an UpdateMatchResultImpl
 * sharing this client and holder. That result is then passed to the client's a method.
 */
package unnamed;

import com.google.android.gms.common.api.a;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.multiplayer.turnbased.TurnBasedMultiplayer;
import com.google.android.gms.internal.er;
import com.google.android.gms.internal.fw;
import com.google.android.gms.internal.fx;

public final class UpdateMatchCallback extends fw
{
    private final a.c<TurnBasedMultiplayer.UpdateMatchResult> holder;

    public UpdateMatchCallback(fx client, a.c<TurnBasedMultiplayer.UpdateMatchResult> holder) {
    	super();
    	this.client = client;

        this.holder = er.b(holder, "Holder must not be null");
    }

    /**
     * Same shape as the initiate, leave and load callbacks; only the result type built here
     * differs.
     */
    public void p(DataHolder dataHolder) {
        this.client.a(new UpdateMatchResultImpl(this.client, this.holder, dataHolder));
    }
    
    final fx client;
}
