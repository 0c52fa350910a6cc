/*
 * Reports completion with a fixed Status of 0 by wrapping it in a StatusResult and passing that to
 * the client's a method.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.a;
import com.google.android.gms.internal.er;
import com.google.android.gms.internal.fw;
import com.google.android.gms.internal.fx;

public final class StatusCallback extends fw
{
    private final a.c<Status> holder;

    public StatusCallback(fx client, a.c<Status> holder) {
    	super();
    	this.client = client;

        this.holder = er.b(holder, "Holder must not be null");
    }

    /**
     * cM takes no arguments, so no other code can reach the holder by this path; the status is
     * always 0.
     */
    public void cM() {
        Status status = new Status(0);
        this.client.a(new StatusResult(this.client, this.holder, status));
    }
    
    final fx client;
}
