/*
 * Takes an update-requests reply, delivered as a DataHolder, and wraps it in an
 * UpdateRequestsResult tied to this client and holder. That result is then passed to the client's
 * a method.
 */
package unnamed;

import com.google.android.gms.common.api.a;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.request.Requests;
import com.google.android.gms.internal.er;
import com.google.android.gms.internal.fw;
import com.google.android.gms.internal.fx;

public final class UpdateRequestsCallback extends fw
{
    private final a.c<Requests.UpdateRequestsResult> holder;

    public UpdateRequestsCallback(fx client, a.c<Requests.UpdateRequestsResult> holder) {
    	super();
    	this.client = client;

        this.holder = er.b(holder, "Holder must not be null");
    }

    /**
     * The DataHolder is not read here; it is parsed in the result's constructor.
     */
    public void D(DataHolder dataHolder) {
        this.client.a(new UpdateRequestsResult(this.client, this.holder, dataHolder));
    }
    
    final fx client;
}
