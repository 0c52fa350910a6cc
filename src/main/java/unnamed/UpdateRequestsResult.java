/*
 * Update-requests result that builds its request data from the DataHolder through hb.H at
 * construction. getRequestIds and getRequestOutcome both read from that one stored object.
 */
package unnamed;

import com.google.android.gms.common.api.a;
import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.request.Requests;
import com.google.android.gms.internal.fx;
import com.google.android.gms.internal.hb;

import java.util.Set;

public final class UpdateRequestsResult extends DataHolderResult<a.c<Requests.UpdateRequestsResult>> implements Requests.UpdateRequestsResult
{
    private final hb requestData;

    UpdateRequestsResult(fx client, a.c<Requests.UpdateRequestsResult> holder, DataHolder dataHolder) {
    	super(client, holder, dataHolder);
    	this.client = client;
        this.requestData = hb.H(dataHolder);
    }

    /**
     * The DataHolder argument is ignored; the holder receives this result itself.
     */
    protected void a(a.c<Requests.UpdateRequestsResult> holder, DataHolder dataHolder) {
        holder.b(this);
    }

    public Set<String> getRequestIds() {
        return this.requestData.getRequestIds();
    }

    /**
     * The lookup is passed straight to the stored hb object, which also decides what happens for
     * an unknown id.
     */
    public int getRequestOutcome(String requestId) {
        return this.requestData.getRequestOutcome(requestId);
    }
    
    final fx client;
}
