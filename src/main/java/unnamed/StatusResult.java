/*
 * Delivers a bare Status: its a method passes only the stored status, not this object, to the
 * holder's b method. cP does nothing, since nothing else is held.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.a;
import com.google.android.gms.internal.eh;
import com.google.android.gms.internal.fx;
import com.google.android.gms.internal.gb;

public final class StatusResult extends eh<gb>.b<a.c<Status>> {
    private final Status status;

    public StatusResult(fx client, a.c<Status> holder, Status status) {
    	client.super(holder);
    	this.client = client;
        
        this.status = status;
    }

    public void a(a.c<Status> holder) {
        holder.b(this.status);
    }

    protected void cP() {
    }
    
    final fx client;
}
